package app.login.resetpassword;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

/**
 * Puts the username the screen was opened with (may be null) in the username field.
 */
public final class SetTextAction<V extends PresenterHost> implements Presenter.NavigationListener {
    public final String username;

    public SetTextAction(String username) {
        this.username = username;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean firstAttach, boolean restored) {
        ((ResetPasswordView) presenterHost).setInitialUsername(username);
    }
}
