/*
 * Two-factor presenter for the login view that also reports analytics. The interceptor, settings
 * store and logout coordinator go to TwoFactorPresenter, and the analytics manager is kept here.
 * Each attach first runs the base attach. If the view is visible, it then records a screen-appear
 * state for the first-time-login completion page, with the form name set as a custom dimension.
 */
package app.login;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FirstLoginPresenter extends TwoFactorPresenter<LoginView> {
   public final AnalyticsManager analyticsManager;

   public FirstLoginPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
      super(twoFAInterceptor, preferencesStore, sessionInteractor);
      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
      Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
      Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
      this.analyticsManager = analyticsManager;
   }

   @Override
   public void attachView(LoginView view, boolean viewVisible, boolean firstTime) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view, viewVisible, firstTime);
      // firstTime is not checked, so every visible attach, re-attaches included, records another
      // event; hidden attaches record none.
      if (viewVisible) {
         AnalyticsManager analyticsManager = this.analyticsManager;
         Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
         HashMap map = new HashMap<>();
         map.put("cd.formName", "1st time login");
         analyticsManager.trackState(new ScreenAppearAnalyticsData("android:1st time login:all done", "android:1st time login:all done", "1st time login", null, null, map, 24));
      }

   }
}
