/*
 * Drives the confirm-and-pay step for an incoming money request. The screen must set
 * fromAccountId, toName, toHandle and incomingMoneyDemandId, and may set message, before calling
 * buildConfirmData or submit; an unset required field throws UninitializedPropertyAccessException.
 * buildConfirmData assembles the summary data for confirmation, and submit sends the payment
 * through the repository's shared fulfill command, then shows success or maps the error to a view
 * method. onActivityResult closes the screen for request codes 100 and 101, the codes that submit
 * and handleApiError pass to the view.
 */
package app.interac.fulfill;

import android.annotation.SuppressLint;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.FulfillIncomingMoneyDemandResponseJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.torvidex.MoneyFlowPresenter;
import app.common.ui.AccountNameData;
import app.rallaren.request.FulfillIncomingMoneyDemandRequest;
import app.network.error.ApiError;
import app.network.error.demand.DemandExpiredError;
import app.network.error.demand.RecipientNotFoundError;
import app.network.error.types.RetryableError;
import app.network.error.rallaren.FulfillmentFailedError;
import app.network.error.rallaren.FulfillmentRejectedError;
import app.network.error.rallaren.ResultCodeError;
import app.network.error.rallaren.SessionExpiredError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.profile.ProductCategory;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.ui.common.ButtonState;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FulfillRequestPresenter extends MoneyFlowPresenter<FulfillRequestView> {

    public final AccountRepository accountSummaryRepository;
    public final AccountDataRepository fulfillRallaRenInteractor;
    public final AnalyticsManager analyticsManager;

    /**
     * These are null until the screen sets them: fromAccountId is needed by both buildConfirmData
     * and submit, toName and toHandle only by buildConfirmData, and incomingMoneyDemandId only by
     * submit.
     */
    public String fromAccountId;
    public String toName;
    public String toHandle;
    /**
     * Optional memo: null gives no message label or value in the confirmation data and a null
     * message on the request.
     */
    public String message;
    public String incomingMoneyDemandId;

    public FulfillRequestPresenter(AccountRepository accountSummaryRepository,
                                   AccountDataRepository fulfillRallaRenInteractor,
                                   AnalyticsManager analyticsManager,
                                   TwoFactorInterceptor twoFAInterceptor,
                                   SettingsStore preferencesStore,
                                   LogoutCoordinator sessionInteractor) {
        // Java requires the super call first, so the repository reaches MoneyFlowPresenter before
        // the null checks below run.
        super(fulfillRallaRenInteractor, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(fulfillRallaRenInteractor, "fulfillRallaRenInteractor");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");

        this.accountSummaryRepository = accountSummaryRepository;
        this.fulfillRallaRenInteractor = fulfillRallaRenInteractor;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public InteracConfirmationViewData buildConfirmData() {
        Integer messageLabel;
        String messageValue;
        // Label and value are set together: both present when a message exists, both null
        // otherwise.
        if (this.message != null) {
            messageLabel = R.string.message_to_recipient_label;
            messageValue = this.message;
        } else {
            messageLabel = null;
            messageValue = null;
        }
        int headerStringId = R.string.send_money_from_request_confirm_header;
        Integer bodyStringId = R.string.send_money_from_request_confirm_body;
        int fromLabelId = R.string.from_label;
        Integer toLabelId = R.string.to_label;
        // The amount held by MoneyFlowPresenter, which updateAmount sets, is narrowed to float for
        // the view data.
        float amount = getAmount().floatValue();
        AccountRepository accountRepo = this.accountSummaryRepository;
        String fromId = this.fromAccountId;
        // Throws UninitializedPropertyAccessException naming the field when it was never set; the
        // throw after it is never reached. The same pattern guards toName, toHandle and
        // incomingMoneyDemandId.
        if (fromId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        // The sending account's header comes from accountSummaryRepository by id.
        AccountImageAndDataView.AccountData fromAccountInfo = accountRepo.getAccountImageAndData(fromId);
        String recipientName = this.toName;
        if (recipientName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toName");
            throw null;
        }
        String recipientHandle = this.toHandle;
        if (recipientHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toHandle");
            throw null;
        }
        // The recipient is not an account: it is a CONTACT entry built only from the name and
        // handle, with the other fields null.
        AccountImageAndDataView.AccountData toAccountInfo = new AccountImageAndDataView.AccountData(
                new AccountNameData(recipientName, recipientHandle),
                ProductCategory.CONTACT,
                null,
                null,
                null,
                28);
        return new InteracConfirmationViewData(
                headerStringId,
                bodyStringId,
                fromLabelId,
                fromAccountInfo,
                toLabelId,
                toAccountInfo,
                amount,
                false,
                messageLabel,
                messageValue,
                null, null, null,
                R.string.send_money_from_request_confirm_cta,
                null, 23680
        );
    }

    @SuppressLint("CheckResult")
    @Override
    public void submit() {

        // The button shows LOADING for the whole request and is reset to NORMAL first thing in the
        // result handler, whatever the outcome.
        FulfillRequestView fulfillRequestView = getView();
        if (fulfillRequestView != null) {
            fulfillRequestView.setButtonState(ButtonState.LOADING);
        }
        AccountDataRepository fulfillRallaRenRepo = this.fulfillRallaRenInteractor;
        String fromId = this.fromAccountId;
        if (fromId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        String demandId = this.incomingMoneyDemandId;
        if (demandId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incomingMoneyDemandId");
            throw null;
        }
        String memo = this.message;
        // postFulfillCommand is one shared object, so its three fields are overwritten here on
        // each submit, before execute reads them.
        FulfillIncomingMoneyDemandRequest request = fulfillRallaRenRepo.postFulfillCommand;
        request.accountId = fromId;
        request.interacIssuedTransferNumber = demandId;
        request.message = memo;
        // A Success result shows the success screen and a Failure goes to handleApiError; a result
        // that is neither only resets the button.
        request.execute().subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult response = (ApiResult) o;
                FulfillRequestView view = getView();
                if (view != null) {
                    view.setButtonState(ButtonState.NORMAL);
                }
                if (response instanceof ApiResult.Success) {
                    FulfillRequestView successView = getView();
                    if (successView != null) {
                        FulfillIncomingMoneyDemandResponseJO jo =
                                (FulfillIncomingMoneyDemandResponseJO) ((ApiResult.Success) response).data;
                        // Request code 100 is the one onActivityResult later matches to finish
                        // with result 3; a null payload passes a null id, which
                        // FulfillRequestView.showSuccess turns into an empty string.
                        successView.showSuccess(jo != null ? jo.getInstructionId() : null, 100);
                    }
                } else if (response instanceof ApiResult.Failure) {
                    handleApiError((ApiError) ((ApiResult.Failure) response).error);
                }
            }
        });
    }

    /**
     * Picks the view method by the first matching type, in this order, so an error that is both a
     * RetryableError and a DemandExpiredError shows the retry prompt. Types not listed fall
     * through to showGenericError.
     */
    private void handleApiError(ApiError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        if (error instanceof FulfillmentFailedError) {
            FulfillRequestView view = getView();
            if (view != null) view.showFulfillmentFailed();
        } else if (error instanceof SessionExpiredError) {
            FulfillRequestView view = getView();
            if (view != null) view.showSessionExpired();
        } else if (error instanceof RecipientNotFoundError) {
            FulfillRequestView view = getView();
            if (view != null) view.showRecipientNotFound();
        } else if (error instanceof RetryableError) {
            FulfillRequestView view = getView();
            if (view != null) view.showRetryPrompt();
        } else if (error instanceof DemandExpiredError) {
            FulfillRequestView view = getView();
            if (view != null) view.showDemandExpired();
        } else if (error instanceof ResultCodeError) {
            FulfillRequestView view = getView();
            // 101 is a request code that onActivityResult matches to finish with result 3.
            if (view != null) view.showResultCode(101);
        } else if (error instanceof ApiError.AccessRestrictedResult) {
            FulfillRequestView view = getView();
            // Through FulfillRequestView's default methods, access restriction shows the
            // entitlement block, and a rejection shows the fulfill-request error.
            if (view != null) view.showAccessRestricted();
        } else if (error instanceof FulfillmentRejectedError) {
            FulfillRequestView view = getView();
            if (view != null) view.showFulfillmentRejected();
        } else {
            FulfillRequestView view = getView();
            if (view != null) view.showGenericError();
        }

    }

    @Override
    public void onAttach(FulfillRequestView view, boolean firstAttach, boolean isAligned) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onAttach(view, firstAttach, isAligned);
        // Tracked only on the first attach, so attaching the same presenter again logs the confirm
        // screen once.
        if (firstAttach) {
            // Tag for analytics
            AnalyticsManager analytics = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analytics, "analyticsManager");
            String uniqueName = "android:interac:fulfill request:confirm";
            // The same page name is passed as both the first and the second argument, followed by
            // "interac" and then "fulfill request" twice.
            ScreenAppearAnalyticsData event = new ScreenAppearAnalyticsData(
                    uniqueName, "android:interac:fulfill request:confirm", "interac", "fulfill request",
                    "fulfill request", null);
            analytics.trackState(event);
        }
    }

    /**
     * The inherited onStop is replaced by an empty body and super.onStop is never called, so
     * stopping the screen triggers nothing here.
     */
    @Override
    public void onStop() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        super.onActivityResult(requestCode, resultCode);
        // Example: requestCode 100 or 101 finishes with 3 whatever the resultCode; requestCode 7
        // with resultCode 2 finishes with 2; requestCode 7 with any other resultCode does nothing
        // here.
        if (requestCode != 100 && requestCode != 101) {
            if (resultCode == 2) {
                FulfillRequestView view = getView();
                if (view != null) view.finishWithResult(2);
            }
        } else {
            FulfillRequestView view = getView();
            if (view != null) view.finishWithResult(3);
        }
    }

    /** The confirmation screen's name for setting the demand's amount. */
    public final void updateAmount(java.math.BigDecimal amount) {
        setAmount(amount);
    }
}
