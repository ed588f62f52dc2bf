/*
 * Presenter for the convenience-cheques screen, built on TwoFactorPresenter, which receives the
 * interceptor, settings store and logout coordinator; this class keeps only the analytics manager.
 * Its one behaviour is in attachView: on a restored attach it records a screen-appear event and
 * then asks the view to show the cheques form.
 */
package app.cards.cheques;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class ChequesPresenter extends TwoFactorPresenter<ChequesView> {
  public String accountId;
  public boolean addressVerified;
  public final AnalyticsManager analytics;

  public ChequesPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
    super(twoFAInterceptor, preferencesStore, sessionInteractor);
    Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
    Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
    this.analytics = analyticsManager;
  }

  @Override
  public void attachView(ChequesView view, boolean restored, boolean animated) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The base attach runs first and always runs, even when restored is false and nothing else
    // happens here.
    super.attachView(view, restored, animated);
    // Tracking and showing the form happen only on a restored attach; a fresh attach leaves the
    // view as it is.
    if (restored) {
      AnalyticsManager analyticsManager = this.analytics;
      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:convenience cheques", "android:card management:convenience cheques", "card management", "convenience cheques", "convenience cheques", null, 32));
      view.showChequesForm();
    }
  }
}
