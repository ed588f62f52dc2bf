/*
 * Serves goal images as pairs of a flag and a base64 string, and keeps two in-memory caches. One
 * is keyed by goal id; the other holds category images keyed by category name. A lookup checks the
 * goal cache first and fetches from the goal-image request on a miss. When no goal image is
 * available, it falls back to the category image, which is itself cached or fetched. The two
 * request objects are reused, so their fields are set before each toSingle call.
 */
package app.goals.image;

import com.garvolia.phoenix.api.swagger.models.ImageJO;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import app.common.ui.Logger2;
import app.goals.request.GoalCmsContentRequest;
import app.goals.request.GoalImageRequest;
import app.network.result.ApiResult;
import app.util2.ExtensionsKt;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GoalImageRepository uses getGoalImageCommand to make API call, and stores response in memory.
 */
public final class GoalImageRepository implements GoalImageSource {
    public final GoalImageRequest goalImageCommand;
    public final GoalCmsContentRequest categoryImageCommand;
    /**
     * A value of (true, image) holds the goal's own image, and (true, null) marks it empty, which
     * forces a refetch. A flag of false means the entry is linked to a category image, or a fetch
     * returned no content.
     */
    public Map<String, Pair<Boolean, String>> goalImageCache = new LinkedHashMap();
    /**
     * Category name to base64 image. A stored null counts as a miss on the next lookup.
     */
    public Map<String, String> categoryImageCache = new LinkedHashMap();

    public GoalImageRepository(GoalImageRequest getGoalImageCommand, GoalCmsContentRequest getGoalCategoryImageCommand) {
        Intrinsics.checkParameterIsNotNull(getGoalImageCommand, "getGoalImageCommand");
        Intrinsics.checkParameterIsNotNull(getGoalCategoryImageCommand, "getGoalCategoryImageCommand");
        this.goalImageCommand = getGoalImageCommand;
        this.categoryImageCommand = getGoalCategoryImageCommand;
    }

    @Override
    public void cacheGoalImage(String goalId, byte[] image) {
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(image, "image");
        // Stores the bytes as base64 with flag true, so the next lookup returns them without a
        // request.
        this.goalImageCache.put(goalId, new Pair(Boolean.valueOf(true), ExtensionsKt.encodeToBase64(image)));
    }

