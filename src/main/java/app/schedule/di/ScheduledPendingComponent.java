package app.schedule.di;

import app.accounts.selection.SchedulePendingView2;
import app.mvp.lifecycle.Presenter;

/**
 * The scheduled & pending screen's sub-graph, kept in App.scheduledPendingComponent while the
 * screen lives.
 */
public interface ScheduledPendingComponent {

    /** A new presenter for the screen. */
    Presenter<SchedulePendingView2> presenter();

    /** Hands the screen what it is injected with. */
    void inject(Object screen);
}
