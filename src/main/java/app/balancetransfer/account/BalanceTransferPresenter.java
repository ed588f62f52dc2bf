/*
 * Drives the balance transfer screen for the account in toAccountId. Each attach either reuses an
 * account number fetched earlier or runs the interactor's account details request for one. It then
 * reads the cached summary from the repository, fills the form and shows the content. Callers must
 * set toAccountId, fromAccountId and fromAccountName first; reading any of them while null throws
 * UninitializedPropertyAccessException. Every view update goes through getView() and is skipped
 * when no view is attached, and the screen state is set by switching the loading, error and
 * content flags together.
 */
package app.balancetransfer.account;

import android.annotation.SuppressLint;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountDetailsRequest;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

import app.util2.d;

import java.math.BigDecimal;
import java.util.Calendar;

public final class BalanceTransferPresenter extends TwoFactorPresenter<BalanceTransferView> {
    public final AnalyticsManager analyticsManager;
    public final AccountRepository accountSummaryRepository;
    public final ProfileImageInteractor interactor;
    public final BigDecimal defaultAmount;
    /**
     * Target account; both the details request and the summary lookup key on it.
     */
    public String toAccountId;
    public String nickname;
    public String fromAccountId;
    public String fromAccountName;
    /**
     * Filled from the first successful details response; once it is non-null, attachView goes
     * straight to loadAccountSummary and no request is sent.
     */
    public String accountNumber;
    public BigDecimal amount;
    public ConsentJO consent;

    public BalanceTransferPresenter(AnalyticsManager analyticsManager, AccountRepository accountSummaryRepository, ProfileImageInteractor interactor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.accountSummaryRepository = accountSummaryRepository;
        this.interactor = interactor;
        this.defaultAmount = new BigDecimal(10);
    }

    /**
     * Shows loading, points the interactor's shared request at toAccountId and subscribes once. A
     * Failure, a null body or a null number ends in the error view; otherwise loadAccountSummary
     * takes over with the number.
     */
    @SuppressLint("CheckResult")
    public final void fetchAccountDetails() {
        BalanceTransferView view = (BalanceTransferView)this.getView();
        if (view != null) {
            view.setErrorVisible(false);
            view.setContentVisible(false);
            view.setLoading(true);
        }

        ProfileImageInteractor interactor = this.interactor;
        String accountId = this.toAccountId;
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
            throw null;
        }

        if (interactor == null) {
            throw null;
        }

        Intrinsics.checkNotNullParameter(accountId, "accountId");
        AccountDetailsRequest command = interactor.accountDetailsCommand;
        // setAccountId changes the single request object held by the interactor, so it has to run
        // before toSingle for the request to carry this account.
        command.setAccountId(accountId);
        command.toSingle().subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                // Only the Failure and Success subtypes change the view; for any other result the
                // flags stay as set at the start, with loading on.
                ApiResult apiResult = (ApiResult) o;
                if (apiResult instanceof ApiResult.Failure) {
                    BalanceTransferView view = (BalanceTransferView)BalanceTransferPresenter.this.getView();
                    if (view != null) {
                        view.setContentVisible(false);
                        view.setLoading(false);
                        view.setErrorVisible(true);
                    }
                } else if (apiResult instanceof ApiResult.Success) {
                    AccountDetailsJO accountDetails = (AccountDetailsJO)((ApiResult.Success)apiResult).data;
                    if (accountDetails != null) {
                        // Stored before the summary load, so a later attach finds it and skips the
                        // request.
                        BalanceTransferPresenter.this.accountNumber = d.d(accountDetails);
                        String accountNumber = BalanceTransferPresenter.this.accountNumber;
                        Unit result;
                        if (accountNumber != null) {
                            BalanceTransferPresenter.this.loadAccountSummary(accountNumber);
                            result = Unit.INSTANCE;
                        } else {
                            result = null;
                        }

                        // Returns only when the summary load ran. A null body or a null number
                        // falls through to the error view below.
                        if (result != null) {
                            return;
                        }
                    }

                    BalanceTransferView view = (BalanceTransferView)BalanceTransferPresenter.this.getView();
                    if (view != null) {
                        view.setContentVisible(false);
                        view.setLoading(false);
                        view.setErrorVisible(true);
                    }
                }

            }
        });
    }

    /**
     * Reads the cached summary for toAccountId. With nothing cached, the error view is shown
     * instead of the content, without a summary or an account click handler.
     */
    public final void loadAccountSummary(String accountNumber) {
        AccountImageAndDataView.AccountData accountSummary;
        AccountRepository accountRepository = this.accountSummaryRepository;
        String accountId = this.toAccountId;
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
            throw null;
        }

        // The lookup is by toAccountId, not by the fetched number; the number is only passed to
        // d.a below.
        accountSummary = accountRepository.getAccountImageAndData(accountId);
        AccountImageAndDataView.AccountData accountData;
        BalanceTransferView view;
        if (accountSummary == null) {
            view = (BalanceTransferView)this.getView();
            if (view != null) {
                view.setContentVisible(false);
                view.setLoading(false);
                view.setErrorVisible(true);
            }

        } else {
            accountData = accountSummary;
            view = (BalanceTransferView)this.getView();
            if (view != null) {
                // The click action keeps the cached AccountData itself, so its image fetch uses
                // the users and account type from the repository, not the value d.a returns.
                view.setOnAccountClick(new AccountImageLoadAction(this, accountData));
            }
            // Form fields are filled only while a view is attached; the summary shown is the value
            // d.a returns for the cached data and the account number.
            view = (BalanceTransferView)this.getView();
            if (view != null) {
                accountSummary = d.a(accountData, accountNumber);
                view.showAccountSummary(accountSummary);
                // A missing fromAccountName or fromAccountId throws here, after the summary is
                // shown but before resetForm. The flags then keep their earlier state, for example
                // loading from fetchAccountDetails.
                String fromAccountName = this.fromAccountName;
                if (fromAccountName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fromAccountName");
                    throw null;
                }

                view.setFromAccountName(fromAccountName);
                String fromAccountId = this.fromAccountId;
                if (fromAccountId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
                    throw null;
                }
                view.setFromAccountId(fromAccountId);
                // resetForm runs after the from-account fields are set, on every summary load,
                // including each reload from attachView.
                view.resetForm();
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
                view.setAccountNumber(d.d(calendar));
            }

            // Content is switched on only after the summary and form are in place, with error and
            // loading cleared in the same step.
            view = (BalanceTransferView)this.getView();
            if (view != null) {
                view.setErrorVisible(false);
                view.setLoading(false);
                view.setContentVisible(true);
            }

        }
    }

    /**
     * Every attach reloads, not just the first: a cached account number means a repository read
     * only, otherwise the details request runs again. The screen-appear event is tracked on the
     * first attach only.
     */
    @Override
    public void attachView(BalanceTransferView view, boolean isFirstAttach, boolean isRecreated) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, isFirstAttach, isRecreated);
        if (isFirstAttach) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:balance transfer", "android:card management:balance transfer", "card management", "balance transfer", "balance transfer", null, 32));
        }

        String accountNumber = this.accountNumber;
        if (accountNumber != null) {
            this.loadAccountSummary(accountNumber);
        } else {
            this.fetchAccountDetails();
        }

    }

    /** The biller id of the chosen card at the other institution, passed on to the confirm screen. */
    public String customerBillerId;
}