    @Override
    public Single<Pair<Boolean, String>> getGoalImage2(String goalId, final String goalCategory) {
        Single single;
        // Without a goal id, only the category image can be served.
        if (goalId == null) {
            return getCategoryImage(goalCategory);
        }
        Pair<Boolean, String> goalImageInfo = this.goalImageCache.get(goalId);
        // A missing entry or (true, null) triggers a fetch. For example, after setGoalImageEmpty,
        // the next call hits the API again.
        if (goalImageInfo == null || (goalImageInfo.getFirst().booleanValue() && goalImageInfo.getSecond() == null)) {
            Logger2.logInfo("GoalImageRepository", "goal image doesn't exist. Fetch from api");
            GoalImageRequest goalImageRequest = this.goalImageCommand;
            Intrinsics.checkParameterIsNotNull(goalId, "accountId");
            goalImageRequest.accountId = goalId;
            goalImageRequest.imageSize = Integer.valueOf(1200);
            single = goalImageRequest.toSingle().flatMap(new GoalImageCacheMapper(this, goalId));
            Intrinsics.checkExpressionValueIsNotNull(single, "getGoalImageCommand.appl\u2026 response))\n            }");
        } else {
            Logger2.logInfo("GoalImageRepository", "goal image exists!");
            // A category-linked entry that has an image is returned as it is, with flag false.
            if (!goalImageInfo.getFirst().booleanValue() && goalImageInfo.getSecond() != null) {
                return Single.just(goalImageInfo);
            }
            // Reached for (true, image) and for (false, null). The latter then resolves through
            // the category fallback below.
            single = Single.just(new ApiResult.Success(goalImageInfo.getSecond()));
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(value(goalImageInfo.second))");
        }
        // Fall back to the category image when no goal image is available
        Single result = single.flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                ApiResult apiResult = (ApiResult) o;
                Intrinsics.checkParameterIsNotNull(apiResult, "it");
                Single imageSingle;
                if (apiResult instanceof ApiResult.Success) {
                    String image = (String) ((ApiResult.Success) apiResult).value;
                    imageSingle = image != null ? Single.just(new Pair(Boolean.valueOf(true), image)) : getCategoryImage(goalCategory);
                } else {
                    if (!(apiResult instanceof ApiResult.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    imageSingle = getCategoryImage(goalCategory);
                }
                return imageSingle;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "getGoalImage(goalId).fla\u2026)\n            }\n        }");
        return result;
    }

    @Override
    public void linkGoalToCategoryImage(String goalId, String goalCategory) {
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(goalCategory, "goalCategory");
        // Copies the current category cache value. If that category was never loaded, this stores
        // (false, null), which later resolves through getCategoryImage.
        this.goalImageCache.put(goalId, new Pair(Boolean.valueOf(false), (String) this.categoryImageCache.get(goalCategory)));
    }

    @Override
    public void setGoalImageEmpty(String goalId) {
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        // (true, null) is the marker that makes getGoalImage2 fetch this goal again.
        this.goalImageCache.put(goalId, new Pair(Boolean.valueOf(true), null));
    }

    /**
     * A Failure is logged and passed on unchanged, and nothing is cached. A Success caches
     * (content != null, content). Empty content is therefore stored as (false, null), which later
     * falls back to the category and causes no refetch.
     */
    Single mapGoalImageCache(ApiResult apiResult, String goalId) {
        if (apiResult instanceof ApiResult.Failure) {
            Logger2.logInfo("GoalImageRepository", "Error");
        } else if (apiResult instanceof ApiResult.Success) {
            ImageJO imageJO = (ImageJO) ((ApiResult.Success) apiResult).value;
            String content = imageJO != null ? imageJO.getContent() : null;
            Logger2.logInfo("GoalImageRepository", "Cached goal image locally");
            this.goalImageCache.put(goalId, new Pair(Boolean.valueOf(content != null), content));
            apiResult = new ApiResult.Success(content);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Single.just(apiResult);
    }

    /**
     * A Failure skips caching and is passed through. A Success reads the whole response body and
     * stores its base64 form.
     */
    Single mapCategoryImageCache(ApiResult apiResult, String goalCategory) throws IOException {
        if (!(apiResult instanceof ApiResult.Failure)) {
            if (apiResult instanceof ApiResult.Success) {
                ResponseBody responseBody = (ResponseBody) ((ApiResult.Success) apiResult).value;
                String image = null;
                if (responseBody != null) {
                    byte[] bytes = responseBody.bytes();
                    if (bytes != null) {
                        image = ExtensionsKt.encodeToBase64(bytes);
                    }
                }
                // A null image is stored too, but getCategoryImage treats null as a miss, so that
                // category is fetched again next time.
                this.categoryImageCache.put(goalCategory, image);
                apiResult = new ApiResult.Success(image);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Single.just(apiResult);
    }

    /**
     * A null category yields (false, null) with no request. Both cached and fetched results go
     * through ImageToPairMapper.
     */
    public final Single<Pair<Boolean, String>> getCategoryImage(String goalCategory) {
        Single result;
        if (goalCategory == null) {
            result = Single.just(new Pair(Boolean.valueOf(false),
                    null));
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(Pair(false, null))");
        } else {
            Single single;
            // Only a non-null cached string counts as a hit.
            if (this.categoryImageCache.get(goalCategory) != null) {
                single = Single.just(new ApiResult.Success(this.categoryImageCache.get(goalCategory)));
                Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(value(catego\u2026lImageMap[goalCategory]))");
            } else {
                GoalCmsContentRequest goalCmsContentRequest = this.categoryImageCommand;
                Intrinsics.checkParameterIsNotNull(goalCategory, "goalCategory");
                goalCmsContentRequest.goalCategory = goalCategory;
                goalCmsContentRequest.imageSize = Integer.valueOf(1200);
                single = goalCmsContentRequest.toSingle().flatMap(new CategoryImageMapper(this, goalCategory));
                Intrinsics.checkExpressionValueIsNotNull(single, "getGoalCategoryImageComm\u2026 response))\n            }");
            }
            ImageToPairMapper mapper = ImageToPairMapper.INSTANCE;
            ObjectHelper.requireNonNull(mapper, "mapper is null");
            result = new SingleMap(single, mapper);
            Intrinsics.checkExpressionValueIsNotNull(result, "getGoalCategoryImage(goa\u2026)\n            }\n        }");
        }
        return result;
    }
}
