/*
 * Supplies the move-money screen's data calls. The base interactor receives the EFT contact,
 * account detail, entitlement, funds-move option and account filter commands plus the local store,
 * and this class adds goal image lookup. fetchGoalImage goes through updateGoalCategory to the
 * goal image source's getGoalImage2 and returns that Single of a flag and a string. getImageSource
 * exposes the same source to GoalTransactionDataSource callers.
 */
package e.a.a.moveMoney.home;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.account.cache.ProfileImageRepository;
import app.session2.LocalStore;
import app.transactions.goal.GoalTransactionDataSource;
import app.goals.image.GoalImageSource;
import app.network.request.AccountDetailsRequest;
import app.network.request.AccountsCall;
import app.network.request.FundsMovePartyOptionsCall;
import app.api.billing.request.DeleteEftContact;
import app.api.billing.request.DeletePendingEftContact;
import app.api.billing.request.EftContactListRequest;
import app.api.entitlements.GetEntitlementsCall;
import app.velrovio.presenter.VelroVioInteractor;

public final class MoveMoneyHomeInteractor extends VelroVioInteractor implements GoalTransactionDataSource {

    public final GoalImageSource goalImageRepository;

    /**
     * All ten dependencies are required; the first nine go to the base class, and only the goal
     * image source is kept here.
     */
    public MoveMoneyHomeInteractor(EftContactListRequest getEftContactListCommand, DeleteEftContact deleteEftContactCommand, DeletePendingEftContact deletePendingEftContactCommand, AccountDetailsRequest accountDetailsCommand, ProfileImageRepository profileImageRepository, GetEntitlementsCall getAccountPartialEntitlementsCommand, FundsMovePartyOptionsCall getFundsMoveAccountOptionsCommand, AccountsCall filterAccountsDetailsCommand, LocalStore localStore, GoalImageSource baseGoalImageRepository) {
        super(getEftContactListCommand, deleteEftContactCommand, deletePendingEftContactCommand, accountDetailsCommand, profileImageRepository, getAccountPartialEntitlementsCommand, getFundsMoveAccountOptionsCommand, filterAccountsDetailsCommand, localStore);
        // These checks run after super(...), so a null argument has already reached the base
        // constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(getEftContactListCommand, "getEftContactListCommand");
        Intrinsics.checkNotNullParameter(deleteEftContactCommand, "deleteEftContactCommand");
        Intrinsics.checkNotNullParameter(deletePendingEftContactCommand, "deletePendingEftContactCommand");
        Intrinsics.checkNotNullParameter(accountDetailsCommand, "accountDetailsCommand");
        Intrinsics.checkNotNullParameter(profileImageRepository, "profileImageRepository");
        Intrinsics.checkNotNullParameter(getAccountPartialEntitlementsCommand, "getAccountPartialEntitlementsCommand");
        Intrinsics.checkNotNullParameter(getFundsMoveAccountOptionsCommand, "getFundsMoveAccountOptionsCommand");
        Intrinsics.checkNotNullParameter(filterAccountsDetailsCommand, "filterAccountsDetailsCommand");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(baseGoalImageRepository, "baseGoalImageRepository");
        this.goalImageRepository = baseGoalImageRepository;
    }

    /**
     * Returns the image source's getGoalImage2 result for this goal and category unchanged; the
     * pair's Boolean and String come from that source.
     */
    public io.reactivex.Single<Pair<Boolean, String>> updateGoalCategory(String goalId, String category) {
        return getGoalImageRepository().getGoalImage2(goalId, category);
    }

    /**
     * Both updateGoalCategory and getImageSource read the source through this getter.
     */
    public GoalImageSource getGoalImageRepository() {
        return this.goalImageRepository;
    }

    /** The methods of the interfaces this class implements, under their own names. */
    @Override
    public io.reactivex.Single<kotlin.Pair<Boolean, String>> fetchGoalImage(String goalId, String categoryName) {
        // Same result as updateGoalCategory, with categoryName used as the category.
        return updateGoalCategory(goalId, categoryName);
    }

    @Override
    public app.goals.image.GoalImageSource getImageSource() {
        return getGoalImageRepository();
    }
}
