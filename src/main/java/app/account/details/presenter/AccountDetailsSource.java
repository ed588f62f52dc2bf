/*
 * Gathers seven request and repository collaborators for the account details screen and exposes
 * them as public final fields. Callers reach the calls directly through those fields. It serves as
 * a ProfileSource and a GoalTransactionDataSource. Goal image requests, under fetchAccountStatus
 * or fetchGoalImage, go to getGoalImage2 on the goal image source. Profile info requests go to
 * app.util2.ExtensionsKt.fetchInfo with this object passed in. No field changes after
 * construction, so the object holds no mutable state.
 */
package app.account.details.presenter;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.transactions.goal.GoalTransactionDataSource;
import app.goals.image.GoalImageSource;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.network.request.AccountDetailsRequest;
import app.network.request.AccountsCall;
import app.network.request.EStatementSummaryCall;
import app.network.request.FundsMovePartyOptionsCall;
import app.api.billing.request.EftContactListRequest;

public final class AccountDetailsSource implements ProfileSource, GoalTransactionDataSource {

	/**
	 * Every argument is checked before any field is assigned, so a null argument throws and no
	 * half-built instance exists.
	 */
	public AccountDetailsSource(
            AccountDetailsRequest accountDetailsCommand,
            EStatementSummaryCall creditEStatementSummaryCommand,
            EftContactListRequest getEftContactListCommand,
            ProfileImageRepository profileImageRepository,
            FundsMovePartyOptionsCall getFundsMoveAccountOptionsCommand,
            AccountsCall filterAccountsDetailsCommand,
            GoalImageSource goalImageRepository
    ) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountDetailsCommand, "accountDetailsCommand");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creditEStatementSummaryCommand, "creditEStatementSummaryCommand");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getEftContactListCommand, "getEftContactListCommand");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageRepository, "profileImageRepository");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFundsMoveAccountOptionsCommand, "getFundsMoveAccountOptionsCommand");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAccountsDetailsCommand, "filterAccountsDetailsCommand");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalImageRepository, "goalImageRepository");
		this.accountDetailsCommand = accountDetailsCommand;
		this.creditEStatementSummaryCommand = creditEStatementSummaryCommand;
		// The parameter is named getEftContactListCommand, but the field drops the get prefix; the
		// same happens for fundsMoveAccountOptionsCommand.
		this.eftContactListCommand = getEftContactListCommand;
		this.profileImageRepository = profileImageRepository;
		this.fundsMoveAccountOptionsCommand = getFundsMoveAccountOptionsCommand;
		this.filterAccountsDetailsCommand = filterAccountsDetailsCommand;
		this.goalImageRepository = goalImageRepository;
	}

	/**
	 * Passes accountId and accountType unchanged to getGoalImage2 and returns its Single as is,
	 * without adding error handling or threading.
	 */
	public io.reactivex.Single<kotlin.Pair<Boolean, String>> fetchAccountStatus(String accountId, String accountType) {
		return this.getGoalImageRepository().getGoalImage2(accountId, accountType);
	}

	/**
	 * Returns the same profile image repository that AccountSelectedHandler reads through the
	 * field for non-goal accounts.
	 */
	@Override
	public ProfileImageRepository getRepository() {
		return profileImageRepository;
	}

	/**
	 * accountType, firstCustomerId and role are null-checked, but base64Path is not, so it may
	 * reach the extension function as null.
	 */
	@Override
	public io.reactivex.Observable<kotlin.Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String base64Path, UserRole role) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountType, "accountType");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstCustomerId, "firstCustomerId");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(role, "role");
		return app.util2.ExtensionsKt.fetchInfo(this, accountType, firstCustomerId, base64Path, role);
	}

	/**
	 * The fetchAccountStatus, getImageSource and AccountSelectedHandler paths all reach the goal
	 * image source through this getter or its field.
	 */
	public GoalImageSource getGoalImageRepository() {
		return this.goalImageRepository;
	}

	/**
	 * Each field is public and final. It is assigned exactly once in the constructor and can be
	 * read by any class in other packages.
	 */
	public final AccountDetailsRequest accountDetailsCommand;
	public final EStatementSummaryCall creditEStatementSummaryCommand;
	public final EftContactListRequest eftContactListCommand;
	public final ProfileImageRepository profileImageRepository;
	public final FundsMovePartyOptionsCall fundsMoveAccountOptionsCommand;
	public final AccountsCall filterAccountsDetailsCommand;
	public final GoalImageSource goalImageRepository;

    /** The methods of the interfaces this class implements, under their own names. */
    @Override
    public io.reactivex.Single<kotlin.Pair<Boolean, String>> fetchGoalImage(String goalId, String categoryName) {
        // goalId and categoryName become accountId and accountType, so this path and
        // fetchAccountStatus produce the same getGoalImage2 call.
        return fetchAccountStatus(goalId, categoryName);
    }

    @Override
    public app.goals.image.GoalImageSource getImageSource() {
        // Returns the same instance as getGoalImageRepository, so both interface views share one
        // goal image source.
        return getGoalImageRepository();
    }
}
