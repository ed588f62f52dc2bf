package app.session;

import app.mvp.lifecycle.PresenterHost;

/**
 * View driven by SessionTimerPresenter; startCountdown takes total and tick length in
 * milliseconds.
 */
public interface SessionTimerView extends PresenterHost
{

    void setMinutesText(String minutes);

    void setSecondsText(String seconds);

    void setProgress(int progress);

    void startCountdown(long millisInFuture, long intervalMillis);

    /**
     * Ends the warning: 3 when the user stays signed in, 6 when the session timed out.
     */
    void finishWithResult(int resultCode);
}
