/*
 * Holds the two request objects the close-goal flow reuses, the close-goal request and the
 * scheduled-transfer task, plus the profile image repository. The presenter configures and
 * subscribes the request objects itself. This class only hands them out and forwards image lookups
 * to a shared entitlement helper, which receives this object as its profile source.
 */
package app.goals.closegoal;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.goals.request.EndGoalAccountRequest;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import e.a.a.f0.i.funds.CreateScheduledPaymentTask;
import app.util2.ExtensionsKt;

public final class GoalDataProvider implements ProfileSource {
    /**
     * A single shared instance: each closeGoal call overwrites its accountId and goalId before
     * subscribing.
     */
    public final EndGoalAccountRequest closeGoalCommand;
    public final CreateScheduledPaymentTask scheduledTransferCommand;
    public final ProfileImageRepository profileImageRepository;

    public GoalDataProvider(EndGoalAccountRequest closeGoalCommand, CreateScheduledPaymentTask scheduledTransferCommand, ProfileImageRepository profileImageRepository) {
        this.closeGoalCommand = closeGoalCommand;
        this.scheduledTransferCommand = scheduledTransferCommand;
        this.profileImageRepository = profileImageRepository;

        Intrinsics.checkParameterIsNotNull(closeGoalCommand, "closeGoalCommand");
        Intrinsics.checkParameterIsNotNull(scheduledTransferCommand, "scheduledTransferCommand");
        Intrinsics.checkParameterIsNotNull(profileImageRepository, "profileImageRepository");
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String secondCustomerId, UserRole role)
    {
        // Only the first customer id is null-checked. The second may be null, which the presenter
        // passes when the account has no other user.
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        Intrinsics.checkParameterIsNotNull(firstCustomerId, "firstCustomerId");
        Intrinsics.checkParameterIsNotNull(role, "role");
        return ExtensionsKt.fetchAccountEntitlements(this, accountType, firstCustomerId, secondCustomerId, role);
    }
}
