/*
 * Bundles the sources behind the transfer screens: a profile image repository, a goal image source
 * and five funds tasks, all held as public fields. It serves the ProfileSource and
 * GoalTransactionDataSource interfaces by forwarding each interface method to a public method with
 * the same purpose. Those methods in turn delegate to the goal image source or to the
 * loadProfileImage extension. No field changes after construction.
 */
package app.transfer;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.goals.image.GoalImageSource;
import e.a.a.f0.i.funds.CreateEftFundsInTask;
import e.a.a.f0.i.funds.CreateEftFundsOutTask;
import e.a.a.f0.i.funds.CreateScheduledPaymentTask;
import e.a.a.f0.i.funds.EditEftInstructionTask;
import e.a.a.f0.i.funds.EditScheduledTransferTask;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.transactions.goal.GoalTransactionDataSource;
import app.util2.ExtensionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TransferRepositoryImpl implements ProfileSource, GoalTransactionDataSource {
    public final ProfileImageRepository profileImageRepository;
    public final CreateEftFundsInTask eftFundsInCommand;
    public final CreateEftFundsOutTask eftFundsOutCommand;
    public final CreateScheduledPaymentTask scheduledTransferCommand;
    public final EditEftInstructionTask updateEftInstructionCommand;
    public final GoalImageSource goalImageRepository;
    public final EditScheduledTransferTask editScheduledTransferCommand;

    public TransferRepositoryImpl(ProfileImageRepository profileImageRepository, CreateEftFundsInTask eftFundsInCommand, CreateEftFundsOutTask eftFundsOutCommand, CreateScheduledPaymentTask scheduledTransferCommand, EditEftInstructionTask updateEftInstructionCommand, GoalImageSource goalImageRepository, EditScheduledTransferTask editScheduledTransferCommand) {
        // Every dependency is required; a null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(profileImageRepository, "profileImageRepository");
        Intrinsics.checkNotNullParameter(eftFundsInCommand, "eftFundsInCommand");
        Intrinsics.checkNotNullParameter(eftFundsOutCommand, "eftFundsOutCommand");
        Intrinsics.checkNotNullParameter(scheduledTransferCommand, "scheduledTransferCommand");
        Intrinsics.checkNotNullParameter(updateEftInstructionCommand, "updateEftInstructionCommand");
        Intrinsics.checkNotNullParameter(goalImageRepository, "goalImageRepository");
        Intrinsics.checkNotNullParameter(editScheduledTransferCommand, "editScheduledTransferCommand");
        this.profileImageRepository = profileImageRepository;
        this.eftFundsInCommand = eftFundsInCommand;
        this.eftFundsOutCommand = eftFundsOutCommand;
        this.scheduledTransferCommand = scheduledTransferCommand;
        this.updateEftInstructionCommand = updateEftInstructionCommand;
        this.goalImageRepository = goalImageRepository;
        this.editScheduledTransferCommand = editScheduledTransferCommand;
    }

    public io.reactivex.Single<Pair<Boolean, String>> getGoalImage(String goalId, String imageId) {
        // Hands both ids straight to getGoalImage2 on the stored source and returns its Single
        // unchanged.
        return getGoalImageRepository().getGoalImage2(goalId, imageId);
    }

    public GoalImageSource getGoalImageRepository() {
        return this.goalImageRepository;
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }

    /**
     * secondCustomerId alone may be null. This object itself is passed to loadProfileImage as its
     * first argument, together with the four parameters.
     */
    public io.reactivex.Observable<Pair<String, ProfileImage>> getProfileImage(ProductCategory accountType, String firstCustomerId, String secondCustomerId, UserRole role) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(firstCustomerId, "firstCustomerId");
        Intrinsics.checkNotNullParameter(role, "role");
        return ExtensionsKt.loadProfileImage(this, accountType, firstCustomerId, secondCustomerId, role);
    }

    /** The methods of the interfaces this class implements, under their own names. */
    @Override
    public io.reactivex.Single<kotlin.Pair<Boolean, String>> fetchGoalImage(String goalId, String categoryName) {
        // categoryName arrives as getGoalImage's imageId argument, with no conversion between
        // them.
        return getGoalImage(goalId, categoryName);
    }

    @Override
    public app.goals.image.GoalImageSource getImageSource() {
        // Returns the same goal image source that getGoalImage uses.
        return getGoalImageRepository();
    }

    @Override
    public io.reactivex.Observable<kotlin.Pair<String, app.account.cache.ProfileImage>> fetchInfo(app.profile.ProductCategory productCategory, String firstText, String secondText, app.profile.UserRole userRole) {
        // firstText and secondText become the first and second customer ids. A null firstText
        // therefore throws in getProfileImage, while secondText may be null.
        return getProfileImage(productCategory, firstText, secondText, userRole);
    }
}
