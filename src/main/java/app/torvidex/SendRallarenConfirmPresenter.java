/*
 * Drives the confirmation step of sending an e-Transfer. Callers set the screen's fields on this
 * presenter first. buildConfirmData turns those fields into the summary shown on the view, and
 * submit copies them into the shared funds-out command on the data source, runs it and maps each
 * result to a single view call. onResult handles the codes that come back from later screens,
 * where 86 is the same code submit passes to showSuccess, and defers every other code to the
 * parent.
 */
package app.torvidex;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.network.interceptor.TwoFactorInterceptor;
import app.rallaren.request.SendRallarenRequest;
import app.network.error.ApiError;
import app.network.error.handler.CancelledError;
import app.network.error.handler.DuplicateError;
import app.network.error.validation.HandleValidationError;
import app.network.error.NetworkError;
import app.network.error.handler.RetryError;
import app.network.error.transfer.ConfirmedResult;
import app.network.error.GenericError;
import app.network.error.transfer.InvalidAmountError;
import app.network.error.transfer.ProcessingError;
import app.network.result.ApiResult;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;
import app.ui.common.ButtonState;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.SendRallarenRequestJO;
import com.garvolia.phoenix.api.swagger.models.SendRallarenResponseJO;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/** Presenter that confirms and sends an Interac e-Transfer. */
public final class SendRallarenConfirmPresenter extends MoneyFlowPresenter<SendMoneyConfirmView> {
    /**
     * Must be set before submit runs; if it is still null there, submit throws an
     * uninitialized-property exception naming this field.
     */
    public String accountId;

    /**
     * Follows the same rule as accountId: submit throws if this is still null.
     */
    public String interacRecipientId;

    public String securityQuestion;

    public String securityAnswer;

    public String confirmAnswer;

    public String senderMemo;

    /**
     * Only submit reads this flag. When it is true the question is sent as null, yet
     * buildConfirmData still shows the question if one is set.
     */
    public boolean hideSecurityQuestion;

    /**
     * Supplies the funds-out command that submit fills and runs; the same instance is also handed
     * to the parent constructor.
     */
    public final TransferAccountDataSource interactor;

    public final AnalyticsManager analyticsManager;

    /**
     * Each optional row is a label and value pair that are either both set or both null, so a null
     * securityQuestion or senderMemo also yields no label. The amount is narrowed to float for
     * display only: a BigDecimal of 1234567.89 shows as about 1234567.9, while submit still sends
     * the exact BigDecimal.
     */
    @Override
    public InteracConfirmationViewData buildConfirmData() {
        Integer securityQuestionLabel;
        String securityQuestionValue;
        if (securityQuestion != null) {
            securityQuestionLabel = R.string.security_question_label;
            securityQuestionValue = securityQuestion;
        } else {
            securityQuestionLabel = null;
            securityQuestionValue = null;
        }

        Integer senderMemoLabel;
        String senderMemoValue;
        if (senderMemo != null) {
            senderMemoLabel = R.string.message_to_recipient_label;
            senderMemoValue = senderMemo;
        } else {
            senderMemoLabel = null;
            senderMemoValue = null;
        }
        // The remaining arguments are fixed string resources and constants; getAccountData and
        // recipientData are inherited from the parent presenter.
        return new InteracConfirmationViewData(
                R.string.send_money_confirm_header,
                Integer.valueOf(R.string.send_money_confirm_supporting),
                R.string.from_label,
                getAccountData(),
                Integer.valueOf(R.string.to_label),
                recipientData,
                getAmount().floatValue(),
                true,
                securityQuestionLabel,
                securityQuestionValue,
                senderMemoLabel,
                senderMemoValue,
                null,
                R.string.send_money_confirm_cta,
                Integer.valueOf(R.string.send_money_confirm_disclaimer),
                4096
        );
    }

