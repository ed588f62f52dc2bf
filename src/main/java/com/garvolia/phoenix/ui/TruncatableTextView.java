/*
 * TextView that caps the shown text at the length allowed by its first InputFilter.LengthFilter,
 * ending cut text with an ellipsis character. The constructors only forward to AppCompatTextView.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TruncatableTextView extends AppCompatTextView {
    /**
     * Returns the max of the first LengthFilter among the filters; with none, Integer.MAX_VALUE
     * means nothing is ever cut.
     */
    private final int getMaxLength() {
        InputFilter[] filters = getFilters();
        int length = filters.length;
        for (int i = 0; i < length; i++) {
            InputFilter inputFilter = getFilters()[i];
            if (inputFilter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) inputFilter).getMax();
            }
        }
        return Integer.MAX_VALUE;
    }

    // Cuts text longer than the length filter allows and ends it with an ellipsis.
    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        int maxLength = getMaxLength();
        int end = maxLength - 1;
        if (charSequence == null) {
            // Null text passes straight through.
            super.setText(charSequence, bufferType);
            return;
        }
        if (charSequence.length() <= maxLength) {
            // Text that fits is passed on as a String, so any spans such as styling or links are
            // dropped.
            String str = charSequence.toString();
            charSequence = str;
            if (str.length() <= maxLength) {
                super.setText(charSequence, bufferType);
                return;
            }
        }
        // Keeps maxLength - 1 characters plus the ellipsis, so the result is exactly maxLength
        // long: with a max of 10 and 15 characters, characters 0 to 8 plus the ellipsis give 10.
        charSequence = new StringBuilder(maxLength).append(charSequence, 0, end).append("\u2026").toString();
        super.setText(charSequence, bufferType);
    }

    public TruncatableTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TruncatableTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TruncatableTextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        // Bit 2 of the mask drops the attributes and bit 4 zeroes the style attribute.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public TruncatableTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
