/*
 * Rounded pale gray panel with a single message text. When built from XML, the text comes from the
 * NoticeView styleable attribute at index 0, and setMessage can replace it later.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.ids.StyleableIds;

public final class NoticeView extends ConstraintLayout {
    public final TextView messageText;

    // Default-argument constructor: the bits of mask pick which arguments fall back to their defaults
    public NoticeView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is checked, so the attribute set is always passed through unchanged.
        this(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public NoticeView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets defStyleAttr to its default of 0.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Overwrites any text read from XML in the constructor.
     */
    public final void setMessage(String message) {
        this.messageText.setText(message);
    }

    public NoticeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.notice_view_layout, this, true);
        View findViewById = findViewById(R.id.notice_view_text);
        this.messageText = (TextView) findViewById;
        setBackground(context.getDrawable(R.drawable.bg_round_3dp_pale_gray));
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.NoticeView);
        // Recycling in finally returns the TypedArray even if setText throws. A missing attribute
        // gives null, which leaves the text empty.
        try {
            this.messageText.setText(typedArray.getString(0));
        } finally {
            typedArray.recycle();
        }
    }
}
