/*
 * Holds the paging state that the thread list presenter and the response mapper share. That state
 * is the thread loader, whose offset and since cursor advance with each page, and hasMore, which
 * stops further requests once a short or empty page arrives. It also builds the error result for a
 * failed load, telling a first-page failure from a later one.
 */
package app.messaging.thread;

import app.support.threads.ThreadListLoader;
import app.support.threads.UnreadCountLoader;
import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.Topic;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadListInteractor {
    public final UnreadCountLoader unreadCountCommand;
    public final ThreadListLoader allThreadsCommand;
    public boolean hasMore;

    public ThreadListInteractor(UnreadCountLoader unreadCountLoader, ThreadListLoader threadListLoader) {
        Intrinsics.checkNotNullParameter(unreadCountLoader, "getUnreadCountCommand");
        Intrinsics.checkNotNullParameter(threadListLoader, "getAllThreadsCommand");
        this.unreadCountCommand = unreadCountLoader;
        this.allThreadsCommand = threadListLoader;
        // This is the page size. ThreadListResponseMapper compares each page's size with a literal
        // 20, so the two values must change together.
        threadListLoader.limit = 20;
        this.hasMore = true;
    }

    public enum ThreadErrorType {
        EMPTY_LIST,
        NO_MORE_MESSAGE,
        ERROR_FIRST_LOAD,
        ERROR_NEXT_LOAD
    }

    // The error code carried by the custom error is the ordinal of ThreadErrorType.
    public final ApiResult<ApiError.CustomError, List<Topic>> buildErrorResult() {
        // offset rises above zero only after a full page has been mapped. With offset 1, this
        // gives ERROR_NEXT_LOAD (ordinal 3); with offset 0, it gives ERROR_FIRST_LOAD (ordinal 2).
        if (this.allThreadsCommand.offset > 0) {
            return new ApiResult.Failure(new ApiError.CustomError(ThreadErrorType.ERROR_NEXT_LOAD.ordinal()));
        }
        return new ApiResult.Failure(new ApiError.CustomError(ThreadErrorType.ERROR_FIRST_LOAD.ordinal()));
    }
}
