/*
 * Drives the balance transfer confirmation screen on top of the shared transfer-confirm presenter.
 * populateFields looks up the account's image and data in the account repository and fills the
 * from and to sections. onConfirmClicked starts submitTransfer, which copies the shared transfer
 * data into the interactor's create call and subscribes to it. Failures go to handleResponse, and
 * a success opens the payment confirmation screen with request code 57. When that screen returns
 * with result 2, onActivityResult passes the result back and closes this screen.
 */
package app.balancetransfer;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.BalanceTransferRequest;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.ScheduledPaymentResponseJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.funds.transfers.BalanceTransferCreateCall;
import app.moneytransfer.confirm.AccountImageLoadTask;
import app.moneytransfer.confirm.ProfileRepositoryHolder;
import app.moneytransfer.confirm.TransferConfirmPresenter;
import app.moneytransfer.confirm.TransferConfirmView;
import app.network.error.ApiError;
import app.network.error.api.TransferCompleted;
import app.network.error.fault.ConfirmationRequired;
import app.network.error.NetworkError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import java.math.BigDecimal;

/**
 * Handles the UI logic and communicates between view, interactor, and data sources.
 */
public final class BalanceTransferPresenter extends TransferConfirmPresenter<BalanceTransferView> {
    public final AnalyticsManager analyticsManager;
    public final BalanceTransferInteractor interactor;
    public final AccountRepository accountSummaryRepository;

    /**
     * The profile repository holder, interceptor, settings store and logout coordinator go to the
     * parent. The analytics manager, interactor and account repository are kept here.
     */
    public BalanceTransferPresenter(AnalyticsManager analyticsManager, BalanceTransferInteractor balanceTransferInteractor, AccountRepository accountSummaryRepository, ProfileRepositoryHolder profileRepositoryHolder, TwoFactorInterceptor twoFactorInterceptor, SettingsStore preferencesStore, LogoutCoordinator logoutCoordinator) {
        super(profileRepositoryHolder, twoFactorInterceptor, preferencesStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(balanceTransferInteractor, "interactor");
        Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(profileRepositoryHolder, "moneyTransferInteractor");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.interactor = balanceTransferInteractor;
        this.accountSummaryRepository = accountSummaryRepository;
    }

    /**
     * Only records the confirmation screen-appear event, with balance transfer as both
     * sub-sections; it changes no view state.
     */
    @Override
    public final void prepareView() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:balance transfer:confirmation", "android:card management:balance transfer:confirmation", "card management", "balance transfer", "balance transfer", null, 32));
    }

    @Override
    public final void onConfirmClicked() {
        submitTransfer(false);
    }

    @Override
    public final void populateFields() {
        // The lookup uses the account id from the shared transfer data. When the repository
        // returns null, neither the alert nor any from/to field is set.
        AccountImageAndDataView.AccountData accountImageAndData = this.accountSummaryRepository.getAccountImageAndData(getTransferData().accountId);
        if (accountImageAndData != null) {
            Intrinsics.checkNotNullParameter(accountImageAndData, "data");
            TransferConfirmView view = (TransferConfirmView) getView();
            if (view != null) {
                // The alert gets a load task bound to this presenter and to the account data that
                // was looked up.
                view.showAlert(new AccountImageLoadTask(this, accountImageAndData));
            }
            TransferConfirmView view2 = (TransferConfirmView) getView();
            if (view2 != null) {
                // The cast assumes the attached view is a BalanceTransferView. The
                // balance-transfer from/to block is shown and the bill block is hidden before
                // either side is filled.
                BalanceTransferView balanceTransferView = (BalanceTransferView) view2;
                balanceTransferView.showBalanceTransferFromTo();
                balanceTransferView.hideBillFromTo();
                // The "to" side shows the repository's account data with the transfer data's
                // balance put into its subtitle. The "from" side uses only the name and number
                // carried in the transfer data.
                balanceTransferView.setToAccountData(ExtensionsKt.withBalanceInSubtitle(accountImageAndData, getTransferData().balance));
                balanceTransferView.setFromAccountDetails(getTransferData().accountName, getTransferData().accountNumber);
            }
        }
    }

