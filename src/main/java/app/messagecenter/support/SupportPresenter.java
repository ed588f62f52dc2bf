/*
 * Holds the settings store and the analytics manager for the support screen. On attach it sets the
 * tutorial switch from the stored setting. SupportFragment and SupportClickListener read its two
 * fields directly to save the switch state and to log clicks.
 */
package app.messagecenter.support;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.secure.prefs.SettingsStore;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;

public final class SupportPresenter extends BasePresenter {
    public final SettingsStore preferencesStore;
    public final AnalyticsManager analyticsManager;

    public SupportPresenter(SettingsStore settingsStore, AnalyticsManager analyticsManager) {
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.preferencesStore = settingsStore;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void onViewAttached(PresenterHost view, boolean z, boolean z2) {
        // The cast comes before the null check, so a host that is not a SupportView throws a
        // ClassCastException.
        SupportView supportView = (SupportView) view;
        Intrinsics.checkParameterIsNotNull(supportView, "view");
        supportView.setTutorialChecked(this.preferencesStore.isTutorialEnabled());
    }
}
