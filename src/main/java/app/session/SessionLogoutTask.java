/*
 * A Runnable posted on the session handler that, when it runs, expires the session and emits a
 * logout event.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionLogoutTask implements Runnable
{

    public final SessionManager manager;

    public SessionLogoutTask(SessionManager sessionManager)
    {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.manager = sessionManager;
    }

    @Override
    public void run()
    {
        this.manager.expireSession();
    }
}
