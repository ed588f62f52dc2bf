/*
 * A click listener that first syncs a BottomNavigation's selected tab and then expands it,
 * whatever view was clicked.
 */
package app.ui.common;

import android.view.View;

import com.garvolia.phoenix.ui.BottomNavigation;

public final class BottomNavigationClickListener implements View.OnClickListener {
    public final BottomNavigation navigation;

    public BottomNavigationClickListener(BottomNavigation bottomNavigation) {
        this.navigation = bottomNavigation;
    }

    @Override
    public final void onClick(View view) {
        BottomNavigation.syncSelectedTab(this.navigation);
        BottomNavigation.expand(this.navigation);
    }
}
