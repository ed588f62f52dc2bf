/*
 * Exposes one required image repository as a GoalTransactionDataSource. fetchGoalImage runs
 * through getGoalImageStatus to the repository's getGoalImage, and getImageSource returns the
 * repository itself. GoalCreationPresenter hands this object out as its data source, and its
 * attachView calls the repository directly through getImageSource.
 */
package goal.create.presenter;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.transactions.goal.GoalTransactionDataSource;
import app.goals.image.GoalImageSource;

public final class CreateGoalSuccessInteractor implements GoalTransactionDataSource {
    public final GoalImageSource goalImageRepository;

    public CreateGoalSuccessInteractor(GoalImageSource goalImageRepository) {
        // A null repository is rejected at construction, so the getters never return null.
        Intrinsics.checkNotNullParameter(goalImageRepository, "goalImageRepository");
        this.goalImageRepository = goalImageRepository;
    }

    public GoalImageSource getGoalImageRepository() {
        return this.goalImageRepository;
    }

    public Single<Pair<Boolean, String>> getGoalImageStatus(String str, String str2) {
        return getGoalImageRepository().getGoalImage(str, str2);
    }

    /** The members of GoalTransactionDataSource, under its own names. */
    @Override
    public app.goals.image.GoalImageSource getImageSource() {
        return getGoalImageRepository();
    }

    @Override
    public io.reactivex.Single<kotlin.Pair<Boolean, String>> fetchGoalImage(String goalId, String categoryName) {
        // Arguments keep their order on the way through to the repository.
        return getGoalImageStatus(goalId, categoryName);
    }
}
