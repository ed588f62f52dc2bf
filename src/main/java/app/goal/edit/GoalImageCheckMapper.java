/*
 * Maps an ApiResult to a Single that re-emits the same result. A Success first makes the manager's
 * image repository link the stored goal id to the stored category code. A Failure passes through
 * untouched. All three inputs are captured at construction, so each apply call uses the same goal
 * and category.
 */
package app.goal.edit;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.network.result.ApiResult;

public final class GoalImageCheckMapper<T, R> implements Function {
    public final String categoryCode;
    public final GoalImageManager goalImageManager;
    public final String goalId;

    public GoalImageCheckMapper(GoalImageManager goalImageManager, String str, String str2) {
        this.goalImageManager = goalImageManager;
        this.goalId = str;
        this.categoryCode = str2;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // A null response fails here with a Kotlin null-parameter exception, before the repository
        // is touched.
        Intrinsics.checkNotNullParameter(apiResult, "response");
        GoalImageManager goalImageManager = this.goalImageManager;
        String str = this.goalId;
        String str2 = this.categoryCode;
        if (goalImageManager != null) {
            if (apiResult instanceof ApiResult.Success) {
                // The link is made synchronously, before the Single is built, so it has already
                // happened when the result reaches a subscriber.
                goalImageManager.goalImageRepository.linkGoalToCategoryImage(str, str2);
                Single a2 = Single.just(apiResult);
                Intrinsics.checkExpressionValueIsNotNull(a2, "Single.just(response)");
                return a2;
            } else if (apiResult instanceof ApiResult.Failure) {
                Single a3 = Single.just(apiResult);
                Intrinsics.checkExpressionValueIsNotNull(a3, "Single.just(response)");
                return a3;
            } else {
                // Any ApiResult subtype other than Success or Failure ends the stream with this
                // exception.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // A null manager gives a NullPointerException, and the response is never inspected.
            throw null;
        }
    }
}
