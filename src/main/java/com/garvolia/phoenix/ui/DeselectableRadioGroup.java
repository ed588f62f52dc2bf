/*
 * Radio group that lets a checked DeselectableRadioButton be unchecked by tapping it again. Each
 * such button added as a direct child gets a listener that calls clearCheck on this group. Other
 * children keep the standard behaviour.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * A radio group that allows deselection of the currently checked radio button.
 */
public final class DeselectableRadioGroup extends RadioGroup {

    // Applies the default arguments selected by the bit mask.
    public DeselectableRadioGroup(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces the attributes with null.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view instanceof DeselectableRadioButton) {
            ((DeselectableRadioButton) view).setOnUncheckedListener(new ClearCheckAction());
        }

    }

    public DeselectableRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    final class ClearCheckAction extends Lambda<Unit> implements Function0<Unit> {
        ClearCheckAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // clearCheck unchecks whichever button in the group is selected.
            DeselectableRadioGroup.this.clearCheck();
            return Unit.INSTANCE;
        }

    }
}
