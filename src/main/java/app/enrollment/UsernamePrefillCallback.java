/*
 * Navigation listener that prefills the username field. It casts the host to EnrollUsernameView
 * and shows the stored username only when the first flag is true.
 */
package app.enrollment;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

public final class UsernamePrefillCallback<V extends PresenterHost> implements Presenter.NavigationListener {
    public final String username;

    public UsernamePrefillCallback(String str) {
        this.username = str;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        EnrollUsernameView enrollUsernameView = (EnrollUsernameView) presenterHost;
        Intrinsics.checkParameterIsNotNull(enrollUsernameView, "view");
        // Calls with false leave the field as it is.
        if (z) {
            String str = this.username;
            // A null username is shown as "".
            if (str == null) {
                str = "";
            }
            enrollUsernameView.showUsername(str);
        }
    }
}
