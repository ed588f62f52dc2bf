/*
 * Presents the PSP enrolled screen on top of the two-factor presenter base, which gets the
 * interceptor, settings store and logout coordinator. Its only added behavior is one
 * screen-appearance analytics event, sent when the view is attached on a first load.
 */
package card.management.psp.enrollment;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class EnrollmentPresenter extends TwoFactorPresenter<EnrollmentView> {

  public final AnalyticsManager analyticsManager;

  public EnrollmentPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
    super(twoFAInterceptor, preferencesStore, sessionInteractor);
    this.analyticsManager = analyticsManager;
  }

  /**
   * Later attaches with firstLoad false skip tracking, so the enrolled screen is counted once per
   * presenter load, not once per attach.
   */
  @Override public void attachView(EnrollmentView view, boolean firstLoad, boolean rebound) {
    super.attachView(view, firstLoad, rebound);
    if (firstLoad) {
      AnalyticsManager analyticsManager = this.analyticsManager;
      analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:psp:enrolled", "android:card management:psp:enrolled", "card management", null, null, null, 32));
    }
  }
}
