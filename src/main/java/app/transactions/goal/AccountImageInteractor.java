package app.transactions.goal;

import android.annotation.SuppressLint;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface AccountImageInteractor {
    GoalTransactionDataSource getDataSource();

    /**
     * The callback receives the success flag and the image string for the goal.
     */
    @SuppressLint({"CheckResult"})
    void loadGoalImage(String goalId, String categoryName,
                       final Function2<? super Boolean, ? super String, Unit> callback);

    /** The data source, under the goal detail presenter's name. */
    default GoalTransactionDataSource getInteractor() {
        return getDataSource();
    }

    /** The image lookup, under the goal detail presenter's name. */
    default void loadCategoryImage(String goalId, String categoryName, Function2<? super Boolean, ? super String, Unit> callback) {
        loadGoalImage(goalId, categoryName, callback);
    }
}
