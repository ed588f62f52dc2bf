/*
 * Presenter for the get-started screen. On an attach whose first flag is true it records a
 * screen-appear event. On every attach it marks the first launch as done in the settings store.
 */
package app.enrollment;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.secure.prefs.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollGetStartedPresenter extends BasePresenter {
    public final AnalyticsManager analytics;
    public final SettingsStore preferencesStore;

    public EnrollGetStartedPresenter(SettingsStore settingsStore, AnalyticsManager analyticsManager) {
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.preferencesStore = settingsStore;
        this.analytics = analyticsManager;
    }

    @Override
    public void attachView(PresenterHost view, boolean z, boolean z2) {
        // The cast only checks the view type; a host of another type throws ClassCastException.
        Intrinsics.checkParameterIsNotNull((EnrollVerifyAccountView) view, "view");
        if (z) {
            AnalyticsManager analyticsManager = this.analytics;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:enrollment:get started", null, null, null, null, null, 62));
        }
        // This runs even when z is false, so each attach writes the first-launch-done flag again.
        this.preferencesStore.setFirstLaunchDone();
    }
}
