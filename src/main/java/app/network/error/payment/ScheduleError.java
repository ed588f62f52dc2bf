package app.network.error.payment;

import app.network.error.GenericError;

/**
 * The payment could not be scheduled.
 */
public final class ScheduleError extends GenericError {
    public static final ScheduleError INSTANCE = new ScheduleError();

    private ScheduleError() {
    }
}
