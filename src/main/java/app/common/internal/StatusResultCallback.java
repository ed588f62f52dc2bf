/*
 * Settles a task from a PendingCall's status. A failed status fails the task with
 * ResolvableStatusException if the status has a resolution, and with StatusException otherwise. On
 * success the listener treats the pending call as a BasePendingResult: it waits zero milliseconds,
 * forces a timeout or interrupted failure if the wait does not succeed, checks that the result is
 * ready, then completes the task with null. The stored mapper and failure handler are never used
 * by onResult.
 */
package app.common.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

import app.common.api.PendingCall;
import app.common.api.ResolvableStatusException;
import app.common.api.StatusException;
import app.tasks.TaskHandleSource;
import unnamed.FontLoader;

public final class StatusResultCallback implements PendingCall.StatusListener {
    public final PendingCall pendingResult;
    public final ResultTasks.FailureHandler failureHandler;
    public final ResultTasks.ResultMapper mapper;
    public final TaskHandleSource taskSource;

    public StatusResultCallback(PendingCall pendingResult, TaskHandleSource taskSource, ResultTasks.ResultMapper mapper, ResultTasks.FailureHandler fallback) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.mapper = mapper;
        this.failureHandler = fallback;
    }

    @Override // app.common.api.PendingCall.StatusListener
    public final void onResult(Status status) {
        if (!status.isSuccess()) {
            // For example, a failed status whose hasResolution is true produces
            // ResolvableStatusException, so callers can tell resolvable failures from plain ones
            // by type.
            StatusException exception = status.hasResolution() ? new ResolvableStatusException(status) : new StatusException(status);
            this.taskSource.task.fail(exception);
            return;
        }
        PendingCall pending = this.pendingResult;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        BasePendingResult basePendingResult = (BasePendingResult) pending;
        if (basePendingResult != null) {
            FontLoader.checkState(!basePendingResult.j, "Result has already been consumed.");
            FontLoader.checkState(true, "Cannot await if then() has been called.");
            try {
                // A zero wait checks the current state without blocking; if the result is not
                // there yet, the pending result is forced to fail with RESULT_TIMEOUT.
                if (!basePendingResult.d.await(0, timeUnit)) {
                    basePendingResult.forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                }
            } catch (InterruptedException interrupted) {
                // An interruption is turned into a RESULT_INTERRUPTED failure before the ready
                // check below.
                basePendingResult.forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
            }
            FontLoader.checkState(basePendingResult.isReady(), "Result is not ready.");
            basePendingResult.f();
            // The task's value type is Void, so it completes with null and the pending result's
            // own value is not passed on.
            this.taskSource.task.complete(null);
            return;
        }
        throw null;
    }
}
