/*
 * Drives the change-password screen by updating a ChangePasswordView when the form is validated,
 * when a fingerprint cipher operation ends, and on attach, where it also records a screen-appear
 * analytics event. Two-factor handling, preferences and logout coordination are passed up to
 * TwoFactorPresenter. Every view call goes through getView and is skipped when that returns null,
 * so a result arriving with no view attached changes no UI. Within this class, onSuccess is the
 * only method that writes to the settings store.
 */
package app.fingerprint.auth;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.FingerprintCipherManager;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SecurePreferencesStore;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class ChangePasswordPresenter extends TwoFactorPresenter<ChangePasswordView> implements FingerprintCipherManager.FingerprintCallback {
    public FingerprintCipherManager.AvailabilityStatus availabilityStatus;
    public FingerprintCipherManager cipherManager;
    public boolean fingerprintEnabled;
    public final AnalyticsManager analytics;
    public final ChangePasswordDependencies interactor;
    /**
     * Kept here as well as passed to super, because onSuccess writes the encrypted token and
     * status through it.
     */
    public final SettingsStore preferencesStore;

    public ChangePasswordPresenter(AnalyticsManager analyticsManager, ChangePasswordDependencies changePasswordDependencies, TwoFactorInterceptor twoFactorInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFactorInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(changePasswordDependencies, "changePasswordInteractor");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.analytics = analyticsManager;
        this.interactor = changePasswordDependencies;
        this.preferencesStore = preferencesStore;
    }

    /**
     * A valid form (z true) shows the confirmation dialog; an invalid one only disables the form.
     */
    public final void onFormValidated(boolean z) {
        ChangePasswordView changePasswordView;
        if (z) {
            changePasswordView = (ChangePasswordView) getView();
            if (changePasswordView != null) {
                changePasswordView.showConfirmDialog();
                return;
            }
            return;
        }
        changePasswordView = (ChangePasswordView) getView();
        if (changePasswordView != null) {
            changePasswordView.setFormEnabled(false);
        }
    }

    /**
     * When the fingerprint cipher is unavailable, the success message is shown directly and no
     * token is stored.
     */
    @Override
    public void onNotAvailable() {
        ChangePasswordView changePasswordView = (ChangePasswordView) getView();
        if (changePasswordView != null) {
            changePasswordView.showSuccessMessage();
        }
    }

    /**
     * A lockout reports a cipher error and re-enables the form so the user can try again.
     */
    @Override
    public void onLockout() {
        ChangePasswordView changePasswordView = (ChangePasswordView) getView();
        if (changePasswordView != null) {
            changePasswordView.showCipherError();
            changePasswordView.setFormEnabled(true);
        }
    }

    /**
     * Cancelling only re-enables the form; nothing is stored or reported.
     */
    @Override
    public void onCancelled() {
        ChangePasswordView changePasswordView = (ChangePasswordView) getView();
        if (changePasswordView != null) {
            changePasswordView.setFormEnabled(true);
        }
    }

    /**
     * super.attachView runs before anything else. The analytics event and showChangeForm happen
     * only when restoring is true, so other attaches neither track the screen nor call
     * showChangeForm.
     */
    @Override
    public void attachView(ChangePasswordView view, boolean restoring, boolean restarted) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, restoring, restarted);
        if (restoring) {
            AnalyticsManager analyticsManager = this.analytics;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:change password", "android:card management:change password", "card management", null, null, null, 56));
            view.showChangeForm();
        }
    }

    /**
     * A non-null str is stored as the encrypted token and then the MelnoLio status is set to
     * ACTIVE. With a null str both writes are skipped, and the form is re-enabled in either case.
     */
    @Override
    public void onSuccess(FingerprintCipherManager.CipherMode cipherMode, String str) {
        Intrinsics.checkParameterIsNotNull(cipherMode, "cipherMode");
        if (str != null) {
            this.preferencesStore.setEncryptedToken(str);
            this.preferencesStore.setMelnoLioStatus(SecurePreferencesStore.MelnoLioStatus.ACTIVE);
        }
        ChangePasswordView changePasswordView = (ChangePasswordView) getView();
        if (changePasswordView != null) {
            changePasswordView.setFormEnabled(true);
        }
    }

    /**
     * Unlike onLockout, an error shows the cipher error without re-enabling the form, which keeps
     * whatever enabled state it had.
     */
    @Override
    public void onError(Exception exception) {
        Intrinsics.checkParameterIsNotNull(exception, "e");
        ChangePasswordView changePasswordView = (ChangePasswordView) getView();
        if (changePasswordView != null) {
            changePasswordView.showCipherError();
        }
    }
}
