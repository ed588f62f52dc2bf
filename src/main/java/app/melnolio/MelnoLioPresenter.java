/*
 * Drives instant sign-in. It owns the shared state (the typed password and the cipher manager the
 * fragment injects) and the steps between the password, the server and the biometric key.
 * handlePassword fetches login info, clears cached entitlements and accounts, then asks the cipher
 * manager to authenticate the password in ENCRYPT mode. The manager answers through the
 * FingerprintCallback methods, where onSuccess stores the token and marks the feature ACTIVE.
 * resetFingerprint undoes this by deleting the key and the stored session. Any method touching the
 * cipher manager needs it set first, or it throws.
 */
package app.melnolio;

import android.annotation.SuppressLint;

import app.account.cache.AccountRepository;
import app.account.cache.EntitlementsRepository;
import app.common.ui.FingerprintCipherManager;
import e.a.a.melnolio.MelnoLioInteractor;
import app.login.LoginUseCases;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.secure.prefs.SecurePreferencesStore;
import app.secure.prefs.SettingsStore;
import app.session.SessionManager;
import app.session2.LocalStore;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public abstract class MelnoLioPresenter<V extends MelnoLioView> extends BasePresenter<V> implements FingerprintCipherManager.FingerprintCallback {

    public final SecurePreferencesStore sharedPreferences;
    public final MelnoLioInteractor melnoLioInteractor;
    /**
     * The last password typed, set by the password dialog; handlePassword swaps it for a
     * zero-filled array of the same length once login info succeeds.
     */
    public char[] password;
    public final LoginUseCases loginInteractor;
    /**
     * Set by MelnoLioFragment.onViewCreated; each use throws while it is still null.
     */
    public FingerprintCipherManager fingerprintCipherManager;
    public final SessionManager apiSessionManager;
    public final AccountRepository accountSummaryRepository;
    public final EntitlementsRepository entitlementsRepository;

    public MelnoLioPresenter(SecurePreferencesStore sharedPreferences,
                                  MelnoLioInteractor melnoLioInteractor,
                                  LoginUseCases loginInteractor,
                                  SessionManager apiSessionManager,
                                  AccountRepository accountSummaryRepository,
                                  EntitlementsRepository entitlementsRepository,
                                  LocalStore localStore) {
        super();
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(melnoLioInteractor, "melnoLioInteractor");
        Intrinsics.checkParameterIsNotNull(loginInteractor, "loginInteractor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(entitlementsRepository, "entitlementsRepository");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        this.sharedPreferences = sharedPreferences;
        this.melnoLioInteractor = melnoLioInteractor;
        this.loginInteractor = loginInteractor;
        this.apiSessionManager = apiSessionManager;
        this.accountSummaryRepository = accountSummaryRepository;
        this.entitlementsRepository = entitlementsRepository;
    }

    /**
     * Clears both indicators: hideProgress on the screen and, through setProgressVisible(false),
     * hideLoading. Used on the failure and cancel paths.
     */
    public final void stopLoading() {
        V view = getView();
        if (view != null) {
            view.hideProgress();
        }
        setProgressVisible(false);
    }

    /**
     * Deletes the key named in preferences, then clears the stored session. Throws
     * UninitializedPropertyAccessException when no cipher manager has been set.
     */
    public void resetFingerprint() {
        FingerprintCipherManager fingerprintCipherManager = this.fingerprintCipherManager;
        if (fingerprintCipherManager != null) {
            fingerprintCipherManager.deleteKey(sharedPreferences.getEncryptionKeyName());
            sharedPreferences.clearSession();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fingerprintCipherManager");
            throw null;
        }
    }

    /**
     * A null token only hides loading. Otherwise the token and the ACTIVE status are saved before
     * the screen updates, so a later FingerprintStatusCallback sees ACTIVE and shows the prompt.
     */
    public void onSignInSuccess(final String token) {
        this.setProgressVisible(false);
        if (token != null) {
            sharedPreferences.setEncryptedToken(token);
            sharedPreferences.setMelnoLioStatus(SecurePreferencesStore.MelnoLioStatus.ACTIVE);
            V view = this.getView();
            if (view != null) {
                view.showSignedInState();
            }
            view = this.getView();
            if (view != null) {
                view.showFingerprintPrompt();
            }
        }
    }

    @Override
    public void onNotAvailable() {
        stopLoading();
        V view = this.getView();
        if (view != null) {
            view.showFingerprintDisabled();
        }
    }

    /**
     * Passes the token from the cipher manager on to onSignInSuccess, whatever the mode.
     */
    @Override
    public void onSuccess(FingerprintCipherManager.CipherMode cipherMode, String token) {
        Intrinsics.checkParameterIsNotNull(cipherMode, "cipherMode");
        onSignInSuccess(token);
    }

    /**
     * An encryption or prompt error only clears loading; no message is shown.
     */
    @Override
    public void onError(final Exception e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        stopLoading();
    }

    @Override
    public void onLockout() {
        stopLoading();
        V view = this.getView();
        if (view != null) {
            view.showFingerprintFailTryAgain();
        }
    }

    @Override
    public void onCancelled() {
        stopLoading();
    }

    /**
     * Maps true to showLoading and false to hideLoading; hideProgress is a separate indicator,
     * handled by stopLoading and the availability paths.
     */
    public final void setProgressVisible(boolean isVisible) {
        V view;
        if (isVisible) {
            view = getView();
            if (view != null) {
                view.showLoading();
            }
        } else {
            view = this.getView();
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    /**
     * Picks the next step for turning instant sign-in on. NEED_TO_ADD_BIOMETRIC takes priority
     * over consent and shows the disabled dialog. Otherwise, when consent is required, the terms
     * open under request code 11 so that MelnoLioFragment.onActivityResult posts the consent. With
     * neither, the key and session are wiped.
     */
    public final void handleAvailability(boolean requiresConsent, final FingerprintCipherManager.AvailabilityStatus status) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        V view;
        if (status == FingerprintCipherManager.AvailabilityStatus.NEED_TO_ADD_BIOMETRIC) {
            view = this.getView();
            if (view != null) {
                view.hideProgress();
            }
            view = this.getView();
            if (view != null) {
                view.showFingerprintDisabled();
            }
        } else if (requiresConsent) {
            view = this.getView();
            if (view != null) {
                view.openTermsAndConditions(11);
            }
        } else {
            this.resetFingerprint();
        }
    }

    @SuppressLint("CheckResult")
    public final void handlePassword(final char[] password) {
        if (password != null && !(password.length == 0)) {
            loginInteractor.postLoginInfoCommand.execute().subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    ApiResult result = (ApiResult) obj;
                    V view;
                    if (result instanceof ApiResult.Failure) {
                        stopLoading();

                        if (((ApiResult.Failure) result).value instanceof ApiError.AccessRestricted) {
                            view = getView();
                            if (view != null) {
                                view.showAccessRestrictedDialog();
                            }
                        } else {
                            view = getView();
                            if (view != null) {
                                view.showError02();
                            }
                        }
                    } else if (result instanceof ApiResult.Success) {
                        MelnoLioPresenter<V> presenter = MelnoLioPresenter.this;
                        char[] previousPassword = presenter.password;

                        // Example: a 10-character password leaves presenter.password as a char[10]
                        // of zero chars; a null field gives a char[0].
                        presenter.password = new char[previousPassword != null ? previousPassword.length : 0];
                        // Cached entitlements and the account summary are dropped before the key
                        // is set up.
                        entitlementsRepository.clear();
                        accountSummaryRepository.clearCache();
                        String encryptionKey = presenter.sharedPreferences.getEncryptionKeyName();

                        FingerprintCipherManager cipherManager = presenter.fingerprintCipherManager;
                        if (cipherManager != null) {
                            cipherManager.authenticate(new String(password), encryptionKey, FingerprintCipherManager.CipherMode.ENCRYPT, presenter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("fingerprintCipherManager");
                            throw null;
                        }
                    }

                }
            });
        } else {
            this.stopLoading();
        }

    }


    /**
     * The More screen's instant sign-in switch: on asks for consent and sets the key up as the
     * overview's button does; off deletes the key and the stored session.
     */
    public final void toggleBiometric(boolean enabled, FingerprintCipherManager.AvailabilityStatus status) {
        // Always passes requiresConsent as true, so turning the switch on never reaches the reset
        // branch of handleAvailability.
        if (enabled) {
            handleAvailability(true, status);
        } else {
            resetFingerprint();
        }
    }
}
