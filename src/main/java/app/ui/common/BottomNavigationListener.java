/*
 * Callbacks for a bottom navigation finishing setup and selecting a tab.
 */
package app.ui.common;

public interface BottomNavigationListener {
    void onSetupComplete();

    void onItemSelected(NavigationTab navigationTab);
}
