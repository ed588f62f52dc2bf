/*
 * Runs the last step of a password reset: it takes the new password, then after a successful
 * change it may encrypt that password with the fingerprint cipher before moving to the next route.
 * changePassword must run first, because it puts the password into the shared submitter that
 * onPasswordChanged later reads. Encryption runs only when the stored MelnoLio status is ACTIVE
 * and fingerprintStatus is AVAILABLE. The cipher manager reports back to the fingerprint callbacks
 * in this class. There, a returned token is saved before navigating, and a failure, an unavailable
 * sensor or a lockout leaves the user on this screen.
 */
package app.login.resetpassword;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.FingerprintCipherManager;
import app.mvp.lifecycle.PresenterHost;
import app.setpassword.PasswordChangeSource;
import app.network.error.ApiError;
import app.network.error.ApiValidationError;
import app.secure.prefs.SecurePreferencesStore;
import app.secure.prefs.SettingsStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * The presenter passes itself as the cipher callback, so each outcome of authenticate comes back
 * to one of the callback methods below.
 */
public final class SetPasswordPresenter extends app.setpassword.SetPasswordPresenter<SetPasswordView> implements FingerprintCipherManager.FingerprintCallback {
    /**
     * This must be assigned before onPasswordChanged takes the encrypt path, or that call throws
     * an uninitialized-property exception.
     */
    public FingerprintCipherManager fingerprintCipherManager;
    public final ResetPasswordNavigator forgotPasswordNavigator;
    /**
     * This is read only when the MelnoLio status is ACTIVE, and in that case it must already be
     * set or onPasswordChanged throws.
     */
    public FingerprintCipherManager.AvailabilityStatus fingerprintStatus;
    public final AnalyticsManager analyticsManager;
    /**
     * This object is shared between changePassword, which writes the password into it, and
     * onPasswordChanged, which reads it back.
     */
    public final NewPasswordSubmitter resetPasswordInteractor;
    public final SettingsStore preferencesStore;

    public SetPasswordPresenter(ResetPasswordNavigator forgotPasswordNavigator, NewPasswordSubmitter resetPasswordInteractor, SettingsStore preferencesStore, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(forgotPasswordNavigator, "forgotPasswordNavigator");
        Intrinsics.checkNotNullParameter(resetPasswordInteractor, "resetPasswordInteractor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");

        this.forgotPasswordNavigator = forgotPasswordNavigator;
        this.resetPasswordInteractor = resetPasswordInteractor;
        this.preferencesStore = preferencesStore;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void cancelRequests() {
    }

    @Override
    public void onPasswordChanged() {
        // The fields are cleared before either branch runs, and this is skipped when no view is
        // attached.
        SetPasswordView view = (SetPasswordView) getView();
        if (view != null) {
            view.clearFields();
        }
        boolean canEncrypt;
        // The && ordering means fingerprintStatus is only read for an ACTIVE status, so an
        // inactive store never needs it set.
        if (this.preferencesStore.getMelnoLioStatus() == SecurePreferencesStore.MelnoLioStatus.ACTIVE) {
            FingerprintCipherManager.AvailabilityStatus status = this.fingerprintStatus;
            if (status == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fingerprintStatus");
                // The call above always throws, so this line is never reached.
                throw null;
            }
            canEncrypt = status == FingerprintCipherManager.AvailabilityStatus.AVAILABLE;
        } else {
            canEncrypt = false;
        }
        if (canEncrypt) {
            // Encrypts the new password for instant sign-in before leaving the flow
            String keyName = this.preferencesStore.getEncryptionKeyName();
            // This array was stored by changePassword, which therefore has to run earlier in the
            // same flow.
            char[] password = this.resetPasswordInteractor.password;
            FingerprintCipherManager cipherManager = this.fingerprintCipherManager;
            if (cipherManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fingerprintCipherManager");
                throw null;
            }
            // new String copies the characters into an immutable string. The result arrives
            // asynchronously through onSuccess or the other callbacks, not from this call.
            cipherManager.authenticate(new String(password), keyName, FingerprintCipherManager.CipherMode.ENCRYPT, this);
        } else {
            // With encryption skipped, the flow goes straight to the route that the encrypt path
            // reaches only after a callback.
            this.forgotPasswordNavigator.navigate(ResetPasswordRoute.ShowPasswordRoute.INSTANCE);
        }
    }

    @Override
    public PasswordChangeSource changePassword(String username, char[] password, char[] confirmPassword) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        // The array is stored by reference, so later changes by the caller to the same array show
        // up here too.
        this.resetPasswordInteractor.password = password;
        return this.resetPasswordInteractor;
    }

    @Override
    public void handleError(ApiError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AnalyticsManager analytics = this.analyticsManager;
        Intrinsics.checkNotNullParameter(analytics, "analyticsManager");
        // The same fixed alert message is tracked for every error type, before the branch below
        // picks which view message to show.
        HashMap<String, String> alertParams = new HashMap<>();
        alertParams.put("cd.notificationMessage", "something went wrong");
        analytics.trackActionData(new app.analytics.ActionAnalyticsData("notificationAlert", alertParams));
        if (error instanceof ApiValidationError) {

            SetPasswordView v = (SetPasswordView) getView();

            if (v != null) {
                v.showFingerprintError();
            }

        } else {

            SetPasswordView v = (SetPasswordView) getView();

            if (v != null) {
                v.showError();
            }
        }
    }

    @Override
    public void onViewAttached(SetPasswordView view, boolean isNewView, boolean isRestored) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only a newly created view is tracked, so re-attaching the same view does not record a
        // second screen appearance.
        if(isNewView) {
            AnalyticsManager analyticsData = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsData, "analyticsManager");
            HashMap<String, String> analyticsParams = new HashMap<>();
            analyticsParams.put("cd.formName", "reset password");
            analyticsParams.put("cd.formStep", "set password");
            ScreenAppearAnalyticsData analyticsDataObject = new ScreenAppearAnalyticsData(
                    "android:login:reset password:set password", "android:login:reset password:set password", "login", null, null, analyticsParams, 24
            );
            analyticsData.trackState(analyticsDataObject);
        }
    }

    @Override
    public void onSuccess(FingerprintCipherManager.CipherMode cipherMode, String encryptedToken) {
        Intrinsics.checkNotNullParameter(cipherMode, "cipherMode");
        // A null token skips saving, so the stored status stays as it was, but navigation still
        // happens.
        if (encryptedToken != null) {
            this.preferencesStore.setEncryptedToken(encryptedToken);
            this.preferencesStore.setMelnoLioStatus(SecurePreferencesStore.MelnoLioStatus.ACTIVE);
        }
        this.forgotPasswordNavigator.navigate(ResetPasswordRoute.ShowPasswordRoute.INSTANCE);
    }

    @Override
    public void onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        SetPasswordView v = (SetPasswordView) getView();

        if (v != null) {
            v.showCipherError();
        }
    }

    @Override
    public void onNotAvailable() {
        SetPasswordView v = (SetPasswordView) getView();

        if (v != null) {
            v.showNextStep();
        }
    }

    @Override
    public void onLockout() {
        SetPasswordView v = (SetPasswordView) getView();

        if (v != null) {
            v.showProgress();
        }
    }

    @Override
    public void onCancelled() {
        // A cancelled prompt moves on without saving any token.
        this.forgotPasswordNavigator.navigate(ResetPasswordRoute.ShowPasswordRoute.INSTANCE);
    }
}
