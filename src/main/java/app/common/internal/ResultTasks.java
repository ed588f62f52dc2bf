/*
 * Turns a PendingCall into a task. toTask creates a task source and registers a
 * StatusResultCallback on the call, passing a no-op mapper and the shared no-op failure handler.
 * It then returns the task at once, and the task is settled later when the listener fires.
 */
package app.common.internal;

import androidx.annotation.RecentlyNonNull;

import app.network.result.ApiResult;
import app.common.api.PendingCall;
import app.tasks.TaskHandle;
import app.tasks.TaskHandleSource;

public class ResultTasks {
    public static final FailureHandler NO_OP_CALLBACK = new NoOpFailureHandler();

    @RecentlyNonNull
    public static <R extends ApiResult> TaskHandle<Void> toTask(@RecentlyNonNull PendingCall<R> pendingResult) {
        NoOpResultMapper noOpResultMapper = new NoOpResultMapper();
        FailureHandler fallback = NO_OP_CALLBACK;
        TaskHandleSource<Void> source = new TaskHandleSource<>();
        pendingResult.addStatusListener(new StatusResultCallback(pendingResult, source, noOpResultMapper, fallback));
        // Returned before the call finishes, so callers should attach to the task rather than
        // expect it to be done.
        return source.task;
    }

    public interface FailureHandler {
    }

    public interface ResultMapper<R extends ApiResult, T> {
    }
}
