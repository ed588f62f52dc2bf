package app.common.internal;

/**
 * Empty FailureHandler that ResultTasks shares as its fallback.
 */
public final class NoOpFailureHandler implements ResultTasks.FailureHandler {
}
