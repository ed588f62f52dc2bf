/*
 * Presenter for the balance protection enabled screen that adds no behaviour to
 * TwoFactorPresenter. It passes the two-factor interceptor, settings store and logout coordinator
 * to the base class.
 */
package app.balance.protection.enabled;

import kotlin.jvm.internal.Intrinsics;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;

public final class BalanceProtectionEnabledPresenter extends TwoFactorPresenter<BalanceProtectionEnabledView> {

    public BalanceProtectionEnabledPresenter(TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        // The null checks run after super, so the base constructor already holds the arguments
        // when a null one throws.
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
    }
}
