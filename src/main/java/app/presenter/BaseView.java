package app.presenter;

import app.mvp.lifecycle.PresenterHost;

/**
 * What every screen driven by a BasePresenter offers: the session and 2-step verification states
 * that TwoFactorPresenter and the login results hand to any view.
 */
public interface BaseView extends PresenterHost {

    /**
     * The session has ended; sessionExpired is true when it ended by time-out.
     */
    void showStatus(boolean sessionExpired);

    void showErrorState();

    /**
     * The server asks the user to verify with a one-time code.
     */
    void showTwoFactorChallenge(String username);

    /** Opens the session time-out warning (request 63); screens that are not activities leave it to theirs. */
    default void showSessionWarning() {
    }
}
