/*
 * Presenter for the protection screen that adds nothing to the two-factor base; it only passes the
 * interceptor, settings store and logout coordinator to the superclass constructor.
 */
package card.management.psp.protection;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class ProtectionPresenter extends TwoFactorPresenter<ProtectionView> {
  public ProtectionPresenter(TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
    super(twoFactorInterceptor, settingsStore, logoutCoordinator);
  }
}
