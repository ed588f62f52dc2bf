/*
 * Serves goal images for GoalTransactionDataSource by delegating to a GoalImageSource.
 * fetchGoalImage and filterAccounts both end in getGoalImage, whose Single emits a Boolean and
 * String pair. The AccountsCall passed to the constructor is held in filterCommand.
 */
package app.goal.overview;

import app.transactions.goal.GoalTransactionDataSource;
import app.goals.image.GoalImageSource;
import app.network.request.AccountsCall;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GoalsRepository implements GoalTransactionDataSource {
    public final AccountsCall filterCommand;
    public final GoalImageSource imageRepository;

    public GoalsRepository(AccountsCall accountsCall, GoalImageSource goalImageSource) {
        // Both arguments are required; a null one throws IllegalArgumentException naming that
        // parameter.
        Intrinsics.checkParameterIsNotNull(accountsCall, "filterAccountsDetailsCommand");
        Intrinsics.checkParameterIsNotNull(goalImageSource, "goalImageRepository");
        this.filterCommand = accountsCall;
        this.imageRepository = goalImageSource;
    }

    public io.reactivex.Single<Pair<Boolean, String>> filterAccounts(String accountId, String parentAccountId) {
        // Each call asks the image source afresh; nothing is cached here.
        return getImageRepository().getGoalImage(accountId, parentAccountId);
    }

    public GoalImageSource getImageRepository() {
        return this.imageRepository;
    }

    /** The members of GoalTransactionDataSource, under its own names. */
    @Override
    public app.goals.image.GoalImageSource getImageSource() {
        return getImageRepository();
    }

    @Override
    public io.reactivex.Single<kotlin.Pair<Boolean, String>> fetchGoalImage(String goalId, String categoryName) {
        // goalId and categoryName are passed on in that order, so they become getGoalImage's first
        // and second arguments.
        return filterAccounts(goalId, categoryName);
    }
}
