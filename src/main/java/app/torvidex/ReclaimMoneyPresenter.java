/*
 * Drives the manual reclaim screen for an outgoing Interac transfer. onTransferAccepted tracks the
 * screen and calls loadReclaimDetails. That method fetches the transfer by referenceId and looks
 * up the account named in its details. It then shows a confirmation dialog built from that account
 * and the transfer amount. Each failed check ends in showFailure, showReclaimFailure or the
 * access-restricted message. ReclaimMoneyResultConsumer uses the same showFailure path for its own
 * results.
 */
package app.torvidex;

import android.annotation.SuppressLint;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.GetOutgoingRallarenManualReclaimResponseJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.rallaren.request.GetOutgoingRallarenManualReclaim;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.ui.common.ButtonState;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;

import kotlin.jvm.internal.Intrinsics;

public final class ReclaimMoneyPresenter extends BaseRallaRenPresenter<ReclaimMoneyView> {
    /**
     * Must be set before loadReclaimDetails runs. A null value throws an uninitialized-property
     * exception there.
     */
    public String referenceId;
    /**
     * Set from the matched account's current user once the details load. It stays null until then.
     */
    public String depositAccountId;
    /**
     * Holds the loaded reclaim details. It is set on every success with a body, before the account
     * lookup.
     */
    public GetOutgoingRallarenManualReclaimResponseJO transferDetails;
    public final AccountSummaryLoader reclaimMoneyInteractor;
    public final AnalyticsManager analyticsManager;

