/*
 * Runnable posted by the success screen's button handler. When run, it waits for the presenter's
 * view, restores the button to normal and hands the success route to the navigator.
 */
package app.login.resetpassword;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public final class CloseAfterDelayRunnable implements Runnable {
    public final SuccessPresenter presenter;

    public CloseAfterDelayRunnable(SuccessPresenter successPresenter) {
        this.presenter = successPresenter;
    }

    @Override
    public final void run() {
        // Once a view is attached, reset the button and move on to the success route.
        this.presenter.whenViewAttached(new Presenter.ViewAttachListener() {
            @Override
            public void onAttach(PresenterHost presenterHost) {
                ((SuccessView) presenterHost).setButtonState(ButtonState.NORMAL);
                // The navigator answers this route by emitting the close route and clearing its
                // back stack.
                CloseAfterDelayRunnable.this.presenter.navigator.navigate(ResetPasswordRoute.SuccessRoute.INSTANCE);
            }
        });
    }
}
