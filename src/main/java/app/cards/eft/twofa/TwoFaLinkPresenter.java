/*
 * Presenter for the two-factor step of linking an EFT account. It adds no behaviour of its own: it
 * passes the interceptor, settings store and logout coordinator to TwoFactorPresenter and then
 * null-checks each one.
 */
package app.cards.eft.twofa;

import kotlin.jvm.internal.Intrinsics;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class TwoFaLinkPresenter extends TwoFactorPresenter<TwoFaLinkView> {
  public TwoFaLinkPresenter(TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
    super(twoFAInterceptor, preferencesStore, sessionInteractor);
    Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
  }
}
