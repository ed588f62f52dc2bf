/*
 * Presenter that, when its view first attaches, sends a Start route built from accountInfo to
 * SortAndFiltersCoordinator, which opens the matching account screen.
 */
package app.sortfilter.nav;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.mvp.view.MviPresenter;
import app.mvp.view.MviView;
import app.network.interceptor.TwoFactorInterceptor;
import app.profile.ProductCategory;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class SortAndFiltersPresenter extends MviPresenter<MviView, SortAndFiltersRoute> {

    /**
     * Account id and category for the Start route. It must be assigned before the first attach,
     * otherwise attachView throws UninitializedPropertyAccessException.
     */
    public Pair<String, ? extends ProductCategory> accountInfo;
    public final SortAndFiltersCoordinator navigator;

    public SortAndFiltersPresenter(SortAndFiltersCoordinator navigator, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        // The other three collaborators have already gone to the superclass constructor before
        // their null checks run; only the navigator is kept here.
        this.navigator = navigator;
    }

    @Override
    public void onNavigationState(SortAndFiltersRoute route) {
        Intrinsics.checkParameterIsNotNull(route, "route");
        route.toString();
    }

    @Override
    public void attachView(MviView view, boolean firstAttach, boolean restored) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, firstAttach, restored);
        // Guarded by firstAttach so that reattaching or restoring the view does not push the
        // account screen a second time.
        if (firstAttach) {
            SortAndFiltersCoordinator coordinator = this.navigator;
            Pair<String, ? extends ProductCategory> info = this.accountInfo;
            if (info == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountInfo");
                throw null;
            }
            String accountId = info.getFirst();
            ProductCategory accountType = info.getSecond();
            // The coordinator decides from the category's ordinal which fragment, if any, is
            // shown.
            coordinator.removeRoute(new SortAndFiltersRoute.Start(accountId, accountType));
        }
    }
}
