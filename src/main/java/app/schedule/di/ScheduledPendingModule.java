package app.schedule.di;

/**
 * The scheduled & pending screen's module: ScheduledPendingActivity hands it to the application
 * graph (AppComponent.plus, see com.garvolia.phoenix.scheduledpending.ScheduledPendingGraph); it
 * holds nothing of its own.
 */
public final class ScheduledPendingModule {
}
