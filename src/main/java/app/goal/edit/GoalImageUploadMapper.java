/*
 * Maps an ApiResult to a Single that re-emits the same result. A Success first caches the captured
 * image bytes under the captured goal id in the manager's image repository. A Failure is passed on
 * without caching. The bytes array is held by reference, so changes made to it before apply runs
 * are what gets cached.
 */
package app.goal.edit;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.network.result.ApiResult;

public final class GoalImageUploadMapper<T, R> implements Function {
    public final byte[] imageBytes;
    public final String goalId;
    public final GoalImageManager goalImageManager;

    public GoalImageUploadMapper(GoalImageManager goalImageManager, String str, byte[] bArr) {
        this.goalImageManager = goalImageManager;
        this.goalId = str;
        this.imageBytes = bArr;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // A null response throws here, before any caching.
        Intrinsics.checkNotNullParameter(apiResult, "response");
        GoalImageManager goalImageManager = this.goalImageManager;
        String str = this.goalId;
        byte[] bArr = this.imageBytes;
        if (goalImageManager != null) {
            if (apiResult instanceof ApiResult.Success) {
                // Caching happens synchronously, before the result is re-emitted, so subscribers
                // see the result only after the bytes are stored.
                goalImageManager.goalImageRepository.cacheGoalImage(str, bArr);
                Single a2 = Single.just(apiResult);
                Intrinsics.checkExpressionValueIsNotNull(a2, "Single.just(response)");
                return a2;
            } else if (apiResult instanceof ApiResult.Failure) {
                Single a3 = Single.just(apiResult);
                Intrinsics.checkExpressionValueIsNotNull(a3, "Single.just(response)");
                return a3;
            } else {
                // Reached only for an ApiResult that is neither Success nor Failure, and it fails
                // the stream.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Throwing null raises a NullPointerException when no manager was supplied.
            throw null;
        }
    }
}
