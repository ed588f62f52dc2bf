/*
 * Holds the goal update request and the goal image source used for a goal update.
 * UpdateResultMapper reaches goalImageRepository through it to clear a goal's image after a
 * successful save.
 */
package app.goal.update;

import app.goals.image.GoalImageSource;
import app.goals.request.UpdateGoalRequest;

import kotlin.jvm.internal.Intrinsics;

public final class GoalUpdateInteractor {
    public final GoalImageSource goalImageRepository;
    public final UpdateGoalRequest updateCommand;

    public GoalUpdateInteractor(UpdateGoalRequest updateGoalRequest, GoalImageSource goalImageSource) {
        // A null argument throws IllegalArgumentException naming the parameter.
        Intrinsics.checkParameterIsNotNull(updateGoalRequest, "updateCommand");
        Intrinsics.checkParameterIsNotNull(goalImageSource, "goalImageRepository");
        this.updateCommand = updateGoalRequest;
        this.goalImageRepository = goalImageSource;
    }
}
