/*
 * Two-factor presenter for the MelnoLioCallbacks view. The interceptor, settings store and logout
 * coordinator go to TwoFactorPresenter, and the settings store and analytics manager are also kept
 * here as public fields.
 */
package e.a.a.melnolio;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsManager;
import app.secure.prefs.SettingsStore;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;

public final class MelnoLioBasePresenter extends TwoFactorPresenter<MelnoLioCallbacks> {

  public final SettingsStore sharedPreferences;
  public final AnalyticsManager analyticsManager;

  public MelnoLioBasePresenter(
      @NotNull final SettingsStore sharedPreferences,
      @NotNull final AnalyticsManager analyticsManager,
      @NotNull final TwoFactorInterceptor twoFAInterceptor,
      @NotNull final LogoutCoordinator sessionInteractor) {
    // Java requires the super call first, so the null checks below run after TwoFactorPresenter
    // already holds the arguments.
    super(twoFAInterceptor, sharedPreferences, sessionInteractor);

    // Each check throws when its argument is null.
    Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
    Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
    Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
    Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");

    this.sharedPreferences = sharedPreferences;
    this.analyticsManager = analyticsManager;
  }

}