    public ReclaimMoneyPresenter(AccountSummaryLoader reclaimMoneyInteractor, AnalyticsManager analyticsManager, LocalStore localStore, InteracInteractor interacInteractor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(localStore, interacInteractor, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(reclaimMoneyInteractor, "reclaimMoneyInteractor");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(interacInteractor, "interacInteractor");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.reclaimMoneyInteractor = reclaimMoneyInteractor;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void onTransferAccepted() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        analyticsManager.track(new ScreenAppearAnalyticsData("android:interac:reclaim transfer", "android:interac:reclaim transfer", "interac", "reclaim transfer", "reclaim transfer", null));
        loadReclaimDetails();
    }

    @SuppressLint({"CheckResult"})
    public final void loadReclaimDetails() {
        // Clears any earlier error and success content before loading, so a retry starts from a
        // plain loading state.
        ReclaimMoneyView view = getView();
        if (view != null) {
            view.hideErrorMessage();
            view.hideSuccessContent();
            view.showLoading();
        }
        AccountSummaryLoader interactor = this.reclaimMoneyInteractor;
        String referenceId = this.referenceId;
        // This is the Kotlin lateinit check. A missing referenceId throws
        // UninitializedPropertyAccessException, so the throw null after it is not reached.
        if (referenceId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referenceId");
            throw null;
        }
        // The reference id is written onto the loader's command right before execute, so the
        // request carries the current transfer.
        GetOutgoingRallarenManualReclaim reclaimCommand = interactor.getManualReclaimOutgoingTransferCommand;
        reclaimCommand.referenceId = referenceId;
        reclaimCommand.execute().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult apiResult = (ApiResult) o;
                if (apiResult instanceof ApiResult.Failure) {
                    ReclaimMoneyPresenter reclaimMoneyPresenter = ReclaimMoneyPresenter.this;
                    ApiError apiError = (ApiError) ((ApiResult.Failure) apiResult).error;
                    // Access restriction gets its own message. Every other failure goes to
                    // showFailure.
                    if (apiError instanceof ApiError.AccessRestrictedResult) {
                        BaseDepositView restrictedView = reclaimMoneyPresenter.getView();
                        if (restrictedView != null) {
                            restrictedView.showAccessRestricted();
                        }
                    } else {
                        reclaimMoneyPresenter.showFailure();
                    }
                } else if (apiResult instanceof ApiResult.Success) {
                    Object data = ((ApiResult.Success) apiResult).data;
                    // A success with no body is treated as a failure.
                    if (data == null) {
                        ReclaimMoneyPresenter.this.showFailure();
                    } else {
                        ReclaimMoneyPresenter reclaimMoneyPresenter = ReclaimMoneyPresenter.this;
                        GetOutgoingRallarenManualReclaimResponseJO response = reclaimMoneyPresenter.transferDetails = (GetOutgoingRallarenManualReclaimResponseJO) data;
                        AccountSummaryLoader reclaimInteractor = reclaimMoneyPresenter.reclaimMoneyInteractor;
                        String accountId = response.getAccountId();
                        Intrinsics.checkExpressionValueIsNotNull(accountId, "response.accountId");
                        // The transfer's account id must match a known account summary. If it does
                        // not, a fail event is tracked and the reclaim failure message is shown
                        // instead of the generic error.
                        AccountImageAndDataView.AccountData account = reclaimInteractor.accountSummaryRepository.getAccountImageAndData(accountId);
                        if (account == null) {
                            AnalyticsManager analyticsManager = reclaimMoneyPresenter.analyticsManager;
                            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                            analyticsManager.track(new ScreenAppearAnalyticsData("android:interac:reclaim transfer:fail", "android:interac:reclaim transfer:fail", "interac", "reclaim transfer", "reclaim transfer", null));
                            ReclaimMoneyView failureView = reclaimMoneyPresenter.getView();
                            if (failureView != null) {
                                failureView.showReclaimFailure();
                            }
                        } else {
                            AccountImageAndDataView.CurrentUserData currentUserData = account.currentUser;
                            // An account whose current user has no account id cannot supply
                            // depositAccountId, so the generic failure is shown.
                            if ((currentUserData != null ? currentUserData.accountId : null) == null) {
                                reclaimMoneyPresenter.showFailure();
                            } else {
                                reclaimMoneyPresenter.depositAccountId = account.currentUser.accountId;
                                Integer num = R.string.interact_manual_reclaim_money_body;
                                GetOutgoingRallarenManualReclaimResponseJO details = reclaimMoneyPresenter.transferDetails;
                                if (details == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("transferDetails");
                                    throw null;
                                }
                                // The BigDecimal amount is passed to the view data as a float.
                                float amount = details.getAmount().floatValue();
                                // The header, body, label and call-to-action values are string
                                // resource ids, and the matched account is passed in with them.
                                InteracConfirmationViewData interacConfirmationViewData = new InteracConfirmationViewData(R.string.interact_manual_reclaim_money_header, num, R.string.deposit_back_to_label, account, null, null, amount, false, null, null, null, null, null, R.string.interact_manual_reclaim_money_cta, null, 24496);
                                AccountImageAndDataView.CurrentUserData selectedUser = null;
                                // Reads the account back from the view data. If it has no current
                                // user, the generic failure is shown and no dialog appears.
                                AccountImageAndDataView.AccountData confirmationAccount = interacConfirmationViewData.account1;
                                if (confirmationAccount != null) {
                                    selectedUser = confirmationAccount.currentUser;
                                }
                                if (selectedUser == null) {
                                    reclaimMoneyPresenter.showFailure();
                                } else {
                                    ReclaimMoneyView dialogView = reclaimMoneyPresenter.getView();
                                    if (dialogView != null) {
                                        // AccountSelectionAction gets the presenter, the account
                                        // and its current user, and is handed to the dialog as its
                                        // transfer action.
                                        dialogView.showDialog(interacConfirmationViewData, new AccountSelectionAction(reclaimMoneyPresenter, account, selectedUser));
                                    }
                                    // After the dialog is requested, the screen returns to normal
                                    // button mode with loading hidden and the success content
                                    // visible.
                                    ReclaimMoneyView contentView = reclaimMoneyPresenter.getView();
                                    if (contentView != null) {
                                        contentView.setTransferMode(ButtonState.NORMAL);
                                        contentView.hideErrorMessage();
                                        contentView.hideLoading();
                                        contentView.showSuccessContent();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shared failure path, also used by ReclaimMoneyResultConsumer. It hides the loading indicator
     * and the success content before showing the error.
     */
    public final void showFailure() {
        ReclaimMoneyView view = getView();
        if (view != null) {
            view.hideLoading();
            view.hideSuccessContent();
            view.showErrorMessage();
        }
    }
}
