/*
 * Holds the account-details request and the goal image source that GoalsListPresenter uses. The
 * presenter configures and runs the stored request directly and fetches each goal image through
 * getImageSource. An image request takes a goal id and a category name and yields a pair of a flag
 * and a string, available as a Single or, through loadGoalImage, as an Observable.
 */
package app.goals.presenter;

import app.transactions.goal.GoalTransactionDataSource;
import app.goals.image.GoalImageSource;
import app.network.request.AccountsCall;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GoalImageInteractor implements GoalTransactionDataSource {
    public final AccountsCall accountsDetailsCommand;
    public final GoalImageSource goalImageRepository;

    public GoalImageInteractor(AccountsCall accountsCall, GoalImageSource goalImageSource) {
        Intrinsics.checkParameterIsNotNull(accountsCall, "accountsDetailsCommand");
        Intrinsics.checkParameterIsNotNull(goalImageSource, "goalImageRepository");
        this.accountsDetailsCommand = accountsCall;
        this.goalImageRepository = goalImageSource;
    }

    public GoalImageSource getGoalImageRepository() {
        return this.goalImageRepository;
    }

    public Observable<Pair<Boolean, String>> loadGoalImage(String str, String str2) {
        // Converts the getGoalImage Single into an Observable, while fetchGoalImage returns the
        // Single unconverted.
        return getGoalImageRepository().getGoalImage(str, str2).toObservable();
    }

    /** The members of GoalTransactionDataSource, under its own names. */
    @Override
    public app.goals.image.GoalImageSource getImageSource() {
        return getGoalImageRepository();
    }

    @Override
    public io.reactivex.Single<kotlin.Pair<Boolean, String>> fetchGoalImage(String goalId, String categoryName) {
        return getGoalImageRepository().getGoalImage(goalId, categoryName);
    }
}
