/*
 * Presents the PSP unenrolled screen on the two-factor presenter base and tracks its appearance
 * when the view is attached on a first load. It matches the enrollment presenter, except that its
 * analytics data passes "psp" in the two fields where enrollment passes null.
 */
package card.management.psp.unenrollment;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class UnenrollmentPresenter extends TwoFactorPresenter<UnenrollmentView> {

  public final AnalyticsManager analyticsManager;

  public UnenrollmentPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
    super(twoFAInterceptor, preferencesStore, sessionInteractor);
    this.analyticsManager = analyticsManager;
  }

  @Override public void attachView(UnenrollmentView view, boolean firstLoad, boolean rebound) {
    super.attachView(view, firstLoad, rebound);
    // Non-first attaches, such as rebinding the same presenter to a new view, do not repeat the
    // event.
    if (firstLoad) {
      AnalyticsManager analyticsManager = this.analyticsManager;
      analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:psp:unenrolled", "android:card management:psp:unenrolled", "card management", "psp", "psp", null, 32));
    }
  }
}
