/*
 * Holds the profile-image repository, the goal-image source and the account-details call, and
 * exposes them through the ProfileSource and GoalTransactionDataSource interfaces. Goal-image
 * requests pass straight to the goal-image source, which returns a Single of a Boolean and String
 * pair. Profile-info requests go to a shared extension function that receives this object together
 * with the account type, the customer ids and the role. The constructor rejects null for each of
 * the three collaborators, so the getters return the non-null objects stored here.
 */
package app.accounts.selection;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.transactions.goal.GoalTransactionDataSource;
import app.goals.image.GoalImageSource;
import app.network.request.AccountsCall;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.util2.ExtensionsKt;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides profile and goal images for account views
 */
public final class AccountImageRepositoryImpl extends Object implements ProfileSource, GoalTransactionDataSource {
    public final ProfileImageRepository profileImageRepository;
    public final GoalImageSource baseGoalImageRepository;
    public final AccountsCall filterAccountsDetailsCommand;

    public AccountImageRepositoryImpl(ProfileImageRepository profileImageRepository, GoalImageSource baseGoalImageRepository, AccountsCall filterAccountsDetailsCommand) {
        Intrinsics.checkParameterIsNotNull(profileImageRepository, "profileImageRepository");
        Intrinsics.checkParameterIsNotNull(baseGoalImageRepository, "baseGoalImageRepository");
        Intrinsics.checkParameterIsNotNull(filterAccountsDetailsCommand, "filterAccountsDetailsCommand");
        this.profileImageRepository = profileImageRepository;
        this.baseGoalImageRepository = baseGoalImageRepository;
        this.filterAccountsDetailsCommand = filterAccountsDetailsCommand;
    }

     /**
      * Both goal-image entry points end here, so fetchGoalImage and getGoalImage forward the same
      * ids to the same source.
      */
     public Single<Pair<Boolean, String>> getGoalImage(String goalId, String categoryId) {
        return getGoalImageSource().getGoalImage2(goalId, categoryId);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }

    @Override // ProfileSource
    public Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String secondCustomerId, UserRole role) {
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        Intrinsics.checkParameterIsNotNull(firstCustomerId, "firstCustomerId");
        Intrinsics.checkParameterIsNotNull(role, "role");
        // Unlike the other arguments, secondCustomerId is not null-checked. Callers may pass null,
        // as AccountSummaryLoadAction does when an account has no other user.
        return ExtensionsKt.fetchAccountEntitlements(this, accountType, firstCustomerId, secondCustomerId, role);
    }

    public GoalImageSource getGoalImageSource() {
        return this.baseGoalImageRepository;
    }

    /** The methods of the interfaces this class implements, under their own names. */
    @Override
    public io.reactivex.Single<kotlin.Pair<Boolean, String>> fetchGoalImage(String goalId, String categoryName) {
        return getGoalImage(goalId, categoryName);
    }

    @Override
    public app.goals.image.GoalImageSource getImageSource() {
        return getGoalImageSource();
    }
}
