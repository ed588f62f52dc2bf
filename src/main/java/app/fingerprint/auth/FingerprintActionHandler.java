package app.fingerprint.auth;

import app.common.ui.FingerprintCipherManager;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.result.ApiResult;

/**
 * The password update's result on the attached view. On success, with instant (fingerprint)
 * sign-in on, the new password is encrypted again for it (the presenter's cipher callbacks store
 * the token and give the form back); without it the view shows the change. A failure shows the
 * no-connection or the save error and gives the form back.
 */
public final class FingerprintActionHandler<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final PasswordChangeSubscriber subscriber;
    public final ApiResult apiResult;

    public FingerprintActionHandler(PasswordChangeSubscriber subscriber, ApiResult apiResult) {
        this.subscriber = subscriber;
        this.apiResult = apiResult;
    }

    @Override
    public void onAttach(PresenterHost host) {
        ChangePasswordPresenter presenter = this.subscriber.presenter;
        ChangePasswordView view = (ChangePasswordView) host;
        if (this.apiResult instanceof ApiResult.Success) {
            FingerprintCipherManager cipherManager = presenter.cipherManager;
            if (presenter.fingerprintEnabled && cipherManager != null) {
                cipherManager.authenticate(this.subscriber.password, presenter.preferencesStore.getEncryptionKeyName(),
                        FingerprintCipherManager.CipherMode.ENCRYPT, presenter);
            } else {
                view.showChangeSuccess();
            }
        } else if (this.apiResult instanceof ApiResult.Failure) {
            Object error = ((ApiResult.Failure) this.apiResult).error;
            if (error instanceof ApiError.NetworkUnavailable || error instanceof ApiError.NetworkError) {
                view.showNoInternet();
            } else {
                view.showSaveError();
            }
            view.setFormEnabled(true);
        }
    }
}
