/*
 * Inflates a pending-schedule counter row and makes the whole row clickable and focusable, with a
 * white ripple background. One boolean styleable attribute chooses between showing a bottom border
 * and showing an elevation view.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.ids.StyleableIds;

public final class SchedulePendingView extends ConstraintLayout {
    
    public SchedulePendingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_schedule_pending_counter_layout, this, true);
        // Clickable and focusable are set in code, so callers need only attach a click listener.
        setClickable(true);
        setFocusable(true);
        setBackground(context.getDrawable(R.drawable.bg_white_ripple));
        int[] styleable = StyleableIds.SchedulePendingView;
        // The style lookup passes 0 for both the default style attribute and the default style
        // resource, so the constructor's defStyleAttr plays no part in reading the flag.
        TypedArray array = context.obtainStyledAttributes(attrs, styleable, 0, 0);
        // When elevated, the elevation shadow replaces the bottom border.
        if (array.getBoolean(0, false)) {
            // Both views are looked up only when the flag is true.
            View borderBottom = findViewById(R.id.schedulePendingBorderBottom);
            borderBottom.setVisibility(View.GONE);
            View elevation = findViewById(R.id.scheduledPendingElevation);
            elevation.setVisibility(View.VISIBLE);
        }
        array.recycle();
    }
    
    // Replaces the arguments whose bit is set in the mask with their defaults.
    public SchedulePendingView(Context context, AttributeSet attrs, int defStyleAttr, int $mask, DefaultConstructorMarker $this) {
        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    public SchedulePendingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
    
    public SchedulePendingView(Context context) {
        this(context, null, 0, 6, null);
    }
}
