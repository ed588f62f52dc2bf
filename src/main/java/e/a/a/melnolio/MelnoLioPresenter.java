/*
 * Presenter for the biometric sign-in setup view. It forwards the preferences store, interactor,
 * login use cases, session manager, account and entitlement repositories and local store to the
 * base presenter, and keeps the analytics manager itself. attachView records first-login screen
 * analytics, and MelnoLioFragment's click handler reads the public analyticsManager field.
 */
package e.a.a.melnolio;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.analytics.ScreenAppearAnalyticsData;
import app.secure.prefs.SecurePreferencesStore;
import app.account.cache.AccountRepository;
import app.account.cache.EntitlementsRepository;
import app.session2.LocalStore;
import app.login.LoginUseCases;

import app.mvp.lifecycle.PresenterHost;
import app.session.SessionManager;
import app.util2.ExtensionsKt;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MelnoLioPresenter extends app.melnolio.MelnoLioPresenter<MelnoLioView> {
  public final AnalyticsManager analyticsManager;

  public MelnoLioPresenter(
      @NotNull SecurePreferencesStore sharedPreferences,
      @NotNull MelnoLioInteractor melnoLioInteractor,
      @NotNull AnalyticsManager analyticsManager,
      @NotNull LoginUseCases loginInteractor,
      @NotNull SessionManager apiSessionManager,
      @NotNull AccountRepository accountSummaryRepository,
      @NotNull EntitlementsRepository entitlementsRepository,
      @NotNull LocalStore localStore) {
    // Java requires the super call first, so the null checks run after the base presenter holds
    // the arguments; analyticsManager is the only argument not passed up.
    super(sharedPreferences, melnoLioInteractor, loginInteractor, apiSessionManager, accountSummaryRepository, entitlementsRepository, localStore);
    Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
    Intrinsics.checkParameterIsNotNull(melnoLioInteractor, "melnoLioInteractor");
    Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
    Intrinsics.checkParameterIsNotNull(loginInteractor, "loginInteractor");
    Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
    Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
    Intrinsics.checkParameterIsNotNull(entitlementsRepository, "entitlementsRepository");
    Intrinsics.checkParameterIsNotNull(localStore, "localStore");

    // Public so the fragment's click handler can record its events through the same manager.
    this.analyticsManager = analyticsManager;
  }

  /**
   * Analytics are sent only on a first login; melnoLioOptIn is not read here. The cast throws
   * ClassCastException for any view that is not an MelnoLioView.
   */
  @Override
  public void attachView(@NotNull MelnoLioView view, boolean isFirstLogin, boolean melnoLioOptIn) {
    Intrinsics.checkParameterIsNotNull((MelnoLioView) view, "view");

    // A first login sends three tracking calls in order: a screen state with form name and step, a
    // formStart event, then the BIOMETRIC_LOGIN_SETUP state.
    if (isFirstLogin) {
      AnalyticsManager screenAnalytics = this.analyticsManager;
      Intrinsics.checkParameterIsNotNull(screenAnalytics, "analyticsManager");
      // Dimensions for the screen state: cd.formName is 1st time login and cd.formStep is enable
      // touch id.
      HashMap analyticsStateBuilder = new HashMap<>();
      analyticsStateBuilder.put("cd.formName", "1st time login");
      analyticsStateBuilder.put("cd.formStep", "enable touch id");
      screenAnalytics.trackState(new ScreenAppearAnalyticsData("android:1st time login:enable touch id", "android:1st time login:enable touch id", "1st time login", null, null, analyticsStateBuilder, 24));
      AnalyticsManager formAnalytics = this.analyticsManager;
      // formStart carries only the form name.
      ArrayList formStartBuilder = AppUtils.createList(formAnalytics, "analyticsManager");
      AppUtils.addEntry("cd.formName", "1st time login", formStartBuilder);
      formAnalytics.trackEvent("formStart", formStartBuilder);
      ExtensionsKt.trackStateWithDefaults(this.analyticsManager, AnalyticsState.BIOMETRIC_LOGIN_SETUP, null, null, 6, null);
    }

  }
}
