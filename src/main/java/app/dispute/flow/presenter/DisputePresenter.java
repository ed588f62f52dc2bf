/*
 * Drives the dispute flow screen. On the first attach it records a screen-appear analytics event
 * and asks DisputeRouter to start the search with the stored account and the presenter's own
 * selection list. When an End route arrives, it hands the carried transactions to the view.
 * accountInfo has to be assigned before that first attach, and selectedTransactions starts empty
 * and is shared by reference with the Start route it creates.
 */
package app.dispute.flow.presenter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dispute.flow.DisputeRoute;
import app.dispute.flow.DisputeRouter;
import app.mvp.view.MviPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.profile.ProductCategory;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;

import java.util.ArrayList;

public final class DisputePresenter extends MviPresenter<DisputeView, DisputeRoute> {

    public final AnalyticsManager analyticsManager;
    public final DisputeRouter navigator;
    public final ArrayList<TransactionChequingCreditJO> selectedTransactions = new ArrayList<>();

    /* Id and type of the account whose transactions are disputed; must be set before the view attaches. */
    public Pair<String, ? extends ProductCategory> accountInfo;

    public DisputePresenter(AnalyticsManager analyticsManager,
                            DisputeRouter navigator,
                            TwoFactorInterceptor twoFAInterceptor,
                            SettingsStore preferencesStore,
                            LogoutCoordinator sessionInteractor) {
        // Java runs super first, so the base presenter receives these three dependencies before
        // the checks below can reject a null one.
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.navigator = navigator;
    }

    @Override
    public void onNavigationState(DisputeRoute route) {
        Intrinsics.checkNotNullParameter(route, "route");
        // Only End routes are acted on; with no view attached the transactions are dropped, and
        // selectedTransactions is not updated here.
        if (route instanceof DisputeRoute.End) {
            DisputeView view = getView();
            if (view != null)
                view.showSelectedTransactions(((DisputeRoute.End) route).selectedTransactions);
        }
    }

    @Override
    public void attachView(DisputeView view, boolean firstAttach, boolean onlyExitTransitions) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, firstAttach, onlyExitTransitions);
        // Attaches with firstAttach false skip analytics and do not reopen the search screen.
        if (firstAttach) {
            analyticsManager.trackState(new ScreenAppearAnalyticsData(
                    "android:transactions:dispute transaction:add another",
                    "android:transactions:dispute transaction:add another", "transactions", "dispute transaction",
                    "dispute transaction", null, 32));
            // Analytics has already been sent by now, so a missing accountInfo still records the
            // event before UninitializedPropertyAccessException is thrown.
            if (accountInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountInfo");
                throw null;
            }
            String str = accountInfo.getFirst();
            // Passes the live list, not a copy; the router adds its current elements to the search
            // fragment.
            navigator.removeRoute(new DisputeRoute.Start(str, accountInfo.getSecond(), selectedTransactions));
        }
    }
}
