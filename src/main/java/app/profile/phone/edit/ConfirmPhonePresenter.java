/*
 * Presenter for the confirm-phone step. It reports the screen to analytics and passes the
 * confirmed phone pair to the attached ConfirmPhoneView. The profile, session, settings and
 * two-factor dependencies all go to BaseEditPresenter, and only the analytics manager is kept
 * here. trackScreenView sends one fixed ScreenAppearAnalyticsData. showPhoneChange does nothing
 * when no view is attached.
 */
package app.profile.phone.edit;

import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.mobile.core.feature.profile.information.edit.base.failed.BaseEditPresenter;
import app.profile.information.ProfileInformationInteractor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session.SessionManager;

import com.google.gson.Gson;

public final class ConfirmPhonePresenter extends BaseEditPresenter<ConfirmPhoneView> {

    public final AnalyticsManager analytics;
    public boolean pending;

    /**
     * Every argument must be non-null, because each Intrinsics check throws on a null. Only
     * analyticsManager is stored; the rest belong to the base presenter.
     */
    public ConfirmPhonePresenter(AnalyticsManager analyticsManager, ProfileInformationInteractor profileInformationInteractor, Gson gson, SessionManager apiSessionManager, SettingsStore preferencesStore, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(profileInformationInteractor, gson, apiSessionManager, preferencesStore, twoFAInterceptor, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(profileInformationInteractor, "profileInformationInteractor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.analytics = analyticsManager;
    }

    @Override
    public void trackScreenView() {
        // The same page-name string fills both of the first two fields, followed by the section
        // and subsection names.
        this.analytics.trackState(new ScreenAppearAnalyticsData("android:profile management:personal information:confirm phone", "android:profile management:personal information:confirm phone", "profile management", "personal information", null, null, 48));
    }


    /** The phone (and the alternate one, if any) that the customer confirmed go back to the edit screen. */
    public final void showPhoneChange(PhoneContactJO selectedPhone, PhoneContactJO secondaryPhone) {
        // getView() is null while no view is attached, so a call made then is dropped and not
        // queued.
        ConfirmPhoneView view = getView();
        if (view != null) {
            view.showPhoneChange(selectedPhone, secondaryPhone);
        }
    }
}
