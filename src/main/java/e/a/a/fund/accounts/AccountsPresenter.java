/*
 * Presents the accounts list screen. On the first attach it turns loading on and subscribes
 * AccountsLoadObserver to the Single from the accounts call. That observer then reads this
 * presenter's view and accountSummaryRepository, shows the accounts or an error, and finally turns
 * loading off.
 */
package e.a.a.fund.accounts;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountsCall;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;

public final class AccountsPresenter extends TwoFactorPresenter<AccountsView> {
    public final AnalyticsManager analyticsManager;
    /**
     * Public so AccountsLoadObserver can look up account data while it builds list items.
     */
    public final AccountRepository accountSummaryRepository;
    public final AccountsCall filterAccountsDetailsCommand;

    /**
     * A null argument fails fast with an exception; the last three are only handed to
     * TwoFactorPresenter.
     */
    public AccountsPresenter(AnalyticsManager analyticsManager, AccountRepository accountSummaryRepository, AccountsCall filterAccountsDetailsCommand, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(filterAccountsDetailsCommand, "filterAccountsDetailsCommand");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.accountSummaryRepository = accountSummaryRepository;
        this.filterAccountsDetailsCommand = filterAccountsDetailsCommand;
    }

    @Override
    public void attachView(AccountsView accountsView, boolean firstAttach, boolean restored) {
        AccountsView view = accountsView;
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, firstAttach, restored);
        // Loading and the request happen only on the first attach, so a later re-attach does not
        // fetch again.
        if (firstAttach) {
            AccountsView loadingView = getView();
            if (loadingView != null) {
                // Loading is turned on before subscribing, so it is already on when a result
                // arrives and the observer turns it off.
                loadingView.setLoading(true);
            }
            this.filterAccountsDetailsCommand.toSingle().subscribe(new AccountsLoadObserver(this));
        }
    }
}
