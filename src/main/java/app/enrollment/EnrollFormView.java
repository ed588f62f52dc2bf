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
}
