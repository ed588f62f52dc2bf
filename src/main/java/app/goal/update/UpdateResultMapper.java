/*
 * Maps an update response to a Single of that same response, for use in a reactive chain. When the
 * response is a success and validateAndSave is set, it first clears the goal's stored image
 * through the interactor's image source.
 */
package app.goal.update;

import app.network.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateResultMapper<T, R> implements Function {

    public final String goalId;
    public final GoalUpdateInteractor this$0;
    public final boolean validateAndSave;

    public UpdateResultMapper(GoalUpdateInteractor goalUpdateInteractor, String goalId, boolean validateAndSave) {
        this.this$0 = goalUpdateInteractor;
        this.goalId = goalId;
        this.validateAndSave = validateAndSave;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkParameterIsNotNull(apiResult, "response");
        GoalUpdateInteractor goalUpdateInteractor = this.this$0;
        String goalId = this.goalId;
        boolean validateAndSave = this.validateAndSave;
        // A null interactor throws NullPointerException before any result is passed on.
        if (goalUpdateInteractor == null) {
            throw null;
        } else if ((apiResult instanceof ApiResult.Success) && validateAndSave) {
            goalUpdateInteractor.goalImageRepository.setGoalImageEmpty(goalId);
        }
        // Successes and failures alike are passed on unchanged; only the side effect above depends
        // on the result.
        return io.reactivex.Single.just(apiResult);
    }
}
