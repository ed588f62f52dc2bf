/*
 * Drives the reset-password dialog. On the first kind of attach it starts the navigator with the
 * stored username. It turns routes emitted by the navigator into dialog actions. It feeds the 2FA
 * activity result back into the navigator as a Completed2FARoute. Each read of username throws an
 * uninitialized-property exception while it is null.
 */
package app.login.resetpassword;

import app.mvp.view.MviPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordPresenter extends MviPresenter<ResetPasswordDialogView, ResetPasswordRoute> {
    /**
     * Overwritten by Start2FARoute and read when the flow starts and when the 2FA result arrives,
     * so it carries the username across the verification round trip.
     */
    public String username;
    public final ResetPasswordNavigator navigator;

    public ResetPasswordPresenter(ResetPasswordNavigator resetPasswordNavigator, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(resetPasswordNavigator, "forgotPasswordNavigator");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        this.navigator = resetPasswordNavigator;
    }

    @Override
    public void onNavigationState(ResetPasswordRoute obj) {
        ResetPasswordRoute resetPasswordRoute = (ResetPasswordRoute) obj;
        Intrinsics.checkParameterIsNotNull(resetPasswordRoute, "route");
        if (resetPasswordRoute instanceof ResetPasswordRoute.Start2FARoute) {
            // The username is stored before the view check, so it survives until
            // handleActivityResult even if no view is attached now.
            this.username = ((ResetPasswordRoute.Start2FARoute) resetPasswordRoute).username;
            ResetPasswordDialogView resetPasswordDialogView2 = (ResetPasswordDialogView) getView();
            if (resetPasswordDialogView2 != null) {
                String str = this.username;
                if (str != null) {
                    resetPasswordDialogView2.setUsername(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("username");
                    throw null;
                }
            }
        } else if (resetPasswordRoute instanceof ResetPasswordRoute.DismissRoute) {
            ResetPasswordDialogView resetPasswordDialogView3 = (ResetPasswordDialogView) getView();
            if (resetPasswordDialogView3 != null) {
                resetPasswordDialogView3.dismissDialog();
            }
        } else if (resetPasswordRoute instanceof ResetPasswordRoute.CloseRoute) {
            ResetPasswordDialogView resetPasswordDialogView4 = (ResetPasswordDialogView) getView();
            if (resetPasswordDialogView4 != null) {
                // CloseRoute finishes the host with a null result; CancelRoute goes through cancel
                // instead.
                resetPasswordDialogView4.finishWithResult(null);
            }
        } else if (resetPasswordRoute instanceof ResetPasswordRoute.CancelRoute) {
            ResetPasswordDialogView resetPasswordDialogView5 = (ResetPasswordDialogView) getView();
            if (resetPasswordDialogView5 != null) {
                resetPasswordDialogView5.cancel();
            }
        }
    }

    @Override
    public void attachView(ResetPasswordDialogView view, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, z, z2);
        // Only when the first flag is true is the flow restarted from StartRoute; other attaches
        // send no route.
        if (z) {
            ResetPasswordNavigator resetPasswordNavigator = this.navigator;
            String str = this.username;
            if (str != null) {
                resetPasswordNavigator.navigate(new ResetPasswordRoute.StartRoute(str));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
        }
    }

    @Override
    public void handleActivityResult(int i, int i2) {
        // Request code 1 is the 2FA step. Result code 3 counts as success and any other code as
        // failure: for example, result 0 yields Completed2FARoute(false, username), which the
        // navigator turns into a cancel. Other request codes go to the base class.
        if (i == 1) {
            ResetPasswordNavigator resetPasswordNavigator = this.navigator;
            boolean z = i2 == 3;
            String str = this.username;
            if (str != null) {
                resetPasswordNavigator.navigate(new ResetPasswordRoute.Completed2FARoute(z, str));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
        }
        super.handleActivityResult(i, i2);
    }
}
