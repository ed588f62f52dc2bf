/*
 * Declares the operations a presenter can drive on the change-password screen: form display and
 * enabling, confirmation, progress, and outcome messages.
 */
package app.fingerprint.auth;

import app.presenter.BaseView;

public interface ChangePasswordView extends BaseView {
    void showChangeForm();

    void showChangeSuccess();

    void showCipherError();

    void showConfirmDialog();

    void showNoInternet();

    void showProgress();

    void showSaveError();

    void showSuccessMessage();

    void setFormEnabled(boolean z);
}
