/*
 * Attach listener that starts a username check. It sets the button to LOADING, calls
 * setVisiblePasswordInput(false), loads the username into the presenter's shared task with
 * customerID cleared, and subscribes a ResultConsumer to the task's single.
 */
package app.enrollment;

import app.network.request.EnrollUserTask;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public final class EnrollUsernameCallback<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final EnrollUsernamePresenter presenter;
    public final String username;

    public EnrollUsernameCallback(EnrollUsernamePresenter enrollUsernamePresenter, String str) {
        this.presenter = enrollUsernamePresenter;
        this.username = str;
    }

    @Override
    public void onAttach(PresenterHost presenterHost) {
        EnrollUsernameView view = (EnrollUsernameView) this.presenter.getView();
        if (view != null) {
            view.setButtonState(ButtonState.LOADING);
        }
        this.presenter.setVisiblePasswordInput(false);
        EnrollUsernamePresenter enrollUsernamePresenter = this.presenter;
        EnrollUserTask validateUsernameCall = enrollUsernamePresenter.validateUsernameCommand;
        validateUsernameCall.username = this.username;
        // A missing chain processor throws a NullPointerException after the task's username is
        // already set.
        if (enrollUsernamePresenter.responsibilityChain == null) {
            throw null;
        }
        // customerID is cleared so that the task used for this check carries no customer id.
        validateUsernameCall.customerID = null;
        validateUsernameCall.toSingle().subscribe(new ResultConsumer(this));
    }
}
