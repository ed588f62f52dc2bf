/*
 * Presenter for the screen that confirms a money request. It builds the confirmation data from the
 * amount, accounts and optional memo. On submit it either edits an existing demand or creates a
 * new one, according to moneyFlowMode. It fills the matching request command from its fields,
 * subscribes, and lets the result consumers restore the button and route errors back through
 * handleDemandResult. Screen-view analytics are sent only on the first attach.
 */
package app.torvidex;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.rallaren.request.CreateOutgoingMoneyDemandRequest;
import app.rallaren.request.PutOutgoingMoneyDemand;
import app.network.error.ApiError;
import app.network.error.server.UnexpectedApiError;
import app.network.error.validation.HandleValidationError;
import app.profile.AccountAction;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;
import app.ui.common.ButtonState;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.api.swagger.models.CreateOutgoingMoneyDemandRequestJO;
import com.garvolia.phoenix.api.swagger.models.UpdateOutgoingMoneyDemandJO;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class RequestMoneyConfirmPresenter extends MoneyFlowPresenter<ReceiveTransferView> {
    /**
     * The same provider is passed to the base class as the profile source, and it also holds the
     * create and update commands.
     */
    public final InteracMoneyDemandProvider interactor;
    /**
     * The memo is optional; when it is null there is no message row on the screen and a null memo
     * goes in the request body.
     */
    public String memo;
    /**
     * EDIT updates an existing demand, and any other value creates a new one; submit throws if
     * this field is unset.
     */
    public AccountAction moneyFlowMode;
    public String accountId;
    /**
     * This id is required for creating a demand and is not used when editing.
     */
    public String interacSenderId;
    /**
     * This id is used only in edit mode; when it is null, an empty string is sent.
     */
    public String demandId;
    public final AnalyticsManager analyticsManager;

    public RequestMoneyConfirmPresenter(InteracMoneyDemandProvider interactor, AnalyticsManager analyticsManager,
                                        TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore,
                                        LogoutCoordinator sessionInteractor) {
        // The provider is accepted as the base class's profile source, so it must implement that
        // interface.
        super(interactor, twoFAInterceptor, preferencesStore, sessionInteractor);
        this.interactor = interactor;
        this.analyticsManager = analyticsManager;
    }

    @Override // app.torvidex.MoneyFlowPresenter
    public InteracConfirmationViewData buildConfirmData() {
        Integer memoRes;
        String memoText;

        // The label and the text are set together, so the screen shows the message row only when a
        // memo exists.
        if (this.memo != null) {
            memoRes = Integer.valueOf(R.string.message_to_recipient_label);
            memoText = this.memo;
        } else {
            memoRes = null;
            memoText = null;
        }

        // The amount is converted to float for display only; the request itself still sends the
        // BigDecimal from getAmount.
        return new InteracConfirmationViewData(R.string.request_money_confirm_header, Integer.valueOf(R.string.request_money_confirm_supporting), R.string.requesting_from_label, getAccountData(), Integer.valueOf(R.string.deposit_to_label),
                recipientData, getAmount().floatValue(), true, memoRes, memoText, null, null, null, R.string.request_money_confirm_cta, Integer.valueOf(R.string.request_money_confirm_acknowledgement), 7168);
    }

    @Override // app.torvidex.MoneyFlowPresenter
    public void submit() {
        ReceiveTransferView receiveTransferView = (ReceiveTransferView) getView();
        if (receiveTransferView != null) {
            // The loading state set here is cleared by the result consumers, not by this method.
            receiveTransferView.setButtonState(ButtonState.LOADING);
        }
        AccountAction accountAction = this.moneyFlowMode;
        if (accountAction != null) {
            // The mode is checked first, so an unset mode throws before anything else is read.
            if (accountAction == AccountAction.EDIT) {
                InteracMoneyDemandProvider interacMoneyDemandProvider = this.interactor;
                String accountId = this.accountId;
                if (accountId != null) {
                    String demandId = this.demandId;
                    // A missing demand id falls back to an empty string, while a missing account
                    // id throws below.
                    if (demandId == null) {
                        demandId = "";
                    }
                    BigDecimal amount = getAmount();
                    String memo = this.memo;
                    if (interacMoneyDemandProvider != null) {
                        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                        Intrinsics.checkParameterIsNotNull(demandId, "outgoingMoneyDemandId");
                        Intrinsics.checkParameterIsNotNull(amount, "amount");
                        // The provider's shared command object is filled in place; a later submit
                        // overwrites these fields before subscribing again.
                        PutOutgoingMoneyDemand putOutgoingMoneyDemand = interacMoneyDemandProvider.putOutgoingMoneyDemand;
                        if (putOutgoingMoneyDemand != null) {
                            Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                            Intrinsics.checkParameterIsNotNull(demandId, "outgoingMoneyDemandId");
                            Intrinsics.checkParameterIsNotNull(amount, "amount");
                            putOutgoingMoneyDemand.accountId = accountId;
                            putOutgoingMoneyDemand.outgoingMoneyDemandId = demandId;
                            UpdateOutgoingMoneyDemandJO updateOutgoingMoneyDemandJO = new UpdateOutgoingMoneyDemandJO();
                            updateOutgoingMoneyDemandJO.setMoneyRequestAmount(amount);
                            updateOutgoingMoneyDemandJO.setSenderMemo(memo);
                            putOutgoingMoneyDemand.updateOutgoingMoneyDemandJO = updateOutgoingMoneyDemandJO;
                            // The result goes to the edit consumer, which resets the button and
                            // shows a message or routes the error.
                            putOutgoingMoneyDemand.toSingle().subscribe(new EditDemandResultConsumer(this));
                        } else {
                            throw null;
                        }
                    } else {
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("accountId");
                    throw null;
                }
            } else {
                // Any mode other than EDIT, including other AccountAction values, creates a new
                // demand.
                InteracMoneyDemandProvider interacMoneyDemandProvider2 = this.interactor;
                String accountId2 = this.accountId;
                if (accountId2 != null) {
                    String senderId = this.interacSenderId;
                    // Creating needs the sender id as well as the account id; a missing one throws
                    // before any request is built.
                    if (senderId != null) {
                        BigDecimal amount2 = getAmount();
                        String memo2 = this.memo;
                        if (interacMoneyDemandProvider2 != null) {
                            Intrinsics.checkParameterIsNotNull(accountId2, "accountId");
                            Intrinsics.checkParameterIsNotNull(senderId, "interacSenderId");
                            Intrinsics.checkParameterIsNotNull(amount2, "amount");
                            CreateOutgoingMoneyDemandRequest createOutgoingMoneyDemandRequest = interacMoneyDemandProvider2.interacMoneyDemandCommand;
                            if (createOutgoingMoneyDemandRequest != null) {
                                Intrinsics.checkParameterIsNotNull(accountId2, "accountId");
                                Intrinsics.checkParameterIsNotNull(senderId, "interacRecipientId");
                                Intrinsics.checkParameterIsNotNull(amount2, "amount");
                                createOutgoingMoneyDemandRequest.accountId = accountId2;
                                CreateOutgoingMoneyDemandRequestJO createOutgoingMoneyDemandRequestJO = new CreateOutgoingMoneyDemandRequestJO();
                                // The stored sender id goes in the request body as the Interac
                                // recipient id.
                                createOutgoingMoneyDemandRequestJO.setInteracRecipientId(senderId);
                                createOutgoingMoneyDemandRequestJO.setMoneyRequestAmount(amount2);
                                createOutgoingMoneyDemandRequestJO.setSenderMemo(memo2);
                                createOutgoingMoneyDemandRequest.rallaRenMoneyDemandRequest = createOutgoingMoneyDemandRequestJO;
                                // The result goes to the create consumer, which shows the sent
                                // screen with the reference number or routes the error.
                                createOutgoingMoneyDemandRequest.toSingle().subscribe(new CreateDemandResultConsumer(this));
                            } else {
                                throw null;
                            }
                        } else {
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("interacSenderId");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("accountId");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("moneyFlowMode");
            throw null;
        }
    }

    @Override // app.torvidex.MoneyFlowPresenter
    public void attachView(ReceiveTransferView view, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, z, z2);
        // Only the first attach is tracked, so re-attaching, such as after the view is recreated,
        // sends no second screen event.
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:chequing management:request money:pending request confirmation",
                    "android:chequing management:request money:pending request confirmation", "request money", null,
                    null, null, 24));
        }
    }

    /**
     * Maps a failed demand result to a view reaction, and is shared by the create and edit
     * consumers. Unexpected errors dismiss the screen. Validation and access-restricted errors
     * both show the restricted error. Any other error shows the generic error. When the view is
     * detached, nothing happens.
     */
    public static final void handleDemandResult(RequestMoneyConfirmPresenter requestMoneyConfirmPresenter, ApiError apiError) {
        if (apiError instanceof UnexpectedApiError) {
            ReceiveTransferView receiveTransferView = (ReceiveTransferView) requestMoneyConfirmPresenter.getView();
            if (receiveTransferView != null) {
                receiveTransferView.dismissScreen();
            }
        } else if (apiError instanceof HandleValidationError) {
            ReceiveTransferView receiveTransferView2 = (ReceiveTransferView) requestMoneyConfirmPresenter.getView();
            if (receiveTransferView2 != null) {
                receiveTransferView2.showRestrictedError();
            }
        } else if (apiError instanceof ApiError.AccessRestrictedResult) {
            ReceiveTransferView receiveTransferView3 = (ReceiveTransferView) requestMoneyConfirmPresenter.getView();
            if (receiveTransferView3 != null) {
                receiveTransferView3.showRestrictedError();
            }
        } else {
            ReceiveTransferView receiveTransferView4 = (ReceiveTransferView) requestMoneyConfirmPresenter.getView();
            if (receiveTransferView4 != null) {
                receiveTransferView4.showGenericError();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        super.onActivityResult(requestCode, resultCode);
        // Only result codes 2 and 7 are forwarded to the view; the base class still sees every
        // code first.
        if (resultCode == 2 || resultCode == 7) {
            ReceiveTransferView receiveTransferView = (ReceiveTransferView) getView();
            if (receiveTransferView != null) {
                receiveTransferView.handleResultCode(resultCode);
            }
        }
    }

    @Override
    public void onStop() {

    }
}