    @Override
    public final void loadCategories() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // Only request code 57, the code submitTransfer uses to open the payment confirmation,
        // together with result code 2 is handled here. Any other pair, for example request 57 with
        // result 1, goes to the parent.
        if (requestCode != 57 || resultCode != 2) {
            super.onActivityResult(requestCode, resultCode);
            return;
        }
        BalanceTransferView balanceTransferView = (BalanceTransferView) ((TransferConfirmView) getView());
        if (balanceTransferView != null) {
            // Result 2 is passed back to whoever opened this screen.
            balanceTransferView.finishWithResult(Integer.valueOf(2));
        }
    }

    @SuppressLint({"CheckResult"})
    public final void submitTransfer(boolean z) {
        ConsentJO consentJO = getTransferData().consent;
        if (consentJO != null) {
            BalanceTransferView balanceTransferView = (BalanceTransferView) getView();
            if (balanceTransferView != null) {
                // The button stays in LOADING until handleResponse resets it. A success does not
                // reset it here; it opens the payment confirmation instead.
                balanceTransferView.setCtaState(ButtonState.LOADING);
            }
            BalanceTransferInteractor balanceTransferInteractor = this.interactor;
            String str = getTransferData().accountId;
            String str2 = getTransferData().customerBillerId;
            BigDecimal bigDecimal = getTransferData().amount;
            if (balanceTransferInteractor != null) {
                Intrinsics.checkNotNullParameter(str, "accountId");
                Intrinsics.checkNotNullParameter(str2, "customerBillerId");
                Intrinsics.checkNotNullParameter(bigDecimal, "amount");
                Intrinsics.checkNotNullParameter(consentJO, "consent");
                BalanceTransferCreateCall balanceTransferCreateCall = balanceTransferInteractor.command;
                if (balanceTransferCreateCall != null) {
                    Intrinsics.checkNotNullParameter(str, "accountId");
                    Intrinsics.checkNotNullParameter(str2, "customerBillerId");
                    Intrinsics.checkNotNullParameter(bigDecimal, "amount");
                    Intrinsics.checkNotNullParameter(consentJO, "consent");
                    // The shared call object is changed in place: the account id and a new request
                    // are stored on it before toSingle. Each submit therefore overwrites the
                    // values of the previous one.
                    balanceTransferCreateCall.accountId = str;
                    BalanceTransferRequest balanceTransferRequest = new BalanceTransferRequest();
                    balanceTransferRequest.setAmount(bigDecimal);
                    balanceTransferRequest.setCustomerBillerId(str2);
                    balanceTransferRequest.setConsent(consentJO);
                    balanceTransferRequest.setConfirmPayment(z);
                    balanceTransferCreateCall.balanceTransferRequest = balanceTransferRequest;
                    // Only a result consumer is given, and the returned subscription is not kept.
                    // The method's annotation suppresses the lint check about that.
                    balanceTransferCreateCall.toSingle().subscribe(new Consumer() {
                        @Override
                        public void accept(Object obj) {
                            ApiResult apiResult = (ApiResult) obj;
                            if (apiResult instanceof ApiResult.Failure) {
                                // Failure data is cast to ApiError and handled in handleResponse,
                                // which also clears the loading state.
                                BalanceTransferPresenter.this.handleResponse((ApiError) ((ApiResult.Failure) apiResult).data);
                            } else if (apiResult instanceof ApiResult.Success) {
                                BalanceTransferView resultView = (BalanceTransferView) BalanceTransferPresenter.this.getView();
                                if (resultView != null) {
                                    ScheduledPaymentResponseJO responseJO = (ScheduledPaymentResponseJO) ((ApiResult.Success) apiResult).data;
                                    // Passes the instruction id, or null when the response body is
                                    // null, with request code 57, the code onActivityResult
                                    // matches.
                                    resultView.openPaymentConfirmation(responseJO != null ? responseJO.getInstructionId() : null, 57);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void handleResponse(ApiError apiError) {
        Intrinsics.checkNotNullParameter(apiError, "response");
        if (apiError instanceof ConfirmationRequired) {
            BalanceTransferView balanceTransferView = (BalanceTransferView) ((TransferConfirmView) getView());
            if (balanceTransferView != null) {
                balanceTransferView.showConfirmation();
            }
        } else if (apiError instanceof NetworkError) {
            BalanceTransferView balanceTransferView2 = (BalanceTransferView) ((TransferConfirmView) getView());
            if (balanceTransferView2 != null) {
                balanceTransferView2.showNetworkError();
            }
        } else if (apiError instanceof TransferCompleted) {
            BalanceTransferView balanceTransferView3 = (BalanceTransferView) ((TransferConfirmView) getView());
            if (balanceTransferView3 != null) {
                balanceTransferView3.showTransferSuccess();
            }
        } else {
            super.handleResponse(apiError);
        }
        // Runs after every branch, including the parent's, so the button always leaves LOADING
        // once an error has been handled.
        BalanceTransferView balanceTransferView4 = (BalanceTransferView) ((TransferConfirmView) getView());
        if (balanceTransferView4 != null) {
            balanceTransferView4.setCtaState(ButtonState.NORMAL);
        }
    }
}
