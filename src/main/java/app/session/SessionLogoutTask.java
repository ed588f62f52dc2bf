package app.session;

import c1.t.c.i;

/**
 * Posted on the session handler by startTimeoutTimer; expires the session when run.
 */
public final class SessionLogoutTask implements Runnable
{

    public final SessionManager manager;

    public SessionLogoutTask(SessionManager sessionManager)
    {
        i.d(sessionManager, "sessionManager");
        this.manager = sessionManager;
    }

    @Override
    public void run()
    {
        this.manager.expireSession();
    }
}
