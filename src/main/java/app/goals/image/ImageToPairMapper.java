/*
 * Converts a category-image result into the (flag, image) pair that getGoalImage2 returns. The
 * flag is always false, the same flag linkGoalToCategoryImage stores for category-linked goals.
 */
package app.goals.image;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.network.result.ApiResult;

public final class ImageToPairMapper<T, R> implements Function<T, R> {
    /**
     * The mapper holds no state, so getCategoryImage reuses this single instance.
     */
    public static final ImageToPairMapper INSTANCE = new ImageToPairMapper<>();

    @Override
    public R apply(T t) {
        ApiResult apiResult = (ApiResult) t;
        Intrinsics.checkParameterIsNotNull(apiResult, "it");
        Object pair = null;
        if (apiResult instanceof ApiResult.Success) {
            String imageString = (String) ((ApiResult.Success) apiResult).value;
            // A Success with a null string and a Failure both give (false, null), so callers
            // cannot tell an error apart from a missing image.
            pair = new Pair(Boolean.valueOf(false), null);
            if (imageString != null) {
                pair = new Pair(Boolean.valueOf(false), imageString);
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            pair = new Pair(Boolean.valueOf(false), null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return (R) pair;
    }
}
