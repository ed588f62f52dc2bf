/*
 * Touch listener that swallows move events for whatever view it is attached to.
 */
package com.garvolia.phoenix.ui;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
    /**
     * It holds no state, so one shared instance serves every view; showTerms attaches it to the
     * terms web view.
     */
    public static final MoveTouchListener INSTANCE = new MoveTouchListener();

    // Consumes move gestures (ACTION_MOVE) on the touched view.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return motionEvent.getAction() == 2;
    }
}
