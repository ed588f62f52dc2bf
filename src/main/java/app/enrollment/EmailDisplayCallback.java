/*
 * Listener that holds one email string. When called it casts the host to ConfirmNotVerifyEmailView
 * and passes the email to setEmail, whatever the two flags are. A host of any other type throws
 * ClassCastException.
 */
package app.enrollment;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

public final class EmailDisplayCallback<V extends PresenterHost> implements Presenter.NavigationListener {
    public final String email;

    public EmailDisplayCallback(String str) {
        this.email = str;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        ConfirmNotVerifyEmailView confirmNotVerifyEmailView = (ConfirmNotVerifyEmailView) presenterHost;
        Intrinsics.checkParameterIsNotNull(confirmNotVerifyEmailView, "view");
        confirmNotVerifyEmailView.setEmail(this.email);
    }
}
