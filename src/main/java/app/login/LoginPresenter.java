/*
 * Drives the login screen for a LoginView2: it restores the saved username and profile image when
 * the view is first created, sends password logins through loginInteractor, and runs fingerprint
 * sign-in through fingerprintCipherManager, for which it is also the callback. A password login
 * goes through performLogin, then LoginRequestCallback and LoginResultAction; on success,
 * observeLoginResult posts the login info and hands the response to LoginResponseHandler, which
 * picks the next screen. Those handlers share the flags fingerprintLoginActive and
 * passwordLoginPending with the presenter. The first marks a login whose password is then
 * encrypted under the fingerprint key. The second marks a password that came from decrypting the
 * stored token.
 */
package app.login;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import app.account.cache.OfferRepository;
import app.account.cache.ProfileImageRepository;
import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.FingerprintCipherManager;
import app.dashboard.InAppMessageManager;
import app.dashboard.model.CollectionUtils;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SecurePreferencesStore;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.session2.LocalStore;
import app.storage.InsightsStore;
import app.ui.common.ButtonState;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.PostLoginResponseJO;
import com.garvolia.phoenix.login.LoginActivity;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.HashMap;

public final class LoginPresenter extends TwoFactorPresenter<LoginView2>
        implements FingerprintCipherManager.FingerprintCallback {
    /**
     * When set, attachView tries fingerprint sign-in on its own the first time the view is
     * created, subject to maybeStartFingerprint's checks.
     */
    public boolean autoFingerprintEnabled;
    /**
     * Must be assigned before beginFingerprintAuth or an enrolment after login runs; those paths
     * throw NullPointerException when it is null.
     */
    public FingerprintCipherManager fingerprintCipherManager;
    /**
     * Read by isFingerprintAvailable only when the stored status is ACTIVE, and must be set by
     * then or that call throws NullPointerException.
     */
    public FingerprintCipherManager.AvailabilityStatus fingerprintStatus;
    /**
     * Set while a successful password login is to be followed by encrypting the password under the
     * fingerprint key; onSuccess and resetFingerprintLogin clear it, and onCancelled clears it
     * through resetFingerprintLogin.
     */
    public boolean fingerprintLoginActive;
    /**
     * Username of the latest attempt or the saved one; it is written to preferences only after the
     * login info post succeeds, and prompts prefer it over a request's username.
     */
    public String lastUsername;
    /**
     * Blocks logins and automatic fingerprint prompts; requestLogin goes to handleMaintenance
     * instead while it is set.
     */
    public boolean maintenanceMode;
    /**
     * Read by LoginResponseHandler to go home rather than close the screen when the
     * first-time-login indicator is false.
     */
    public boolean firstTimeLogin = false;
    /**
     * When non-null and a view is attached, OfferCheckHandler shows it through showUsernameError
     * and stops there.
     */
    public String pendingRedirect;
    /**
     * True while the password in flight came from decrypting the stored token, so a
     * wrong-credentials reply shows the fingerprint-failed dialog instead of the cancel dialog.
     */
    public boolean passwordLoginPending;
    /**
     * Shown by handleMaintenance; it must be non-null by then, since showMessageOrRetry reads its
     * length.
     */
    public String maintenanceMessage;

    public final LoginUseCases loginInteractor;
    /**
     * The same store that is passed to TwoFactorPresenter, kept here for the token, the key name,
     * the username, the lockout time and the status.
     */
    public final SettingsStore preferencesStore5;
    public final AnalyticsManager analyticsManager;
    public final SessionManager apiSessionManager;
    public final InsightsStore fileStore;
    public final LocalStore localStore;
    public final ProfileImageRepository profileImageRepository;
    /**
     * Supplies the offer map fetched after login info succeeds and the offers that
     * OfferCheckHandler inspects.
     */
    public final OfferRepository cmeOffersRepository;
    public final InAppMessageManager inAppMessagingRepository;

    /**
     * Passes the two-factor interceptor, the settings store and the logout coordinator to
     * TwoFactorPresenter and keeps the rest for the login flow.
     */
    public LoginPresenter(LoginUseCases loginInteractor, TwoFactorInterceptor twoFAInterceptor,
                          SettingsStore preferencesStore, AnalyticsManager analyticsManager,
                          SessionManager apiSessionManager, InsightsStore fileStore,
                          LocalStore localStore, ProfileImageRepository profileImageRepository,
                          OfferRepository cmeOffersRepository, LogoutCoordinator sessionInteractor,
                          InAppMessageManager inAppMessagingRepository) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.loginInteractor = loginInteractor;
        this.preferencesStore5 = preferencesStore;
        this.analyticsManager = analyticsManager;
        this.apiSessionManager = apiSessionManager;
        this.fileStore = fileStore;
        this.localStore = localStore;
        this.profileImageRepository = profileImageRepository;
        this.cmeOffersRepository = cmeOffersRepository;
        this.inAppMessagingRepository = inAppMessagingRepository;
    }

    /**
     * Resets the call-to-action area through ResetViewAction, then shows maintenanceMessage if it
     * is non-empty. An empty message retries fingerprint only when maintenanceMode is off, so
     * during maintenance with no text nothing more happens.
     */
    public final void handleMaintenance() {
        navigate(ResetViewAction.INSTANCE);
        String message = this.maintenanceMessage;
        showMessageOrRetry(message, !this.maintenanceMode);
    }

    // Decrypts the stored token with the fingerprint key; without a token the key is discarded
    public final void beginFingerprintAuth() {
        // Cleared first so that a later wrong-credentials reply counts as a typed password unless
        // onSuccess hands back a decrypted one.
        this.passwordLoginPending = false;
        String encryptedToken = this.preferencesStore5.getEncryptedToken();
        if (!StringsKt.isBlank(encryptedToken)) {
            FingerprintCipherManager cipherManager = this.fingerprintCipherManager;
            if (cipherManager == null) {
                throw null;
            }
            // The decrypted password arrives in onSuccess, which logs in with it unless
            // fingerprintLoginActive is set.
            cipherManager.authenticate(encryptedToken, this.preferencesStore5.getEncryptionKeyName(),
                    FingerprintCipherManager.CipherMode.DECRYPT, this);
        } else {
            FingerprintCipherManager cipherManager = this.fingerprintCipherManager;
            if (cipherManager == null) {
                throw null;
            }
            // Removes the unusable key and the session data, then disables the fingerprint button
            // if a view is attached.
            cipherManager.deleteKey(this.preferencesStore5.getEncryptionKeyName());
            this.preferencesStore5.clearSession();
            LoginView2 view = this.getView();
            if (view != null) {
                view.setButtonEnabled(false);
            }
        }
    }

    /**
     * True only when the stored status is ACTIVE and the device reports AVAILABLE;
     * fingerprintStatus is not read in the first case's absence.
     */
    public final boolean isFingerprintAvailable() {
        if (this.preferencesStore5.getMelnoLioStatus() == SecurePreferencesStore.MelnoLioStatus.ACTIVE) {
            FingerprintCipherManager.AvailabilityStatus status = this.fingerprintStatus;
            if (status == null) {
                throw null;
            }
            if (status == FingerprintCipherManager.AvailabilityStatus.AVAILABLE) {
                return true;
            }
        }
        return false;
    }

    public final void showLoginScreen() {
        LoginView2 view = this.getView();
        if (view != null) {
            view.showTimeout();
        }
    }

    /**
     * Ends an enrolment: clears the flag, stops loading and shows the password error with the
     * saved username.
     */
    public final void resetFingerprintLogin() {
        this.fingerprintLoginActive = false;
        LoginView2 view = this.getView();
        if (view != null) {
            view.setLoading(false);
        }

        LoginView2 passwordView = this.getView();
        if (passwordView != null) {
            passwordView.showPasswordError(this.preferencesStore5.getUsername());
        }
    }

    /**
     * Posts the login info. On success it records formComplete, drops the saved profile image,
     * stores lastUsername and fetches the offer map before LoginResponseHandler picks the next
     * screen. The subscription is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    public final void observeLoginResult() {
        LoginView2 view = this.getView();
        if (view != null) {
            view.setLoading(true);
        }

        this.loginInteractor.postLoginInfoCommand.execute().subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult response = (ApiResult) o;
                if (response instanceof ApiResult.Success) {
                    AnalyticsManager analyticsManager = LoginPresenter.this.analyticsManager;
                    AppUtils.trackAnalytics("formComplete", AppUtils.checkedMap(analyticsManager, "analyticsManager", "cd.formName", "login"), analyticsManager);
                    LoginPresenter.this.profileImageRepository.removeImage();
                    String username = LoginPresenter.this.lastUsername;
                    // lastUsername is null when no username was saved and none was typed; the
                    // stored name then stays as it was.
                    if (username != null) {
                        LoginPresenter.this.preferencesStore5.setUsername(username);
                    }

                    PostLoginResponseJO loginResponse = (PostLoginResponseJO) ((ApiResult.Success) response).value;
                    // LoginResponseHandler ignores the offer map's value and works from the login
                    // response passed here.
                    LoginPresenter.this.cmeOffersRepository.fetchOfferMap().subscribe(new LoginResponseHandler(LoginPresenter.this, loginResponse));
                } else if (response instanceof ApiResult.Failure) {
                    // A failed post leaves preferences and the image untouched and goes to
                    // LoginStateCallback through navigate.
                    LoginPresenter.this.navigate(new LoginStateCallback(response));
                }
            }
        });
    }

    /**
     * With no saved username it picks FIRST_SIGN_IN with a cleared field. Otherwise it picks
     * USER_LIST with the name filled in and any saved profile image. lastUsername follows the same
     * choice.
     */
    public final void loadLoginUser() {
        String username = this.preferencesStore5.getUsername();
        if (username.length() == 0) {
            this.lastUsername = null;
            LoginView2 view = this.getView();
            if (view != null) {
                view.handleLoginResult(LoginActivity.LoginViewState.FIRST_SIGN_IN);
            }

            LoginView2 usernameView = this.getView();
            if (usernameView != null) {
                usernameView.clearUsernameField();
            }
        } else {
            this.lastUsername = username;
            LoginView2 view = this.getView();
            if (view != null) {
                view.handleLoginResult(LoginActivity.LoginViewState.USER_LIST);
            }

            LoginView2 usernameView = this.getView();
            if (usernameView != null) {
                usernameView.setUsername(username);
            }

            // Null means no image is saved, and nothing is shown.
            Bitmap profileImage = this.profileImageRepository.loadSavedImage();
            if (profileImage != null) {
                LoginView2 imageView = this.getView();
                if (imageView != null) {
                    imageView.showProfileImage(profileImage);
                }
            }
        }
    }

    /**
     * For example, with a lockout recorded at time t, a call at t+29999 ms gives a difference of
     * 29999 and no prompt; at t+30000 the prompt starts if the other checks pass.
     */
    public final void maybeStartFingerprint() {
        // No automatic fingerprint prompt within 30 seconds of the last lockout
        if (this.isFingerprintAvailable()
                && System.currentTimeMillis() - this.preferencesStore5.getTooManyAttemptsTime() >= 30000
                && !this.maintenanceMode) {
            this.beginFingerprintAuth();
        }
    }

    /**
     * Records the forgot-password link click only when fromHome is set, then shows the info
     * message with lastUsername, falling back to the given username.
     */
    public final void restoreUsername(String username, boolean fromHome) {
        if (fromHome) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            analyticsManager.trackStateWithPairs("linkClick",
                    CollectionUtils.toPairList(new Pair[]{new Pair<>("cd.linkName", "wrong credentials - forgot password")}));
        }

        LoginView2 view = this.getView();
        if (view != null) {
            String lastUsername = this.lastUsername;
            view.showInfoMessage(lastUsername != null ? lastUsername : username);
        }
    }

    /**
     * A non-empty message is shown through navigate; only an empty one with isTimeout set retries
     * fingerprint sign-in. message must be non-null.
     */
    public final void showMessageOrRetry(String message, boolean isTimeout) {
        if (message.length() > 0) {
            this.navigate(new ShowMessageAction(message));
        } else if (isTimeout) {
            this.maybeStartFingerprint();
        }
    }

    @Override
    public void onNotAvailable() {
        LoginView2 view = this.getView();
        if (view != null) {
            view.showTermsDialog();
        }
    }

    /**
     * Stores the lockout time that maybeStartFingerprint compares against, which pauses automatic
     * prompts for 30 seconds.
     */
    @Override
    public void onLockout() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        AppUtils.trackAnalytics("notificationAlert", AppUtils.checkedMap(analyticsManager, "analyticsManager", "cd.notificationMessage", "touch id"), analyticsManager);
        this.preferencesStore5.setMelnoLioTooManyAttemptsTime(System.currentTimeMillis());
        LoginView2 view = this.getView();
        if (view != null) {
            view.showTwoFactorPrompt();
        }
    }

    /**
     * Only an interrupted enrolment resets the view; cancelling a decrypt leaves the screen as it
     * is.
     */
    @Override
    public void onCancelled() {
        if (this.fingerprintLoginActive) {
            this.resetFingerprintLogin();
        }
    }

    /**
     * On first creation it loads the user, logs the screen view, disables the main button and
     * starts in-app messages. A reattach without restored state only stops loading. The
     * fingerprint button is enabled only when fingerprint is available and maintenance is off.
     * Each attach marks the login screen as shown.
     */
    @Override
    public void attachView(LoginView2 view, boolean viewCreated, boolean stateRestored) {
        super.attachView(view, viewCreated, stateRestored);
        if (viewCreated) {
            this.loadLoginUser();
            AnalyticsManager analyticsManager = this.analyticsManager;
            HashMap customData = new HashMap<>();
            customData.put("cd.formName", "login");
            customData.put("cd.formStep", "sign in");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:login", "android:login", "login", null, null, customData, 24));
            // Uses the parameter rather than getView, so view must be non-null here.
            view.setButtonState(ButtonState.DISABLED);
            this.inAppMessagingRepository.setShowing(true);
            this.inAppMessagingRepository.load();
        } else if (!stateRestored) {
            view.setLoading(false);
        }

        if (this.isFingerprintAvailable() && !this.maintenanceMode) {
            view.setButtonEnabled(true);
            if (viewCreated && this.autoFingerprintEnabled) {
                // An automatic prompt is tried only on creation with autoFingerprintEnabled, never
                // on reattach.
                this.maybeStartFingerprint();
            }
        } else {
            view.setButtonEnabled(false);
        }

        this.localStore.setLoginScreenShown(true);
    }

    /**
     * Records formStart, remembers the username and sends the credentials. LoginRequestCallback
     * receives the reply and defers its handling until a view is attached, after which the
     * password array is scrambled.
     */
    @SuppressLint("CheckResult")
    public final void performLogin(LoginRequestData requestData) {
        AnalyticsManager analyticsManager = this.analyticsManager;
        AppUtils.trackAnalytics("formStart", AppUtils.checkedMap(analyticsManager, "analyticsManager", "cd.formName", "login"), analyticsManager);
        // Set before the reply so that LoginResultAction can use it in prompts and
        // observeLoginResult can save it.
        this.lastUsername = requestData.username;
        LoginView2 view = this.getView();
        if (view != null) {
            view.setLoading(true);
        }

        this.loginInteractor.login(requestData.username, requestData.password, false, false)
                .subscribe(new LoginRequestCallback(this, requestData));
    }

    /**
     * Entry point for a typed login: in maintenance it shows the maintenance state and sends
     * nothing; otherwise it clears passwordLoginPending so that a failure is treated as a typed
     * password.
     */
    public final void requestLogin(LoginRequestData loginRequestData) {
        ExtensionsKt.trackEventWithDefaults(this.analyticsManager, AnalyticsEvent.LOGIN, null, 2, null);
        if (this.maintenanceMode) {
            this.handleMaintenance();
        } else {
            LoginView2 view = this.getView();
            if (view != null) {
                view.setLoading(true);
            }

            this.passwordLoginPending = false;
            this.performLogin(loginRequestData);
        }
    }

    /**
     * Reads a server date as midnight UTC and, when atEndOfDay is set, moves it to 23:59:59 of the
     * same day. For example, a start and an end of the same date give 00:00:00Z and 23:59:59Z,
     * which together cover the whole day.
     */
    public final org.threeten.bp.ZonedDateTime parseDate(String dateString, boolean atEndOfDay) {
        org.threeten.bp.ZonedDateTime dateTime = ExtensionsKt.getServerDate(dateString).atStartOfDay((org.threeten.bp.ZoneId) org.threeten.bp.ZoneOffset.UTC);
        if (atEndOfDay) {
            // Moves the time to 23:59:59, keeping the date and zone
            org.threeten.bp.LocalDateTime localDateTime = dateTime.toLocalDateTime();
            org.threeten.bp.LocalTime hourTime = localDateTime.toLocalTime().withHour(23);
            // Each step rebuilds the time with the same zone and offset; UTC has no gaps or
            // overlaps, so the date never shifts.
            org.threeten.bp.ZonedDateTime atHour = org.threeten.bp.ZonedDateTime.ofLocal(org.threeten.bp.LocalDateTime.of(localDateTime.toLocalDate(), hourTime), dateTime.getZone(), dateTime.getOffset());
            org.threeten.bp.LocalDateTime hourDateTime = atHour.toLocalDateTime();
            org.threeten.bp.LocalTime minuteTime = hourDateTime.toLocalTime().withMinute(59);
            org.threeten.bp.ZonedDateTime atMinute = org.threeten.bp.ZonedDateTime.ofLocal(org.threeten.bp.LocalDateTime.of(hourDateTime.toLocalDate(), minuteTime), atHour.getZone(), atHour.getOffset());
            org.threeten.bp.LocalDateTime minuteDateTime = atMinute.toLocalDateTime();
            org.threeten.bp.LocalTime secondTime = minuteDateTime.toLocalTime().withSecond(59);
            org.threeten.bp.ZonedDateTime atSecond = org.threeten.bp.ZonedDateTime.ofLocal(org.threeten.bp.LocalDateTime.of(minuteDateTime.toLocalDate(), secondTime), atMinute.getZone(), atMinute.getOffset());
            return atSecond;
        }
        return dateTime;
    }

    /**
     * There are three cases. During enrolment, data is stored as the encrypted token with status
     * ACTIVE, and then login info is posted. Otherwise, non-null data is the decrypted password,
     * used for a login marked as fingerprint-sourced. Null data outside enrolment is reported as
     * an error.
     */
    @Override
    public void onSuccess(FingerprintCipherManager.CipherMode cipherMode, String data) {
        if (this.fingerprintLoginActive) {
            if (data != null) {
                this.preferencesStore5.setEncryptedToken(data);
                this.preferencesStore5.setMelnoLioStatus(SecurePreferencesStore.MelnoLioStatus.ACTIVE);
            }

            // Set even when data is null, before the login info post starts.
            this.preferencesStore5.setDashboardBiometricsToast(true);
            this.observeLoginResult();
            this.fingerprintLoginActive = false;
            ExtensionsKt.trackStateWithDefaults(this.analyticsManager, AnalyticsState.BIOMETRICS_SHOW_DIALOG_SIGNIN_SUCCESS, null, null, 6, null);
        } else if (data != null) {
            // Marks the login as fingerprint-sourced so that LoginResultAction shows the
            // fingerprint-failed dialog on wrong credentials.
            this.passwordLoginPending = true;
            String username = this.preferencesStore5.getUsername();
            char[] password = data.toCharArray();
            // Uses the saved username, not lastUsername; LoginResultAction scrambles this char
            // array once the reply is handled.
            this.performLogin(new LoginRequestData(username, password));
        } else {
            // Null data outside enrolment gets the same alert and generic error as a cipher
            // failure.
            this.onError(new Exception());
        }
    }

    /**
     * Logs a touch id notification alert and shows the generic error; the exception itself is not
     * inspected.
     */
    @Override
    public void onError(Exception e) {
        AnalyticsManager analyticsManager = this.analyticsManager;
        HashMap map = AppUtils.checkedMap(analyticsManager, "analyticsManager", "cd.notificationMessage", "touch id");
        analyticsManager.trackActionData(new ActionAnalyticsData("notificationAlert", map));
        LoginView2 view = this.getView();
        if (view != null) {
            view.showGenericError();
        }
    }

    /**
     * Credentials for one attempt; password is a mutable char array, which LoginResultAction
     * overwrites once the reply is handled.
     */
    public static final class LoginRequestData {
        public final String username;
        public final char[] password;

        public LoginRequestData(String username, char[] password) {
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            // The array is concatenated as an Object, so its characters never appear in the
            // string.
            return "LoginRequestData(username=" + this.username + ", password=" + (Object) this.password + ")";
        }

        @Override
        public int hashCode() {
            String username = this.username;
            // Computes 31 * hash(username) + Arrays.hashCode(password), with 0 for a null part; a
            // null username and a null password give 0.
            int result = (username != null ? username.hashCode() : 0) * 31;
            char[] password = this.password;
            return result + (password != null ? Arrays.hashCode(password) : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoginPresenter.LoginRequestData) {
                    LoginPresenter.LoginRequestData data = (LoginPresenter.LoginRequestData) other;
                    if (Intrinsics.areEqual(this.username, data.username) && Intrinsics.areEqual(this.password, data.password)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
