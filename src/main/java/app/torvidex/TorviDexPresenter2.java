/*
 * Runs a registration screen for a chosen source account. On attach it tracks the screen, hides
 * the error view, refreshes, and loads account summaries into RequestListConsumer;
 * onSelectAccountClick reloads them with the current account marked. startTorviDexRegistration
 * loads the entitlements and account details for fromAccountId together and passes them to
 * AccountLoadCombiner. onContinueClick opens the confirmation screen, and handleActivityResult
 * reports its result back. The helper methods switch the shared view state, each skipping a
 * missing view.
 */
package app.torvidex;

import android.annotation.SuppressLint;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountDetailsRequest;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.util.AppUtils;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drives auto-deposit registration for one source account. The account id must be set before
 * startTorviDexRegistration runs.
 */
public final class TorviDexPresenter2 extends TwoFactorPresenter<AccountsView> {

    /**
     * Source of the summary lists passed to RequestListConsumer, both on attach and on account
     * selection.
     */
    public final AccountRepository accountSummaryRepository;

    public final AnalyticsManager analyticsManager;

    public boolean attached;

    /**
     * Source account. startTorviDexRegistration throws when it is unset, onContinueClick does
     * nothing without it, and it is marked as selected when the account list is reopened.
     */
    public String fromAccountId;

    /**
     * Provides the entitlements and the accountDetailsCommand used by startTorviDexRegistration.
     */
    public final AccountDetailsProvider interactor;

    public String accountLabel;

    public boolean initialized;

    public TorviDexPresenter2(AccountDetailsProvider interactor, AccountRepository accountSummaryRepository,
            AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore,
            LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.interactor = interactor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.analyticsManager = analyticsManager;
        this.initialized = true;
    }

    /**
     * Hides progress and then the error view, in that order, skipping either call when no view is
     * attached.
     */
    public static final void refreshView(TorviDexPresenter2 torviDexPresenter) {
        AccountsView accountsView = (AccountsView) torviDexPresenter.getView();
        if (accountsView != null) {
            accountsView.hideProgress();
        }
        AccountsView accountsView2 = (AccountsView) torviDexPresenter.getView();
        if (accountsView2 != null) {
            accountsView2.hideErrorView();
        }
    }

    /**
     * Static, with the presenter passed in. It first hides the error view and refreshes, then
     * builds both requests for fromAccountId and zips them, so AccountLoadCombiner sees both
     * results at once. An error in either request, or in the combiner, hides progress and shows a
     * network error.
     */
    public static final void startTorviDexRegistration(TorviDexPresenter2 torviDexPresenter) {
        torviDexPresenter.showReadyState();
        AccountDetailsProvider accountDetailsProvider = torviDexPresenter.interactor;
        String fromAccountId = torviDexPresenter.fromAccountId;
        if (fromAccountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        if (accountDetailsProvider == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fromAccountId, "accountId");
        Single entitlements = app.util2.ExtensionsKt.getEntitlements(accountDetailsProvider, fromAccountId);
        AccountDetailsProvider accountDetailsProvider2 = torviDexPresenter.interactor;
        String fromAccountId2 = torviDexPresenter.fromAccountId;
        if (fromAccountId2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        if (accountDetailsProvider2 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fromAccountId2, "accountId");
        AccountDetailsRequest accountDetailsCommand = accountDetailsProvider2.accountDetailsCommand;
        // The command is a field of the interactor, so the id is written onto it just before its
        // Single is built.
        accountDetailsCommand.setAccountId(fromAccountId2);
        Single.zip(entitlements, accountDetailsCommand.toSingle(), new AccountLoadCombiner(torviDexPresenter)).subscribe(ignored -> { }, error -> {
            // As AccountLoadCombiner's failure: hideProgress hides this view's spinner.
            AccountsView view = torviDexPresenter.getView();
            if (view != null) {
                view.hideProgress();
                view.showNetworkError();
            }
        });
    }

    /**
     * Hides the error view and then refreshes. This is used both on attach and before a
     * registration load.
     */
    public final void showReadyState() {
        AccountsView accountsView = (AccountsView) getView();
        if (accountsView != null) {
            accountsView.hideErrorView();
        }
        AccountsView accountsView2 = (AccountsView) getView();
        if (accountsView2 != null) {
            accountsView2.refresh();
        }
    }

    /**
     * Hides progress, then shows the error view.
     */
    public final void showSuccessState() {
        AccountsView accountsView = (AccountsView) getView();
        if (accountsView != null) {
            accountsView.hideProgress();
        }
        AccountsView accountsView2 = (AccountsView) getView();
        if (accountsView2 != null) {
            accountsView2.showErrorView();
        }
    }

    @Override
    @SuppressLint({
        "CheckResult"
    })
    public void attachView(AccountsView accountsView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(accountsView, "view");
        super.attachView(accountsView, z, z2);
        // Only an attach with z true tracks the screen and loads accounts. The empty array marks
        // no account as selected.
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:interac:auto deposit:register", "android:interac:torvidex:register", "interac", "torvidex", "torvidex", null));
            showReadyState();
            this.accountSummaryRepository.fetchAccountSummaries(new String[0]).subscribe(new RequestListConsumer(this));
        }
    }

    /**
     * The register button's state as the form's completeness sets it (NORMAL when it may be sent),
     * on the view when one is attached.
     */
    public final void showSubmitState(app.ui.common.ButtonState state) {
        AccountsView accountsView = (AccountsView) getView();
        if (accountsView != null) {
            accountsView.setSelectedAccount(state);
        }
    }

    /** Lists the client's accounts to pick the one the contact deposits into, the current one checked. */
    public final void onSelectAccountClick() {
        // For example, with fromAccountId "A1" the list marks {"A1"}; with no account it passes an
        // empty array, as on attach.
        String[] selected = this.fromAccountId != null ? new String[]{this.fromAccountId} : new String[0];
        this.accountSummaryRepository.fetchAccountSummaries(selected).subscribe(new RequestListConsumer(this));
    }

    /** Continue: the confirmation screen for the chosen account and the e-mail or phone number entered (a blank one is left out). */
    public final void onContinueClick(String email, String phoneNumber) {
        String accountId = this.fromAccountId;
        AccountsView accountsView = getView();
        // Returns without any call when there is no chosen account or no attached view.
        if (accountId == null || accountsView == null) {
            return;
        }
        // Only null or zero-length values become null. For example, email "" and phone "x" give
        // showConfirmation(id, null, "x").
        accountsView.showConfirmation(accountId, email == null || email.isEmpty() ? null : email,
                phoneNumber == null || phoneNumber.isEmpty() ? null : phoneNumber);
    }

    /** The confirmation screen's result: a registration it reports closes this screen with the same result. */
    public final void handleActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // The two-argument handleActivityResult runs first for every result. After it, any result
        // code other than RESULT_CANCELED is passed to showMessage when a view is attached.
        handleActivityResult(requestCode, resultCode);
        AccountsView accountsView = getView();
        if (resultCode != android.app.Activity.RESULT_CANCELED && accountsView != null) {
            accountsView.showMessage(resultCode);
        }
    }
}
