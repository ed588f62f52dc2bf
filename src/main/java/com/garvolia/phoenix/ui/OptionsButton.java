/*
 * Text view styled as a rounded option button whose look follows optionSelected: a teal background
 * with white text when selected, and the plain background with teal text otherwise. The flag is
 * only stored and drawn here; nothing in this class changes it on click.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

public final class OptionsButton extends AppCompatTextView {
    public boolean optionSelected;

    public OptionsButton(Context context) {
        this(context, null, 0, 6, null);
    }

    public OptionsButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: the bits of mask pick which arguments fall back to their defaults
    public OptionsButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OptionsButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setBackground(context.getDrawable(R.drawable.round_corner_rectangle));
        setAllCaps(true);
        // 17 is Gravity.CENTER, the union of CENTER_HORIZONTAL (1) and CENTER_VERTICAL (16).
        setGravity(17);
        // Applies the unselected colors, so a new button starts with teal text.
        setOptionSelected(false);
    }

    public final boolean getOptionSelected() {
        return this.optionSelected;
    }

    public final void setOptionSelected(boolean selected) {
        this.optionSelected = selected;
        if (selected) {
            // PorterDuff.Mode.SRC replaces the drawn background pixels with solid teal rather than
            // tinting them.
            getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.teal), PorterDuff.Mode.SRC);
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            return;
        }
        // Clearing the filter brings back the drawable's own colors.
        getBackground().clearColorFilter();
        setTextColor(ContextCompat.getColor(getContext(), R.color.teal));
    }
}
