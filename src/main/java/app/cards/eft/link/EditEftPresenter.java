/*
 * Presenter for the screen that edits a linked EFT account's contact details, layered on
 * TwoFactorPresenter. It holds the analytics manager and the EditEftContactController used to
 * submit changes, and cardInfo is a public slot for the account data. updateLinkingProgress turns
 * a boolean into showing or hiding the view's progress indicator. attachView records a
 * screen-appear event, but only when the attach is restored.
 */
package app.cards.eft.link;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.balancetransfer.accountselect.ExternalAccountData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class EditEftPresenter extends TwoFactorPresenter<EditEftContactView> {
  public ExternalAccountData cardInfo;
  public final AnalyticsManager analytics;
  public final EditEftContactController interactor;

  public EditEftPresenter(AnalyticsManager analyticsManager, EditEftContactController interactor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
    super(twoFAInterceptor, preferencesStore, sessionInteractor);
    Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
    this.analytics = analyticsManager;
    this.interactor = interactor;
  }

  /**
   * True shows progress and false hides it; either way nothing happens while no view is attached.
   * EditEftResultConsumer calls it with false after a failure.
   */
  public final void updateLinkingProgress(boolean z) {
    if (z) {
      EditEftContactView view = getView();
      if (view != null) {
        view.showProgress();
      }
    } else {
      EditEftContactView view2 = getView();
      if (view2 != null) {
        view2.hideProgress();
      }
    }
  }

  @Override
  public void attachView(EditEftContactView view, boolean restored, boolean animated) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view, restored, animated);
    // Tracking happens only for restored attaches; a fresh attach runs just the base attach.
    if (restored) {
      AnalyticsManager analyticsManager = this.analytics;
      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:add eft:linking account", "android:card management:add eft:linking account", "card management", "add eft", "add eft", null, 32));
    }
  }
}
