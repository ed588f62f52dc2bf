/*
 * Reacts to the view becoming ready once loading is done: it records a screen-appear analytics
 * event and tells the view which tab to open. The Cards tab is chosen when the stored deep-link
 * action is CARDS_PCMA or CARDS_PCMC; any other value, including no match, opens Accounts.
 */
package app.main.core.accountsandcards;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.torvidex.DeepLinkAction;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.session2.LocalStore;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsAndCardsPresenter extends BasePresenter {
    public final AnalyticsManager analyticsManager;
    public final LocalStore localStore;

    public AccountsAndCardsPresenter(AnalyticsManager analyticsManager,
                                     LocalStore localStore) {
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        this.analyticsManager = analyticsManager;
        this.localStore = localStore;
    }

    @Override
    public void onViewReady(PresenterHost view, boolean hasLoaded, boolean viewRecreated) {
        AccountsAndCardsView accountsAndCardsView = (AccountsAndCardsView) view;
        Intrinsics.checkParameterIsNotNull(accountsAndCardsView, "view");
        // When hasLoaded is false nothing is tracked and showCardsTab is not called, so the pager
        // is not set up on that pass.
        if (hasLoaded) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            ScreenAppearAnalyticsData analyticsData = new ScreenAppearAnalyticsData("android:profile management:accounts and cards",
                    "android:profile management:accounts and cards", "profile management", null, null, null, 56);
            analyticsManager.trackState(analyticsData);
            // Reads the deep-link action from the store up to twice, once per comparison.
            if (localStore.getDeepLinkAction() == DeepLinkAction.CARDS_PCMA || localStore.getDeepLinkAction() == DeepLinkAction.CARDS_PCMC) {
                accountsAndCardsView.showCardsTab(true);
            } else {
                accountsAndCardsView.showCardsTab(false);
            }
        }
    }
}
