/*
 * A Runnable posted on the session handler that, when it runs, clears the pending-warning flag and
 * emits a session warning.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionWarningTask implements Runnable
{

    public final SessionManager manager;

    public SessionWarningTask(SessionManager sessionManager)
    {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.manager = sessionManager;
    }

    @Override
    public void run()
    {
        this.manager.emitSessionWarning();
    }
}
