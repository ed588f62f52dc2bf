package app.transactions.goal;

import io.reactivex.Single;

import app.goals.image.GoalImageSource;

import kotlin.Pair;

/**
 * Source of goal images for transaction rows.
 */
public interface GoalTransactionDataSource {
    GoalImageSource getImageSource();

    /**
     * Each result pairs a success flag with the image string for that goal.
     */
    Single<Pair<Boolean, String>> fetchGoalImage(String goalId,
                                            String categoryName);

    /** The image source, under the name the goal detail screen reads it by. */
    default app.goals.image.GoalImageSource getCategoryImages() {
        return getImageSource();
    }
}
