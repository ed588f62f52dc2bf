package app.session;

import c1.t.c.i;

/**
 * Posted on the session handler by scheduleTimeout; raises the session warning when run.
 */
public final class SessionWarningTask implements Runnable
{

    public final SessionManager manager;

    public SessionWarningTask(SessionManager sessionManager)
    {
        i.d(sessionManager, "sessionManager");
        this.manager = sessionManager;
    }

    @Override
    public void run()
    {
        this.manager.emitSessionWarning();
    }
}
