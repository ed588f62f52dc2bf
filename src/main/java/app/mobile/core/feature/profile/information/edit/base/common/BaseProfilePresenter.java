/*
 * Shared presenter for profile edit screens. It holds the customer being sent (patchingCustomerJO)
 * and the customer the server last confirmed (customerJO), and it turns API failures into either
 * an exception or an error shown on the view. Setting customerJO tells the attached view that the
 * save is done, so setCustomerJO is the success path and handleError with onError is the failure
 * path. ProfileResultConsumer calls one or the other when a patch completes. Reading customerJO
 * through getCustomerJO before it is set throws.
 */
package app.mobile.core.feature.profile.information.edit.base.common;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.OtpErrorResponse;

import app.profile.information.ProfileInformationInteractor;
import app.presenter.TwoFactorPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.error.ApiError;
import app.network.error.AuthErrorKind;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.secure.prefs.SettingsStore;

import com.google.gson.Gson;

public abstract class BaseProfilePresenter<V extends ProfileView> extends TwoFactorPresenter<V> {
    /**
     * Set by PatchCustomerCallback just before the update request is sent.
     */
    public CustomerJO patchingCustomerJO;
    /**
     * Null until the first successful save; getCustomerJO throws while it is null.
     */
    public CustomerJO customerJO;
    public final Gson gson;
    public final SettingsStore preferencesStore;
    public final ProfileInformationInteractor profileInteractor;

    public BaseProfilePresenter(ProfileInformationInteractor profileInformationInteractor, Gson gson, SessionManager apiSessionManager, SettingsStore preferencesStore, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(profileInformationInteractor, "profileInformationInteractor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.profileInteractor = profileInformationInteractor;
        this.gson = gson;
        this.preferencesStore = preferencesStore;
    }

    public final CustomerJO getCustomerJO() {
        CustomerJO customerJO2 = this.customerJO;
        if (customerJO2 != null) {
            return customerJO2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerJO");
        throw null;
    }

    /**
     * The value is stored before the view is notified, so onCustomerSaved can already read it
     * through getCustomerJO. With no attached view the value is still stored.
     */
    public void setCustomerJO(CustomerJO customerJO2) {
        Intrinsics.checkNotNullParameter(customerJO2, "value");
        this.customerJO = customerJO2;
        ProfileView view = (ProfileView) getAttachedView();
        if (view != null) {
            view.onCustomerSaved(customerJO2);
        }
    }

    /**
     * An access-restricted result is parsed as an OTP error body. Each of three known gateway
     * codes throws an IllegalStateException carrying its AuthErrorKind, and any other code throws
     * with the result itself. Every other error kind only asks the attached view to show its
     * error.
     */
    public void onError(ApiError apiError) {
        Intrinsics.checkNotNullParameter(apiError, "error");
        if (apiError instanceof ApiError.AccessRestrictedResult) {
            ApiError.AccessRestrictedResult accessRestrictedResult = (ApiError.AccessRestrictedResult) apiError;
            OtpErrorResponse otpErrorResponse = this.gson.fromJson(accessRestrictedResult.body, OtpErrorResponse.class);
            String error = otpErrorResponse != null ? otpErrorResponse.getError() : null;
            if (error != null) {
                // The hash switch is only a pre-check: each branch still confirms with equals, so
                // a different string that shares a hash falls through to the generic throw.
                int hashCode = error.hashCode();
                if (hashCode != -1549615765) {
                    if (hashCode != -317934932) {
                        if (hashCode == 767690334 && error.equals("GTW_AUTH_LOCKED_USER")) {
                            AuthErrorKind.LockedUserKind kind = AuthErrorKind.LockedUserKind.INSTANCE;
                            throw new IllegalStateException(kind.toString());
                        }
                    } else if (error.equals("GTW_AUTH_DISABLED_USER")) {
                        AuthErrorKind.DisabledUserKind kind = AuthErrorKind.DisabledUserKind.INSTANCE;
                        throw new IllegalStateException(kind.toString());
                    }
                } else if (error.equals("GTW_AUTH_BLOCK")) {
                    AuthErrorKind.BlockedKind kind = AuthErrorKind.BlockedKind.INSTANCE;
                    throw new IllegalStateException(kind.toString());
                }
            }
            // Reached when the parsed body or its error code is null, or when the code is none of
            // the three above.
            throw new IllegalStateException(accessRestrictedResult.toString());
        } else {
            ProfileView view = (ProfileView) getAttachedView();
            if (view != null) {
                view.showError();
            }
        }
    }

    /**
     * The patch result's error, as a screen's presenter may handle it first; by default onError.
     */
    public void handleError(ApiError apiError) {
        onError(apiError);
    }
}
