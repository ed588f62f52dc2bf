/*
 * On every attach, restored ones included, the view shows the welcome and the first launch is
 * marked done in settings. The screen-appear analytics event is tracked only on the first attach,
 * so later attaches do not count it again.
 */
package app.enrollment;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BasePresenter;
import app.secure.prefs.SettingsStore;

/**
 * Presenter of the first-launch welcome screen. The welcome counts as seen once it is shown.
 */
public final class EnrollGetStartedPresenter2 extends BasePresenter<EnrollGetStartedView> {
    public final SettingsStore preferencesStore;
    public final AnalyticsManager analyticsManager;

    public EnrollGetStartedPresenter2(SettingsStore preferencesStore, AnalyticsManager analyticsManager) {
        this.preferencesStore = preferencesStore;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void attachView(EnrollGetStartedView view, boolean firstAttach, boolean restored) {
        view.showGetStarted();
        if (firstAttach) {
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:enrollment:get started", null, null, null, null, null, 62));
        }
        preferencesStore.setFirstLaunchDone();
    }
}