    /**
     * Puts the button into LOADING, builds the request from the presenter's fields and subscribes
     * to the command. Only a consumer for emitted results is passed to subscribe, so an ApiResult
     * that is neither Success nor Failure leaves the view unchanged.
     */
    @SuppressLint("CheckResult")
    @Override
    public void submit() {
        BaseConfirmView confirmView = getView();
        if (confirmView != null) {
            confirmView.setState(ButtonState.LOADING);
        }
        // The request is built from the values read into these locals at this point, not from any
        // later change to the fields.
        TransferAccountDataSource interactor = this.interactor;
        String accountId = this.accountId;
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        String interacRecipientId = this.interacRecipientId;
        if (interacRecipientId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interacRecipientId");
            throw null;
        }
        BigDecimal amount = getAmount();
        // Example: with hideSecurityQuestion true and any question set, the request carries a null
        // question while the answer and confirm answer are still copied.
        String securityQuestion = hideSecurityQuestion ? null : this.securityQuestion;
        String securityAnswer = this.securityAnswer;
        String confirmAnswer = this.confirmAnswer;
        String senderMemo = this.senderMemo;

        // The command is a shared mutable object. Its accountId and request fields are overwritten
        // on every submit, and both must be set before toSingle is called.
        SendRallarenRequest command = interactor.interacFundsOutCommand;
        command.accountId = accountId;
        SendRallarenRequestJO request = new SendRallarenRequestJO();
        request.setInteracRecipientId(interacRecipientId);
        request.setAmount(amount);
        request.setSecurityQuestion(securityQuestion);
        request.setSecurityAnswer(securityAnswer);
        request.setConfirmAnswer(confirmAnswer);
        request.setSenderMemo(senderMemo);
        command.rallaRenFundsOutRequest = request;
        command.toSingle()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object result) {
                        ApiResult response = (ApiResult) result;
                        SendRallarenConfirmPresenter presenter = SendRallarenConfirmPresenter.this;
                        // On success the view gets the instruction id, or null when the body is
                        // missing, together with code 86, which onResult later matches. The button
                        // state is not reset on this path.
                        if (response instanceof ApiResult.Success) {
                            BaseConfirmView successView = presenter.getView();
                            if (successView != null) {
                                SendRallarenResponseJO transferResponse =
                                        (SendRallarenResponseJO) ((ApiResult.Success) response).data;
                                successView.showSuccess(
                                        transferResponse != null ? transferResponse.getInstructionId() : null, 86);
                            }
                        } else if (response instanceof ApiResult.Failure) {
                            // The error types are tested in order and the first match wins, so a
                            // subtype must be tested before its parent type. HandleValidationError
                            // and AccessRestrictedResult both lead to the same
                            // registration-failure call, and any unmatched error falls through to
                            // showUnknownError.
                            ApiError error = (ApiError) ((ApiResult.Failure) response).error;
                            if (error instanceof InvalidAmountError) {
                                SendMoneyConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.showInvalidAmount();
                                }
                            } else if (error instanceof ProcessingError) {
                                // A ProcessingError shows the loading state, yet the button is
                                // still reset to NORMAL below, as for every other failure.
                                SendMoneyConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.showLoading();
                                }
                            } else if (error instanceof ConfirmedResult) {
                                SendMoneyConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.showConfirmedResult();
                                }
                            } else if (error instanceof DuplicateError) {
                                SendMoneyConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.showDuplicateError();
                                }
                            } else if (error instanceof NetworkError) {
                                SendMoneyConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.showNetworkError();
                                }
                            } else if (error instanceof CancelledError) {
                                SendMoneyConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.goBack();
                                }
                            } else if (error instanceof RetryError) {
                                SendMoneyConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.showRetry();
                                }
                            } else if (error instanceof HandleValidationError) {
                                BaseConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.showRegistrationFailure();
                                }
                            } else if (error instanceof ApiError.AccessRestrictedResult) {
                                BaseConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.showRegistrationFailure();
                                }
                            } else if (error instanceof GenericError) {
                                BaseConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.showGenericError();
                                }
                            } else {
                                BaseConfirmView view = presenter.getView();
                                if (view != null) {
                                    view.showUnknownError();
                                }
                            }

                            // Runs after whichever failure branch was taken, so the user can tap
                            // submit again.
                            BaseConfirmView stateView = presenter.getView();
                            if (stateView != null) {
                                stateView.setState(ButtonState.NORMAL);
                            }
                        }
                    }

                });
    }

    @Override
    public void onResult(int requestCode, int resultCode) {
        // Result 2 from requests 86, 85 and 103 shows message 2, and result 7 is handled only for
        // request 86. Example: request 85 with result 7 matches nothing here and goes to the
        // parent.
        if (requestCode == 86 && resultCode == 2) {
            BaseConfirmView view = getView();
            if (view != null) {
                view.showMessageRes(2);
            }
        } else if (requestCode == 85 && resultCode == 2) {
            BaseConfirmView view = getView();
            if (view != null) {
                view.showMessageRes(2);
            }
        } else if (requestCode == 103 && resultCode == 2) {
            BaseConfirmView view = getView();
            if (view != null) {
                view.showMessageRes(2);
            }
        } else if (requestCode == 86 && resultCode == 7) {
            BaseConfirmView view = getView();
            if (view != null) {
                view.showMessageRes(7);
            }
        } else {
            // Every other pair of codes keeps the parent's handling.
            super.onResult(requestCode, resultCode);
        }

    }

    /**
     * Every argument is checked for null and fails with its parameter name. analyticsManager is
     * the only dependency not passed to the parent.
     */
    public SendRallarenConfirmPresenter(TransferAccountDataSource interactor, AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(interactor, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");

        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.interactor = interactor;
        this.analyticsManager = analyticsManager;
    }

    /**
     * This override has an empty body and does not call super, so the parent's onStop logic does
     * not run for this presenter.
     */
    @Override
    public void onStop() {}
}
