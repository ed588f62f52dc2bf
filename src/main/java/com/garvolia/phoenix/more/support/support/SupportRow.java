/*
 * Builds one support row: the constructor inflates a fixed layout into this ConstraintLayout and,
 * when XML attributes are given, fills the icon, header and body from them and can show a switch
 * that the header labels. The one- and two-argument constructors pass through the mask
 * constructor, which puts in null attributes or a zero default style before reaching the full
 * constructor. Child views are fetched through an id-to-view map that is created on first use and
 * shared by the constructor and findRowView.
 */
package com.garvolia.phoenix.more.support.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.ids.StyleableIds;
import app.ids.ViewIds;

import java.util.HashMap;

public final class SupportRow extends ConstraintLayout {
    /**
     * Id-to-view cache for children of this row, created lazily by the first lookup.
     */
    public HashMap _$_findViewCache;

    // Default-arguments constructor: bit 2 of the mask drops attr, bit 4 drops defStyleAttr
    public SupportRow(Context context, AttributeSet attr, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SupportRow(Context context) {
        this(context, null, 0, 6, null);
    }

    public SupportRow(Context context, AttributeSet attr) {
        this(context, attr, 0, 4, null);
    }

    public SupportRow(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing true attaches the inflated layout to this row, so its views become the row's
        // children and the id lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.view_support_row, this, true);
        // With no attributes, as with the one-argument constructor, the inflated layout keeps its
        // own icon, texts and switch visibility.
        if (attr != null) {
            TypedArray rowAttrs = context.obtainStyledAttributes(attr, StyleableIds.SupportRow);
            Intrinsics.checkExpressionValueIsNotNull(rowAttrs, "rowAttrs");
            ((ImageView) _$_findCachedViewById(ViewIds.support_row_icon)).setImageResource(rowAttrs.getResourceId(2, 0));
            TextView support_row_header = (TextView) _$_findCachedViewById(ViewIds.support_row_header);
            Intrinsics.checkExpressionValueIsNotNull(support_row_header, "support_row_header");
            // A missing header or body string falls back to an empty string rather than passing
            // null to setText.
            String string = rowAttrs.getString(1);
            if (string == null) {
                string = "";
            }
            support_row_header.setText(string);
            TextView support_row_body = (TextView) _$_findCachedViewById(ViewIds.support_row_body);
            Intrinsics.checkExpressionValueIsNotNull(support_row_body, "support_row_body");
            String string2 = rowAttrs.getString(0);
            if (string2 == null) {
                string2 = "";
            }
            support_row_body.setText(string2);
            // The switch becomes visible (0 is View.VISIBLE) only when the attribute at index 4
            // equals exactly "visible". Any other value, or none, leaves the layout's visibility
            // as it was. The header is then set as the switch's accessibility label.
            if (Intrinsics.areEqual(rowAttrs.getString(4), "visible")) {
                Switch support_row_switch = (Switch) _$_findCachedViewById(ViewIds.support_row_switch);
                Intrinsics.checkExpressionValueIsNotNull(support_row_switch, "support_row_switch");
                support_row_switch.setVisibility(0);
                TextView support_row_header2 = (TextView) _$_findCachedViewById(ViewIds.support_row_header);
                Intrinsics.checkExpressionValueIsNotNull(support_row_header2, "support_row_header");
                Switch support_row_switch2 = (Switch) _$_findCachedViewById(ViewIds.support_row_switch);
                Intrinsics.checkExpressionValueIsNotNull(support_row_switch2, "support_row_switch");
                support_row_header2.setLabelFor(support_row_switch2.getId());
            }
            // Recycled after the last read, because a TypedArray must not be used once it is
            // returned.
            rowAttrs.recycle();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null here means either no entry yet or a cached null, so findViewById runs again and
        // an id that is missing is searched on every call.
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Looks a child of the row up by id, through the same cache.
     */
    public View findRowView(int i) {
        return _$_findCachedViewById(i);
    }
}
