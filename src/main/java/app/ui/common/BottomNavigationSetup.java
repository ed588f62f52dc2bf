/*
 * A task that finishes wiring a BottomNavigation. It makes the plus image clickable, with a click
 * that collapses the navigation, and then tells the navigation's listener, if one is set, that
 * setup is complete.
 */
package app.ui.common;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.garvolia.phoenix.ui.BottomNavigation;

import app.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationSetup implements Runnable {
    public final BottomNavigation navigation;

    public BottomNavigationSetup(BottomNavigation bottomNavigation) {
        this.navigation = bottomNavigation;
    }

    @Override
    public final void run() {
        ImageView plus = (AppCompatImageView) this.navigation._$_findCachedViewById(ViewIds.plus);
        Intrinsics.checkNotNullExpressionValue(plus, "plus");
        plus.setClickable(true);
        ((AppCompatImageView) this.navigation._$_findCachedViewById(ViewIds.plus)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BottomNavigationSetup.this.navigation.collapse();
            }
        });
        // The listener runs only after the plus click is wired, so onSetupComplete sees it in
        // place; with no listener the task simply ends.
        BottomNavigationListener listener = this.navigation.getListener();
        if (listener != null) {
            listener.onSetupComplete();
        }
    }
}
