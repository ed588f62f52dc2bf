/*
 * Adapts the category-image request's result into the repository's caching step, for use inside a
 * flatMap. It keeps the category name it was built with, because the response itself does not
 * carry it.
 */
package app.goals.image;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.network.result.ApiResult;

import java.io.IOException;

public final class CategoryImageMapper<T, R> implements Function {
    public final String goalCategory;
    public final GoalImageRepository repository;

    public CategoryImageMapper(GoalImageRepository goalImageRepository, String goalCategory) {
        this.repository = goalImageRepository;
        this.goalCategory = goalCategory;
    }

    @Override
    public Object apply(Object o) throws IOException {
        // Any IOException thrown while the body is read leaves apply, so RxJava delivers it to the
        // stream as an error.
        ApiResult apiResult = (ApiResult) o;
        Intrinsics.checkParameterIsNotNull(apiResult, "response");
        return this.repository.mapCategoryImageCache(apiResult, this.goalCategory);
    }
}
