/*
 * Runs the accept-or-decline confirmation of an incoming transfer on top of MoneyFlowPresenter.
 * The caller fills in accountId, incomingTransferId, the two account cards and memo, and
 * buildConfirmData, submit and onStop read them only when called. submit and onStop each load one
 * of the interactor's commands, subscribe to its Single and branch on the ApiResult: a success
 * opens an outcome page under a request code, and a failure goes through showError.
 * onActivityResult closes the screen once that page answers.
 */
package app.torvidex;

import app.analytics.AnalyticsManager;
import app.network.error.ApiError;
import app.network.error.InteracError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.rallaren.request.DeclineIncomingTransfer;
import app.rallaren.request.ReceiveIncomingRallaren;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.ui.common.ButtonState;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.api.swagger.models.DeclineIncomingTransferRequestJO;
import com.garvolia.phoenix.api.swagger.models.ReceiveIncomingRallarenRequestJO;
import com.garvolia.phoenix.api.swagger.models.ReceiveRallarenResponseJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;
import io.reactivex.functions.Consumer;

/**
 * Confirmation step of an incoming e-Transfer. The positive button deposits the transfer into
 * accountId with the recipient's memo; the negative button declines it. Each outcome opens its
 * acknowledgement page, whose result closes this screen.
 */
public final class AcceptTransferPresenter extends MoneyFlowPresenter<AcceptTransferView> {
    /** Request codes of the accept and decline pages; their results close this screen with 2. */
    public static final int ACCEPTED_REQUEST_CODE = 100;
    public static final int DECLINED_REQUEST_CODE = 101;

    /**
     * Kept as the concrete type because submit and onStop take its receiveCommand and
     * declineCommand fields.
     */
    public final ProfileImageInteractorImpl interactor;
    public final AnalyticsManager analyticsManager;
    /**
     * Both ids are read when the buttons act, not at construction, so they must hold the
     * transfer's values before submit or onStop runs; neither method checks them.
     */
    public String accountId;
    public String incomingTransferId;
    public AccountImageAndDataView.AccountData fromAccount;
    public AccountImageAndDataView.AccountData destinationAccount;
    /** Optional: null sends no memo and shows no message row. */
    public String memo;

    public AcceptTransferPresenter(ProfileImageInteractorImpl interactor, AnalyticsManager analyticsManager,
                                   TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore,
                                   LogoutCoordinator sessionInteractor) {
        super(interactor, twoFAInterceptor, preferencesStore, sessionInteractor);
        this.interactor = interactor;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public InteracConfirmationViewData buildConfirmData() {
        // The label follows memo: a memo such as "Thanks" brings the optional-message label with
        // it, while a null memo leaves both the label and the text slots null.
        Integer memoLabel = memo != null ? Integer.valueOf(R.string.message_to_sender_optional_label) : null;
        // The decline label is boxed while the deposit label is a plain int, and the amount is
        // narrowed to a float for the card.
        return new InteracConfirmationViewData(R.string.accept_rallaren_title, null, R.string.from_label, fromAccount,
                Integer.valueOf(R.string.deposit_to_label), destinationAccount, getAmount().floatValue(), false,
                memoLabel, memo, null, null, Integer.valueOf(R.string.accept_transfer_decline_cta),
                R.string.accept_transfer_deposit_cta, null);
    }

    /** Deposits the transfer. */
    @Override
    public void submit() {
        AcceptTransferView view = getView();
        if (view != null) {
            // Loading stays on until the callback resets it; if the view is gone by then, the
            // state is never set back.
            view.setPositiveCTAState(ButtonState.LOADING);
        }
        // The command object comes from the interactor and is filled in place, so a second submit
        // overwrites the ids and body of the first; all three fields must be set before
        // toSingle().
        ReceiveIncomingRallaren command = interactor.receiveCommand;
        command.accountId = accountId;
        command.incomingTransferId = incomingTransferId;
        command.receiveIncomingRallarenRequestJO = new ReceiveIncomingRallarenRequestJO().recipientMemo(memo);
        // Results arrive as Object; only ApiResult.Success and ApiResult.Failure are acted on, and
        // anything else is dropped.
        command.toSingle().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The view is read again here because the screen may have detached while the call
                // ran, and then nothing is shown.
                AcceptTransferView view = getView();
                if (view == null) {
                    return;
                }
                view.setPositiveCTAState(ButtonState.NORMAL);
                if (o instanceof ApiResult.Success) {
                    // The cast assumes the success data is a ReceiveRallarenResponseJO; null data
                    // leads to an empty confirmation number.
                    ReceiveRallarenResponseJO response = (ReceiveRallarenResponseJO) ((ApiResult.Success) o).data;
                    String confirmationNum = response != null ? response.getInstructionId() : null;
                    // A missing instruction id reaches the page as "", never null, and code 100
                    // lets onActivityResult close the screen when the page returns.
                    view.showAcceptSuccess(confirmationNum != null ? confirmationNum : "", ACCEPTED_REQUEST_CODE);
                } else if (o instanceof ApiResult.Failure) {
                    showError(view, ((ApiResult.Failure) o).error);
                }
            }
        });
    }

    /** Declines the transfer (the negative button). */
    @Override
    public void onStop() {
        // Unlike submit, declining sets no button state; it reuses the interactor's decline
        // command and sends an empty request body.
        DeclineIncomingTransfer command = interactor.declineCommand;
        command.incomingTransferId = incomingTransferId;
        command.declineIncomingTransferRequestJO = new DeclineIncomingTransferRequestJO();
        command.toSingle().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                AcceptTransferView view = getView();
                if (view == null) {
                    return;
                }
                if (o instanceof ApiResult.Success) {
                    // Code 101 is matched in onActivityResult.
                    view.showResult(DECLINED_REQUEST_CODE);
                } else if (o instanceof ApiResult.Failure) {
                    showError(view, ((ApiResult.Failure) o).error);
                }
            }
        });
    }

    /**
     * Picks the screen by the error's class, testing AccessRestrictedResult first and then
     * InteracError; anything else, null included because instanceof is false for null, calls
     * navigateToAccounts.
     */
    private static void showError(AcceptTransferView view, Object error) {
        if (error instanceof ApiError.AccessRestrictedResult) {
            view.showGenericErrorDialog();
        } else if (error instanceof InteracError) {
            view.navigateToHome();
        } else {
            view.navigateToAccounts();
        }
    }

    /** The accept or decline page's result closes the screen with 2 (the deposit form ends on 95 with 2); a FINISH (2) elsewhere closes it with 2. */
    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // super runs before the view check, so the base class sees every result even when no view
        // is attached.
        super.onActivityResult(requestCode, resultCode);
        AcceptTransferView view = getView();
        if (view == null) {
            return;
        }
        // Either outcome page closes the screen with 2 whatever its own result code; for example,
        // a page returning 0 under request code 100 still closes it.
        if (requestCode == ACCEPTED_REQUEST_CODE || requestCode == DECLINED_REQUEST_CODE) {
            view.finishWithResult(2);
        } else if (resultCode == 2) {
            // Any other request closes the screen only when its result was 2.
            view.finishWithResult(2);
        }
    }
}
