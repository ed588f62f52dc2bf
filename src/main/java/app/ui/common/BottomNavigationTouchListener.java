/*
 * A touch listener that collapses a BottomNavigation when a touch begins and consumes that event.
 */
package app.ui.common;

import android.view.MotionEvent;
import android.view.View;

import com.garvolia.phoenix.ui.BottomNavigation;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationTouchListener implements View.OnTouchListener {
    public final BottomNavigation navigation;

    public BottomNavigationTouchListener(BottomNavigation bottomNavigation) {
        this.navigation = bottomNavigation;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullExpressionValue(event, "event");
        // Action 0 is ACTION_DOWN; every other action returns false and is left to the view's
        // normal handling.
        if (event.getAction() != 0) {
            return false;
        }
        this.navigation.collapse();
        return true;
    }
}
