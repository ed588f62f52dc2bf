/*
 * Handles one login reply once a view is attached, then overwrites the request's password
 * characters. A failure stops loading and maps the error kind to a response: a two-factor
 * challenge, the wrong-credentials dialogs, or the restricted, locked, blocked or generic error. A
 * success either encrypts the password under the fingerprint key when fingerprintLoginActive is
 * set, or posts login info through observeLoginResult. After this runs, requestData.password no
 * longer holds the password.
 */
package app.login;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.FingerprintCipherManager;
import app.dashboard.model.CollectionUtils;
import app.errorstate.ErrorStates.ErrorState;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.error.AuthErrorKind;
import app.network.result.ApiResult;
import app.presenter.BaseView;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import java.io.FileWriter;

public final class LoginResultAction<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final ApiResult result;
    public final LoginRequestCallback request;

    @Override
    public void onAttach(PresenterHost view) {
        try {
            // Loading is stopped before any dialog, so each failure kind leaves the loading state
            // off.
            if (this.result instanceof ApiResult.Failure) {
                LoginView2 loadingView = this.request.presenter.getView();
                if (loadingView != null) {
                    loadingView.setLoading(false);
                }

                LoginPresenter presenter = this.request.presenter;
                // The failure's error must be an ApiError, or this cast throws ClassCastException.
                ApiError error = (ApiError) ((ApiResult.Failure) this.result).error;
                String username = this.request.requestData.username;
                // The challenge prompt prefers lastUsername, which performLogin set from this
                // request, and falls back to the request's username.
                if (error instanceof AuthErrorKind.ChallengeKind) {
                    BaseView baseView = presenter.getView();
                    if (baseView != null) {
                        String lastUsername = presenter.lastUsername;
                        baseView.showTwoFactorChallenge(lastUsername != null ? lastUsername : username);
                    }
                } else if (error instanceof AuthErrorKind.BadCredentialsKind) {
                    AnalyticsManager analyticsManager = presenter.analyticsManager;
                    AppUtils.trackAnalytics("notificationAlert",
                            AppUtils.checkedMap(analyticsManager, "analyticsManager", "cd.notificationMessage", "wrong credentials"),
                            analyticsManager);
                    // A decrypted password that fails gets the fingerprint-failed dialog. A typed password
                    // gets the cancel dialog and the password reset.
                    if (presenter.passwordLoginPending) {
                        LoginView2 it = presenter.getView();
                        if (it != null) {
                            it.showFingerprintFailDialog();
                        }
                    } else {
                        LoginView2 it = presenter.getView();
                        if (it != null) {
                            it.showCancelDialog();
                            it.showPasswordReset();
                        }
                    }
                } else if (error instanceof AuthErrorKind.DisabledUserKind) {
                    LoginView2 it = presenter.getView();
                    if (it != null) {
                        // No analytics data is attached for a disabled user, unlike the locked and
                        // blocked cases.
                        it.showErrorDialog(ErrorState.ACCESS_RESTRICTED, null);
                    }
                } else if (error instanceof AuthErrorKind.LockedUserKind) {
                    LoginView2 it = presenter.getView();
                    if (it != null) {
                        it.showErrorDialog(ErrorState.LOCKED_RECOVER, new ScreenAppearAnalyticsData("android:login:max attempts", "android:login:max attempts", "login", null, null, null, 24));
                    }
                } else if (error instanceof AuthErrorKind.BlockedKind) {
                    LoginView2 it = presenter.getView();
                    if (it != null) {
                        it.showErrorDialog(ErrorState.BLOCKED, new ScreenAppearAnalyticsData("android:login:locked account", "android:login:locked account", "login", null, null, null, 24));
                    }
                } else {
                    LoginView2 it = presenter.getView();
                    if (it != null) {
                        it.showGenericError();
                    }
                }
            } else if (this.result instanceof ApiResult.Success) {
                LoginPresenter presenter = this.request.presenter;
                // Enrolment only goes ahead when lastUsername is set; with it null, a successful
                // reply gets no further login step here.
                if (presenter.fingerprintLoginActive) {
                    if (presenter.lastUsername != null) {
                        String keyName = presenter.preferencesStore5.getEncryptionKeyName();
                        char[] password = this.request.requestData.password;
                        FingerprintCipherManager cipherManager = presenter.fingerprintCipherManager;
                        if (cipherManager == null) {
                            throw null;
                        }

                        // The result returns to the presenter's onSuccess, where
                        // fingerprintLoginActive is still set, so the returned value becomes the
                        // stored token.
                        cipherManager.authenticate(new String(password), keyName, FingerprintCipherManager.CipherMode.ENCRYPT, presenter);
                    }
                } else {
                    presenter.observeLoginResult();
                }
            }

            // Scrambles the password characters and writes them out so the overwrite is not optimized away
            char[] password = this.request.requestData.password;
            FileWriter writer = new FileWriter("/dev/null");
            Throwable failure = null;
            try {
                ExtensionsKt.randomizeChars(password);
                writer.write(password);
                writer.flush();
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                // closeFinally closes the writer and, if a failure is already in flight, adds any
                // close failure to it as suppressed.
                kotlin.io.CloseableKt.closeFinally(writer, failure);
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from the writer, is rethrown unchanged without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public LoginResultAction(LoginRequestCallback request, ApiResult result) {
        this.request = request;
        this.result = result;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
