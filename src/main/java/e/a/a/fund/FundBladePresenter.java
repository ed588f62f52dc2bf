/*
 * Drives the funding blade. On the first attach it gives the view every FundingMethod constant and
 * records the blade's analytics state. It handles two user actions, dismissing the blade and
 * opening an account, and each logs analytics before telling the view. FundAccountsConsumer also
 * calls viewAccount when exactly one account is found. Each view call is skipped when getView()
 * returns null, so an action with no view attached only records analytics.
 */
package e.a.a.fund;

import app.util2.ExtensionsKt;
import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.ArrayList;
import java.util.EnumSet;

public final class FundBladePresenter extends TwoFactorPresenter<FundBladeView> {
    public AccountImageAndDataView.AccountData accountImage;
    public final AnalyticsManager analyticsManager;
    public final AccountRepository accountSummaryRepository;

    /**
     * A null dependency fails fast with an exception; the two-factor, settings and logout
     * collaborators are only handed to TwoFactorPresenter.
     */
    public FundBladePresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor, AccountRepository accountSummaryRepository) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        this.analyticsManager = analyticsManager;
        this.accountSummaryRepository = accountSummaryRepository;
    }

    public final void dismissBlade() {
        // The event is sent before the view null check, so a dismiss is logged even when no view
        // is attached.
        ExtensionsKt.trackActionWithDefaults(this.analyticsManager, AnalyticsAction.FUND_BLADE_DISMISS, null, 2, null);
        FundBladeView view = getView();
        if (view != null) {
            view.close();
        }
    }

    public final void viewAccount(String accountNumber) {
        // A state and then an action are recorded for the same account view before navigation.
        ExtensionsKt.trackStateWithDefaults(this.analyticsManager, AnalyticsState.FUND_BLADE_VIEW_ACCOUNT, null, null, 6, null);
        ExtensionsKt.trackActionWithDefaults(this.analyticsManager, AnalyticsAction.FUND_BLADE_VIEW_ACCOUNT, null, 2, null);
        FundBladeView view = getView();
        if (view != null) {
            view.navigateToAccount(accountNumber);
        }
    }

    @Override
    public void attachView(FundBladeView fundBladeView, boolean firstAttach, boolean restored) {
        FundBladeView view = fundBladeView;
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, firstAttach, restored);
        // Only the first attach fills the list and logs the state, so a later re-attach neither
        // rebuilds the rows nor logs the blade again.
        if (firstAttach) {
            // EnumSet.allOf iterates in declaration order, so the list is HEADER, INTERAC,
            // EXTERNAL_ACCOUNT, DIRECT_DEPOSIT, with the header row first.
            ArrayList<FundingMethod> arrayList = new ArrayList<>(EnumSet.allOf(FundingMethod.class));
            FundBladeView bladeView = getView();
            if (bladeView != null) {
                bladeView.showFundingMethods(arrayList);
            }
            ExtensionsKt.trackStateWithDefaults(this.analyticsManager, AnalyticsState.FUND_BLADE, null, null, 6, null);
        }
    }
}
