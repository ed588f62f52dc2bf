package app.goals.image;

import io.reactivex.Single;

import kotlin.Pair;

/**
 * In the pair, first is true for the goal's own image and false for a category image; second is
 * base64 or null.
 */
public interface GoalImageSource {
    void cacheGoalImage(String goalId, byte[] image);

    Single<Pair<Boolean, String>> getGoalImage2(String goalId, String goalCategory);

    void linkGoalToCategoryImage(String goalId, String goalCategory);

    void setGoalImageEmpty(String goalId);

    /** The same lookup as getGoalImage2, under the name most callers use. */
    default Single<Pair<Boolean, String>> getGoalImage(String goalId, String goalCategory) {
        return getGoalImage2(goalId, goalCategory);
    }

    /** The same lookup; a null goalId gives the category's image. */
    default Single<Pair<Boolean, String>> fetchCategoryImage(String goalId, String goalCategory) {
        return getGoalImage2(goalId, goalCategory);
    }
}
