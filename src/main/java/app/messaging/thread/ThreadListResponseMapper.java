/*
 * Turns the raw topic-list response into the result the presenter consumes, and advances the
 * interactor's paging state as a side effect, so it must run exactly once per fetched page. An
 * empty page ends paging and becomes an EMPTY_LIST failure. A page shorter than 20 is returned but
 * ends paging. A full page is returned and moves the cursor forward. A missing body or a failed
 * call becomes the interactor's first-load or next-load error.
 */
package app.messaging.thread;

import app.support.threads.ThreadListLoader;
import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.TopicList;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadListResponseMapper<T, R> implements Function {
    public final ThreadListInteractor interactor;

    public ThreadListResponseMapper(ThreadListInteractor threadListInteractor) {
        this.interactor = threadListInteractor;
    }

    @Override
    public Object apply(Object o) {
        ApiResult apiResult = (ApiResult) o;
        ApiResult apiResult2;
        Intrinsics.checkNotNullParameter(apiResult, "response");
        ThreadListInteractor threadListInteractor = this.interactor;
        if (threadListInteractor != null) {
            if (apiResult instanceof ApiResult.Success) {
                TopicList topicList = (TopicList) ((ApiResult.Success) apiResult).value;
                if (topicList != null) {
                    if (topicList.getData().isEmpty()) {
                        threadListInteractor.hasMore = false;
                        apiResult2 = new ApiResult.Failure(new ApiError.CustomError(ThreadListInteractor.ThreadErrorType.EMPTY_LIST.ordinal()));
                    } else {
                        // a full page means further threads may follow
                        if (topicList.getData().size() < 20) {
                            threadListInteractor.hasMore = false;
                        } else {
                            ThreadListLoader threadListLoader = threadListInteractor.allThreadsCommand;
                            // Here offset counts pages: after two full pages it is 2. The page's
                            // freeze timestamp is kept as since for the next request.
                            threadListLoader.offset++;
                            threadListLoader.since = topicList.getFreezeTS();
                        }
                        List data = topicList.getData();
                        apiResult2 = new ApiResult.Success(data);
                    }
                } else {
                    apiResult2 = threadListInteractor.buildErrorResult();
                }
            } else if (apiResult instanceof ApiResult.Failure) {
                apiResult2 = threadListInteractor.buildErrorResult();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return Single.just(apiResult2);
        } else {
            throw null;
        }
    }
}
