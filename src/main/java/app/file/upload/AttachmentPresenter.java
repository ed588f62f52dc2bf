/*
 * Presenter for the attachment screen, built on TwoFactorPresenter. It hands the two-factor
 * interceptor, settings store and logout coordinator to the superclass and keeps the analytics
 * manager for itself.
 */
package app.file.upload;

import app.analytics.AnalyticsManager;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentPresenter extends TwoFactorPresenter<AttachmentView> {
    public int count;
    public final AnalyticsManager analyticsManager;

    public AttachmentPresenter(
            AnalyticsManager analyticsManager,
            TwoFactorInterceptor twoFAInterceptor,
            SettingsStore preferencesStore,
            LogoutCoordinator sessionInteractor
    ) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        // These null checks run after super, so a null interceptor, store or coordinator reaches
        // the superclass constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
    }
}
