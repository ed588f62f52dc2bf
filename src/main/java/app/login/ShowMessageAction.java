/*
 * Navigation step that shows a fixed message on the login view; the view passed in must be a
 * LoginView2, or the cast throws ClassCastException.
 */
package app.login;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ShowMessageAction<V extends PresenterHost> implements Presenter.NavigationListener {
    public final String message;

    @Override
    public void onNavigate(PresenterHost view, boolean firstAttach, boolean restoringState) {
        LoginView2 it = (LoginView2) view;
        it.showMessage(this.message);
    }

    public ShowMessageAction(String message) {
        this.message = message;
    }
}
