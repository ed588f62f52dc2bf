/*
 * Radio button whose toggle, run when it is tapped, checks it if unchecked. If it is already
 * checked, toggle calls an optional unchecked listener instead of doing nothing.
 * DeselectableRadioGroup sets that listener to clear the group's selection.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeselectableRadioButton extends AppCompatRadioButton {
    public Function0<Unit> uncheckedListener;

    public final void setOnUncheckedListener(Function0<Unit> onUnchecked) {
        this.uncheckedListener = onUnchecked;
    }

    // Applies the default arguments selected by the bit mask.
    public DeselectableRadioButton(
            Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 4 falls back to the platform radioButtonStyle attribute instead of 0, so the
        // two-argument and one-argument constructors keep the standard radio button style.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.radioButtonStyle : defStyleAttr);
    }

    // Tapping a checked button notifies the listener instead of staying checked.
    @Override
    public void toggle() {
        if (this.isChecked()) {
            Function0<Unit> listener = this.uncheckedListener;
            // With no listener set, tapping a checked button leaves it checked.
            if (listener != null) {
                listener.invoke();
            }
        } else {
            this.setChecked(true);
        }

    }

    public DeselectableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DeselectableRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public DeselectableRadioButton(Context context) {
        this(context, null, 0, 6, null);
    }
}
