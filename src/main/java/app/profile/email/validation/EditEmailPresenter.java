/*
 * Presenter for the email edit-failed screen. It keeps the email the screen shows and records the
 * confirm-email screen in analytics when the view attaches with the tracking flag set. Profile
 * saving, error handling and the attach steps come from BaseEditPresenter and
 * BaseProfilePresenter. This class adds only the analytics manager and the email field, which
 * callers set and read through setEmail and getEmail.
 */
package app.profile.email.validation;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.EmailContactJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.profile.information.ProfileInformationInteractor;
import app.mobile.core.feature.profile.information.edit.base.failed.BaseEditPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.secure.prefs.SettingsStore;

import com.google.gson.Gson;

public final class EditEmailPresenter extends BaseEditPresenter<EmailView> {
    /**
     * Null until setEmail is called; nothing in this class sets it otherwise.
     */
    public EmailContactJO emailContactJO;
    public final AnalyticsManager analyticsManager;

    public EditEmailPresenter(AnalyticsManager analyticsManager, ProfileInformationInteractor profileInformationInteractor, Gson gson, SessionManager apiSessionManager, SettingsStore preferencesStore, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(profileInformationInteractor, gson, apiSessionManager, preferencesStore, twoFAInterceptor, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(profileInformationInteractor, "profileInformationInteractor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void trackScreenView() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        // Each call builds a new event, so every tracked attach is reported again. The page name
        // is passed twice, followed by the section and subsection; the remaining argument values
        // are passed as they stand.
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:personal information:confirm email",
                "android:profile management:personal information:confirm email", "profile management",
                "personal information", null, null, 48));
    }

    /** The email the edit-failed screen shows and accepts (emailContactJO). */
    public EmailContactJO getEmail() {
        return this.emailContactJO;
    }

    public void setEmail(EmailContactJO emailContactJO) {
        this.emailContactJO = emailContactJO;
    }
}
