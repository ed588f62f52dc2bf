/*
 * Turns the router's state events into actions on the hosting navigation view. Done finishes with
 * a result Intent, Cancel cancels and Back goes back; any other route is ignored here. On a new
 * attachment it sends Start to the router, which places VerifyAccountFragment as the first screen.
 */
package app.login.forgotusername;

import android.content.Intent;

import app.mvp.view.MviPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.text.StringsKt;

public final class UsernameRecoveryCoordinator extends MviPresenter<UsernameRecoveryNavigationView, UsernameRecoveryRoute> {
    public final UsernameRecoveryRouter navigator;

    public UsernameRecoveryCoordinator(UsernameRecoveryRouter navigator, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.navigator = navigator;
    }

    @Override
    public void onNavigationState(UsernameRecoveryRoute route) {
        // Each branch reads the view again and does nothing when no view is attached, so an event
        // that arrives while detached has no effect.
        if (route instanceof UsernameRecoveryRoute.Done) {
            UsernameRecoveryNavigationView usernameRecoveryNavigationView = (UsernameRecoveryNavigationView)getView();
            if (usernameRecoveryNavigationView != null) {
                String username = ((UsernameRecoveryRoute.Done)route).username;
                Intent result = new Intent();
                // A blank username, such as the Done("") that the AccountNotFound path sends,
                // gives a result Intent with no "username" extra. A name like "jdoe" is put under
                // the "username" key.
                if (!StringsKt.isBlank(username)) {
                    result.putExtra("username", username);
                }

                usernameRecoveryNavigationView.finishWithResult(result);
            }
        } else if (route instanceof UsernameRecoveryRoute.Cancel) {
            UsernameRecoveryNavigationView usernameRecoveryNavigationView = (UsernameRecoveryNavigationView)getView();
            if (usernameRecoveryNavigationView != null) {
                usernameRecoveryNavigationView.cancel();
            }
        } else if (route instanceof UsernameRecoveryRoute.Back) {
            UsernameRecoveryNavigationView usernameRecoveryNavigationView = (UsernameRecoveryNavigationView)getView();
            if (usernameRecoveryNavigationView != null) {
                usernameRecoveryNavigationView.goBack();
            }
        }
    }

    public void attachView(UsernameRecoveryNavigationView view, boolean isNew, boolean orientationChange) {
        // The base class attaches the view before Start is routed.
        super.attachView(view, isNew, orientationChange);
        if (isNew) {
            navigator.handleRoute(UsernameRecoveryRoute.Start.INSTANCE);
        }
    }
}
