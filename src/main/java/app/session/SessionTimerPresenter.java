/*
 * Fills the session-timeout warning view from the session manager's timeout settings, and starts
 * its countdown when the host attaches with shouldUpdate set.
 */
package app.session;

import app.mvp.lifecycle.PresenterHost;
import app.presenter.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTimerPresenter extends BasePresenter
{

    public final SessionManager sessionManager;

    @Override
    public void attachView(PresenterHost host, boolean shouldUpdate, boolean firstLoad) {
        SessionTimerView timerView = (SessionTimerView) host;
        Intrinsics.checkNotNullParameter(timerView, "view");
        if (shouldUpdate) {
            // Shows the whole minutes of the active window. A 300 s timeout with a 60 s offset
            // shows 4, and 250 with 60 shows 3.
            timerView.setMinutesText(String.valueOf((int) Math.floor((double) (this.sessionManager.getTimeoutSeconds() - this.sessionManager.getTimeoutOffset()) / 60)));
            int remainingSeconds = this.sessionManager.getTimeoutOffset();
            timerView.setSecondsText(String.valueOf(remainingSeconds));
            // The countdown lasts timeoutOffset seconds and ticks every second. An offset of 60
            // gives 60000 ms.
            timerView.startCountdown(remainingSeconds * 1000L, 1000L);
        }
    }

    public SessionTimerPresenter(SessionManager sessionManager)
    {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
    }
}
