package app.enrollment;

import app.mvp.view.MviView;

/**
 * MVI view for the enrollment form, with one method per step.
 */
public interface EnrollFormView extends MviView {
    void showAddressStep();

    void showDobStep();

    void showNameStep();

    void showPasswordStep();

    void showPhoneStep();

    void showReviewStep();

    /**
     * Opens 2-step verification for the new user; its result comes back as request 1.
     */
    void showTwoFA(String username);

    /**
     * The navigator's terminal events, each the step that follows enrollment.
     */
    default void handleBackRoute() {
        showAddressStep();
    }

    default void handleCloseRoute() {
        showPhoneStep();
    }

    default void handleFinishRoute() {
        showReviewStep();
    }

    default void handleCancelRoute() {
        showPasswordStep();
    }

    default void handleDoneRoute() {
        showDobStep();
    }

    default void handleReloadRoute() {
        showNameStep();
    }
}
