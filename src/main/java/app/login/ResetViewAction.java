/*
 * Navigation step that hides the call-to-action and sign-up controls and disables the main button;
 * it holds no state, so one shared INSTANCE serves every use.
 */
package app.login;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public final class ResetViewAction<V extends PresenterHost> implements Presenter.NavigationListener {
    public static final ResetViewAction INSTANCE = new ResetViewAction();

    @Override
    public void onNavigate(PresenterHost view, boolean firstAttach, boolean restoringState) {
        LoginView2 it = (LoginView2) view;
        it.hideCtaButtons();
        it.setButtonState(ButtonState.DISABLED);
        it.setButtonEnabled(false);
        it.hideSignUp();
    }
}
