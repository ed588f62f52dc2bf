/*
 * Presenter for a two-factor code screen, extending TwoFactorPresenter with one extra step when a
 * view is attached: after the superclass attaches it, a true first flag makes it call onVerified
 * on the view at once. The PresenterHost and BaseView overloads do the same thing, and both cast
 * the argument to TwoFactorView, so any other view type throws ClassCastException.
 */
package app.ui.twofactor;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.mvp.lifecycle.PresenterHost;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorCodePresenter extends TwoFactorPresenter {

  @Override
  public final void attachView(PresenterHost presenterHost, boolean z, boolean z2) {
    TwoFactorView twoFactorView = (TwoFactorView) presenterHost;
    Intrinsics.checkNotNullParameter(twoFactorView, "view");
    // The superclass attaches the view first, so it is already attached when onVerified runs.
    super.attachView(twoFactorView, z, z2);
    if (z) {
      twoFactorView.onVerified();
    }
  }

  @Override
  public final void attachView(BaseView baseView, boolean z, boolean z2) {
    TwoFactorView twoFAView = (TwoFactorView) baseView;
    Intrinsics.checkNotNullParameter(twoFAView, "view");
    super.attachView(twoFAView, z, z2);
    if (z) {
      twoFAView.onVerified();
    }
  }

  public TwoFactorCodePresenter(
          TwoFactorInterceptor twoFactorInterceptor,
          SettingsStore preferencesStore,
          LogoutCoordinator sessionInteractor) {
    super(twoFactorInterceptor, preferencesStore, sessionInteractor);
    Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
  }
}
