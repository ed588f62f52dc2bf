package app.interac.fulfill;

import app.torvidex.RecipientView;

/**
 * Every call from the presenters is guarded by a null check, because the view may already be
 * detached.
 */
public interface FulfillRequestView extends RecipientView {

    void showRecipientNotFound();

    void showSessionExpired();

    void showFulfillmentFailed();

    void showDemandExpired();

    /**
     * code is passed back as the requestCode seen in onActivityResult.
     */
    void showResultCode(int code);

    void showRetryPrompt();

    /** The request was paid; the instruction id goes to the success screen (request code). */
    default void showSuccess(String instructionId, int requestCode) {
        showFulfillSuccess(instructionId != null ? instructionId : "", requestCode);
    }

    default void showAccessRestricted() {
        showEntitlementBlock();
    }

    default void showFulfillmentRejected() {
        showFulfillRequestError();
    }

    default void showGenericError() {
        showGeneralError();
    }

    /** The names the confirmation screen gives the success page, the entitlement block, the rejected request and the general error. */
    void showFulfillSuccess(String confirmationNumber, int acknowledgeRequestCode);

    void showEntitlementBlock();

    void showFulfillRequestError();

    void showGeneralError();

    /** The generic error dialog. */
    void showDefaultError();
}
