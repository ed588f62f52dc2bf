/*
 * Shows a header, body text and a call-to-action button from an inflated layout, with setters that
 * forward text and a click listener to those children. When XML attributes are given, the
 * constructor reads a colour, three texts and a button style by index from the HeaderBodyCtaView
 * styleable and applies them. Child views are found through findChildView, which caches each
 * lookup in a map.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.util2.ExtensionsKt;
import app.ids.StyleableIds;
import app.ids.ViewIds;
import app.ui.common.ButtonStyle;

import java.util.HashMap;

/**
 * A view with a header, body text and a call-to-action button.
 */
public final class HeaderBodyCtaView extends ConstraintLayout {
    public HashMap _$_findViewCache;

    // Applies the default arguments selected by the bit mask.
    public HeaderBodyCtaView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask 4 from the two-argument constructor sets the style to 0; mask 6 from the
        // one-argument constructor also drops the attributes.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setHeaderText(String text) {
        TextView headerView = (TextView) this.findChildView(ViewIds.header_text_view);
        headerView.setText(text);
    }

    public final void setBodyText(String text) {
        TextView bodyView = (TextView) this.findChildView(ViewIds.body_text_view);
        bodyView.setText(text);
    }

    public final void setButtonText(String text) {
        Button button = (Button) this.findChildView(ViewIds.confirm_cta_button);
        button.setText(text);
    }

    public final void setCTAClickListener(Function0<Unit> listener) {
        Button button = (Button) this.findChildView(ViewIds.confirm_cta_button);
        // The function is wrapped so that every click on the confirm button invokes it.
        button.setOnClickListener(new CtaClickListener(listener));
    }

    public HeaderBodyCtaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_header_body_cta, this, true);
        if (attrs != null) {
            // Indices used: 0 body text, 1 button text, 2 header text, 3 header colour, 4 button
            // style code.
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.HeaderBodyCtaView);

            try {
                // The header colour defaults to teal when the attribute is absent.
                int headerColorResource = array.getColor(3, ContextCompat.getColor(context, R.color.teal));
                TextView header = (TextView) this.findChildView(ViewIds.header_text_view);
                header.setTextColor(headerColorResource);

                String headerText = array.getString(2);
                TextView headerView = (TextView) this.findChildView(ViewIds.header_text_view);
                // A missing header or body attribute yields null, which TextView shows as empty
                // text.
                headerView.setText(headerText);

                String bodyText = array.getString(0);
                TextView bodyView = (TextView) this.findChildView(ViewIds.body_text_view);
                bodyView.setText(bodyText);
                String buttonText = array.getString(1);
                // Button text is applied only when present, so otherwise the layout's own label
                // stays.
                if (buttonText != null) {
                    Button textButton = (Button) this.findChildView(ViewIds.confirm_cta_button);
                    textButton.setText(buttonText);
                }

                // The style code falls back to the TEAL code, and fromCode turns it into the
                // ButtonStyle passed to applyCtaButtonType.
                int ctaStyle = array.getInteger(4, ButtonStyle.TEAL.code);
                Button ctaButton = (Button) this.findChildView(ViewIds.confirm_cta_button);
                ExtensionsKt.applyCtaButtonType(ctaButton, ButtonStyle.companion.fromCode(ctaStyle));
            } finally {
                // Recycling in finally releases the typed array even if a lookup or setter throws.
                array.recycle();
            }
        }

    }

    public HeaderBodyCtaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public HeaderBodyCtaView(Context context) {
        this(context, null, 0, 6, null);
    }

    public View findChildView(int id) {
        // Lazily built id-to-view cache; an id that resolves to null is searched again on each
        // call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }


}
