/*
 * Wraps a Button and a ProgressBar from an inflated layout into one call-to-action control. Text,
 * enabled state, click listener and style type are forwarded to the inner button. setState also
 * shows the progress bar only for LOADING, and enables the control only for the state with ordinal
 * 0. The constructor sets defaults, inflates the layout, then applies XML attributes through the
 * same setters, and child views are found through the caching findChildView.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.util2.ExtensionsKt;
import app.ids.StyleableIds;
import app.ids.ViewIds;
import app.ui.common.ButtonState;
import app.ui.common.ButtonStyle;

import java.util.HashMap;

public class CTAButton extends ConstraintLayout {

    /**
     * Starts as NORMAL and is replaced when XML attributes supply a state code.
     */
    private ButtonState state;
    public ButtonStyle type;
    public HashMap _$_findViewCache;

    /**
     * Only a positive padding changes anything: the inner button's left and right padding become
     * this value, and its top and bottom padding are kept. A value of 0, the default when the
     * attribute is missing, leaves the layout's padding as it is.
     */
    private final void setButtonSidePadding(int padding) {
        if (padding > 0) {
            Button button = (Button) this.findChildView(ViewIds.button_cta);
            Button buttonCta = (Button) findChildView(ViewIds.button_cta);
            int paddingTop = buttonCta.getPaddingTop();
            Button buttonCta2 = (Button) findChildView(ViewIds.button_cta);
            button.setPadding(padding, paddingTop, padding, buttonCta2.getPaddingBottom());
        }

    }

    public final ButtonState getState() {
        return this.state;
    }

    public final void setState(ButtonState value) {
        boolean enabled;
        this.state = value;
        ProgressBar progressBar = (ProgressBar) this.findChildView(ViewIds.progressbar);
        ButtonState loading = ButtonState.LOADING;
        int visibility;
        if (value == loading) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the bar takes no space unless the state is
            // LOADING.
            visibility = 0;
        } else {
            visibility = 8;
        }

        progressBar.setVisibility(visibility);
        // Ordinal 0 enables the control, ordinals 1 and 2 disable it, and any other ordinal
        // throws.
        switch (value.ordinal()) {
            case 0:
                enabled = true;
                break;
            case 1:
            case 2:
                enabled = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.setEnabled(enabled);
    }

    public final ButtonStyle getType() {
        return this.type;
    }

    public final void setType(ButtonStyle value) {
        this.type = value;
        Button button = (Button) this.findChildView(ViewIds.button_cta);
        ExtensionsKt.applyCtaButtonType(button, value);
    }

    public final void setText(CharSequence value) {
        Button button = (Button) this.findChildView(ViewIds.button_cta);
        button.setText(value);
    }

    public final CharSequence getText() {
        Button button = (Button) this.findChildView(ViewIds.button_cta);
        CharSequence text = button.getText();
        return text;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The inner button is disabled too, so it stops handling clicks along with this layout.
        super.setEnabled(enabled);
        Button button = (Button) this.findChildView(ViewIds.button_cta);
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener goes to the inner button, not to this layout, and receives that button as
        // its view.
        Button button = (Button) this.findChildView(ViewIds.button_cta);
        button.setOnClickListener(listener);
    }

    // Applies the default arguments selected by the bit mask.
    public CTAButton(Context context, AttributeSet attrs, int defStyleAttr, int layoutRes, int mask, DefaultConstructorMarker marker) {
        // Bit 8 selects R.layout.view_cta_button. Mask 12 from the two-argument constructor keeps
        // the attributes with style 0 and the default layout; 14 also drops the attributes; 8
        // keeps the given style.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? R.layout.view_cta_button : layoutRes);
    }

    public CTAButton(Context context, AttributeSet attrs, int defStyleAttr, int layoutRes) {
        super(context, attrs, defStyleAttr);
        this.state = ButtonState.NORMAL;
        this.type = ButtonStyle.PRIMARY_RED;
        // Inflating must come before any findChildView call, since the setters below look up the
        // inflated children.
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        this.setClipChildren(false);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.CTAButton);
            Button button = (Button) this.findChildView(ViewIds.button_cta);
            // Attributes are read by index from StyleableIds.CTAButton: 0 is state, 1 is text, 2 is
            // side padding and 3 is type. Missing text becomes an empty string.
            String text = array.getString(1);
            button.setText(text != null ? text : "");
            // fromCode on each companion turns the integer code into its enum, with the NORMAL and
            // PRIMARY_RED codes as fallbacks when an attribute is absent.
            this.setState(ButtonState.companion.fromCode(array.getInteger(0, ButtonState.NORMAL.code)));
            this.setType(ButtonStyle.companion.fromCode(array.getInteger(3, ButtonStyle.PRIMARY_RED.code)));
            this.setButtonSidePadding((int) array.getDimension(2, 0.0F));
            array.recycle();
        }
    }

    public CTAButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, null);
    }

    public CTAButton(Context context) {
        this(context, null, 0, 0, 14, null);
    }

    public CTAButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 8, null);
    }

    public View findChildView(int id) {
        // The map is created lazily. A null result from findViewById is stored too, but counts as
        // a miss, so that id is searched again on the next call.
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
