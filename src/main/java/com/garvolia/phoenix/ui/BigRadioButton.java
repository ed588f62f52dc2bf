/*
 * Radio button that draws no standard circle indicator and instead shows a check-mark drawable at
 * its right end while checked. The constructor wraps the context in the BigRadioButton style
 * theme. Only when attributes are given does it load the check drawable and a semibold font.
 * setChecked then sets or clears the right compound drawable on every state change.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import unnamed.FontLoader;

/**
 * A larger radio button that shows a check mark on the right when checked.
 */
public final class BigRadioButton extends AppCompatRadioButton {
    public Drawable checkDrawable;

    // Applies the default arguments selected by the bit mask.
    public BigRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces the attributes with null and bit 4 replaces the style with 0, so mask 6
        // clears both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        boolean isChecked = this.isChecked();
        if (isChecked) {
            // Intrinsic bounds size the check mark to its own dimensions; when checkDrawable was
            // never loaded, this places nothing.
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, this.checkDrawable, null);
        } else if (!isChecked) {
            this.setCompoundDrawables(null, null, null, null);
        }

    }

    public BigRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context, R.style.BigRadioButton), attrs, defStyleAttr);
        this.setButtonDrawable(null);
        // A button built in code with no attributes keeps a null check drawable and the theme's
        // typeface.
        if (attrs != null) {
            this.checkDrawable = ContextCompat.getDrawable(context, R.drawable.check_green);
            Typeface typeface = FontLoader.loadFont(context, R.font.averta_semibold);
            this.setTypeface(typeface);
        }

    }

    public BigRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public BigRadioButton(Context context) {
        this(context, null, 0, 6, null);
    }
}
