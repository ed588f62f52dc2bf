/*
 * Base presenter for profile edit screens. It passes its six dependencies to BaseProfilePresenter,
 * lets callers turn the view's save action on or off through a queued EditModeAction, and stores a
 * loaded customer.
 */
package app.profile.edit.base;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import app.secure.prefs.SettingsStore;
import app.profile.information.ProfileInformationInteractor;
import app.mobile.core.feature.profile.information.edit.base.common.BaseProfilePresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.session.LogoutCoordinator;
import app.session.SessionManager;

public abstract class BaseProfileEditPresenter<V extends ProfileEditView> extends BaseProfilePresenter<V> {
    public BaseProfileEditPresenter(ProfileInformationInteractor profileInformationInteractor, Gson gson, SessionManager apiSessionManager, SettingsStore preferencesStore, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(profileInformationInteractor, gson, apiSessionManager, preferencesStore, twoFAInterceptor, sessionInteractor);
        // These null checks run only after the base constructor has already received the values.
        Intrinsics.checkParameterIsNotNull(profileInformationInteractor, "profileInformationInteractor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
    }

    /**
     * true leads to enableSave on the view and false to disableSave. The view changes only when
     * the queued action runs.
     */
    public final void setEditMode(boolean z) {
        runAction(new EditModeAction(z));
    }

    /** Keeps the customer a screen loaded; screens that show it override this. */
    public void showCustomer(com.garvolia.phoenix.api.swagger.models.CustomerJO customerJO) {
        this.customerJO = customerJO;
    }
}
