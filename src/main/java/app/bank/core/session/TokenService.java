package app.bank.core.session;

import app.session.SessionManager;

/**
 * The session's token state as App sees it when the app goes to the background and comes back:
 * whether a session holds valid tokens, and its time-out timers.
 */
public final class TokenService {
    public final SessionManager sessionManager;

    public TokenService(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public boolean isSessionValid() {
        return sessionManager.isSessionValid();
    }

    public void setTimeoutPaused(boolean timeoutPaused) {
        sessionManager.setTimeoutPaused(timeoutPaused);
    }

    public void cancelTimeouts() {
        sessionManager.cancelTimeouts();
    }
}
