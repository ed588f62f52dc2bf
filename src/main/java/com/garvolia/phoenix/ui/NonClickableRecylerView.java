/*
 * RecyclerView that ignores the touches it receives itself. Every constructor leads to the
 * three-argument one, which only calls the superclass.
 */
package com.garvolia.phoenix.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonClickableRecylerView extends RecyclerView {
    public NonClickableRecylerView(Context context) {
        // Mask 6 sets attributeSet to null and defStyleAttr to 0.
        this(context, null, 0, 6, null);
    }

    public NonClickableRecylerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: the bits of mask pick which arguments fall back to their defaults
    public NonClickableRecylerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The superclass is never called, so RecyclerView's own touch handling, such as drag
        // scrolling, never runs. Returning false reports the event as unhandled, so it goes back
        // to the parent.
        return false;
    }

    public NonClickableRecylerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
