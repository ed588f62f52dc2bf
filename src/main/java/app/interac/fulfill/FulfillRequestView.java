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
    void showSuccess(String instructionId, int requestCode);

    void showAccessRestricted();

    void showFulfillmentRejected();

    void showGenericError();
}
