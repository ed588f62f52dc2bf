/*
 * Adapts the goal-image request's result into the repository's caching step inside a flatMap. It
 * carries the goal id captured at construction, and that id becomes the cache key.
 */
package app.goals.image;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.network.result.ApiResult;

/**
 * Caches image from API.
 *
 * @property goalId AccountId of the goal
 */
public final class GoalImageCacheMapper<T, R> implements Function {
    public final String goalId;
    public final GoalImageRepository repository;

    public GoalImageCacheMapper(GoalImageRepository goalImageRepository, String goalId) {
        this.repository = goalImageRepository;
        this.goalId = goalId;
    }

    @Override
    public Object apply(Object o) {
        ApiResult apiResult = (ApiResult) o;
        Intrinsics.checkParameterIsNotNull(apiResult, "response");
        return this.repository.mapGoalImageCache(apiResult, this.goalId);
    }
}
