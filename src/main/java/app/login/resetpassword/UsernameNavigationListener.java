/*
 * Navigation callback that prefills the username field of a ResetPasswordView, passing an empty
 * string when the stored username is null.
 */
package app.login.resetpassword;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameNavigationListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public final String username;

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        // The host is cast unchecked, so it must implement ResetPasswordView or a
        // ClassCastException is thrown.
        ResetPasswordView resetPasswordView = (ResetPasswordView) presenterHost;
        Intrinsics.checkParameterIsNotNull(resetPasswordView, "view");
        String str = this.username;
        if (str == null) {
            str = "";
        }
        resetPasswordView.setInitialUsername(str);
    }

    public UsernameNavigationListener(String str) {
        this.username = str;
    }
}
