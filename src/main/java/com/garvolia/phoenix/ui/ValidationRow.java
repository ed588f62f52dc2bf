/*
 * Row showing one validation criterion as a text label next to a status image. It starts as not
 * met after construction; updateState switches between a green check and a grey dot, setting a
 * matching content description each time so accessibility services read the state as well. Child
 * views are found through a lazy id cache.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.ids.StyleableIds;
import app.ids.ViewIds;
import app.ui.common.ValidationState;

import java.util.HashMap;

public final class ValidationRow extends LinearLayout {
    public HashMap viewCache;

    /**
     * Grey dot with the not-met description; also the state every row has right after
     * construction.
     */
    public final void showNotMet() {
        ((ImageView) findCachedView(ViewIds.validation_image_view)).setImageResource(R.drawable.dot_grey);
        ImageView imageView = (ImageView) findCachedView(ViewIds.validation_image_view);
        imageView.setContentDescription(getResources().getString(R.string.alt_criteria_not_met));
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null hit counts as a miss, so a missing id triggers findViewById again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final void setText(int i) {
        TextView textView = (TextView) findCachedView(ViewIds.validation_text);
        textView.setText(getResources().getString(i));
    }

    public final void updateState(ValidationState validationState) {
        // Decided by ordinal: 0 shows the met check, 1 calls showNotMet and any other ordinal
        // leaves the row unchanged; reordering ValidationState's constants changes which state
        // gets which image.
        int i = validationState.ordinal();
        if (i != 0) {
            if (i == 1) {
                showNotMet();
            }
            return;
        }
        ((ImageView) findCachedView(ViewIds.validation_image_view)).setImageResource(R.drawable.check_green);
        ImageView imageView = (ImageView) findCachedView(ViewIds.validation_image_view);
        imageView.setContentDescription(getResources().getString(R.string.alt_criteria_met));
    }

    public ValidationRow(Context context) {
        this(context, null, 0, 6, null);
    }

    public ValidationRow(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ValidationRow(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public ValidationRow(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Because a root is passed, the layout is attached to this row.
        View.inflate(context, R.layout.view_validation_row, this);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.ValidationRow);
            try {
                // Styleable index 0 is the label text; without it the layout's own text stays.
                String string = obtainStyledAttributes.getString(0);
                if (string != null) {
                    TextView textView = (TextView) findCachedView(ViewIds.validation_text);
                    textView.setText(string);
                }
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        // Runs after the attributes are read so every new row starts as not met.
        showNotMet();
    }
}
