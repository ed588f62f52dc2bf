/*
 * Throttles a view task: each run invokes the listener with the presenter's attached view only if
 * at least intervalMillis have passed since the presenter's lastRunTime. That timestamp lives on
 * the presenter, not on the task. Skipped runs are logged and leave the timestamp as it was.
 */
package app.presenter;

import app.common.ui.Logger2;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public class DelayedTask implements Runnable {
    public final long intervalMillis;
    public final BasePresenter presenter;
    public final Presenter.ViewAttachListener task;

    public DelayedTask(BasePresenter basePresenter, Presenter.ViewAttachListener viewAttachListener, long j) {
        this.presenter = basePresenter;
        this.task = viewAttachListener;
        this.intervalMillis = j;
    }

    @Override
    public void run() {
        BasePresenter basePresenter = this.presenter;
        Presenter.ViewAttachListener viewAttachListener = this.task;
        long j = this.intervalMillis;
        if (basePresenter != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: with intervalMillis 1000 and lastRunTime 5000, a run at 5600 is skipped
            // (600 < 1000) and a run at 6000 proceeds.
            if (currentTimeMillis - basePresenter.lastRunTime.get() >= j) {
                PresenterHost presenterHost = basePresenter.getView();
                if (presenterHost != null) {
                    // The timestamp moves only when a view is present, so a run that found no view
                    // does not delay the next attempt.
                    basePresenter.lastRunTime.set(currentTimeMillis);
                    viewAttachListener.onAttach(presenterHost);
                    return;
                }
                Logger2.logInfo("BasePresenter", "view not available");
                return;
            }
            Logger2.logInfo("BasePresenter", "task ignored");
            return;
        }
        throw null;
    }
}
