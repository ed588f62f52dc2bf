package goal.create.presenter;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.transactions.goal.GoalTransactionDataSource;
import app.goals.image.GoalImageSource;

/**
 * Image source for the goal-created screen; both methods delegate to the image source given at
 * construction.
 */
public final class CreateGoalSuccessInteractor implements GoalTransactionDataSource {
    public final GoalImageSource goalImageRepository;

    public CreateGoalSuccessInteractor(GoalImageSource goalImageRepository) {
        Intrinsics.checkNotNullParameter(goalImageRepository, "goalImageRepository");
        this.goalImageRepository = goalImageRepository;
    }

    @Override // app.transactions.goal.GoalTransactionDataSource
    public GoalImageSource getGoalImageRepository() {
        return this.goalImageRepository;
    }

    @Override // app.transactions.goal.GoalTransactionDataSource
    public Single<Pair<Boolean, String>> getGoalImageStatus(String str, String str2) {
        // Both arguments go to getGoalImage unchanged.
        return getGoalImageRepository().getGoalImage(str, str2);
    }
}
