package app.common.internal;

/**
 * Empty ResultMapper that toTask creates on each call.
 */
public final class NoOpResultMapper implements ResultTasks.ResultMapper {
}
