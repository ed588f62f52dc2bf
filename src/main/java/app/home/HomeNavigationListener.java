/*
 * A shared, stateless listener that casts the navigating host to NavigationView and opens the HOME
 * tab; a host of any other type fails the cast.
 */
package app.home;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.ui.common.NavigationTab;

public final class HomeNavigationListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public static final HomeNavigationListener INSTANCE = new HomeNavigationListener<>();

    @Override
    public void onNavigate(PresenterHost host, boolean showAnimation, boolean earlyPresent) {
        NavigationView view = (NavigationView) host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        view.openItem(NavigationTab.HOME);
    }
}
