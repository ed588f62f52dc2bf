/*
 * Makes a ViewPager whose swiping can be turned off, and swiping starts off. While disableSwipe is
 * true, both touch hooks return false, so the pager neither intercepts touches meant for its pages
 * nor handles them itself. setDisableSwipe changes the flag.
 */
package com.garvolia.phoenix.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SwipeControlledViewPager extends ViewPager {
    public boolean disableSwipe = true;
    
    public SwipeControlledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    // Replaces the arguments whose bit is set in the mask with their defaults.
    public SwipeControlledViewPager(Context context, AttributeSet attrs, int $mask, DefaultConstructorMarker $this) {
        this(context, ($mask & 2) != 0 ? null : attrs);
    }
    
    public SwipeControlledViewPager(Context context) {
        // Mask 2 turns attrs into null.
        this(context, null, 2, null);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves touches to the child pages, so taps inside a page still work
        // while swiping is off.
        return disableSwipe ? false : super.onInterceptTouchEvent(event);
    }
    
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        return disableSwipe ? false : super.onTouchEvent(event);
    }
    
    public final boolean getDisableSwipe() {
        return disableSwipe;
    }
    
    public final void setDisableSwipe(boolean p0) {
        disableSwipe = p0;
        invalidate();
    }
}
