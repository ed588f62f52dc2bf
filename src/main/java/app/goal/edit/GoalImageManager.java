/*
 * Holds an image repository and five request objects, all required at construction and kept as
 * public final fields. The goal image lookup goes through getGoalImageStatus to the repository's
 * getGoalImage, which yields a Single of a Boolean and String pair. The GoalTransactionDataSource
 * members forward to these local methods, so callers using either name get the same repository and
 * the same lookup. The two mapper classes in this package reach goalImageRepository directly
 * through the field rather than the getter.
 */
package app.goal.edit;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.transactions.goal.GoalTransactionDataSource;
import app.goals.image.GoalImageSource;
import app.goals.request.DeleteGoalImageRequest;
import app.goals.request.GoalDetailsRequest;
import app.goals.request.GoalImageUploadRequest;
import app.goals.request.PostedPendingTransactionsRequest;
import app.goals.request.UploadGoalImage;

public final class GoalImageManager implements GoalTransactionDataSource {
    public final DeleteGoalImageRequest deleteGoalImageCommand;
    public final GoalImageSource goalImageRepository;
    public final GoalDetailsRequest getGoalDetailsCommand;
    public final PostedPendingTransactionsRequest getGoalTransactionsCommand;
    public final GoalImageUploadRequest uploadGoalImageCommand;
    public final UploadGoalImage uploadGoalImageConsentCommand;

    public GoalImageManager(GoalImageSource goalImageRepository, GoalImageUploadRequest uploadGoalImageCommand, UploadGoalImage uploadGoalImageConsentCommand, DeleteGoalImageRequest deleteGoalImageCommand, GoalDetailsRequest getDetailsCommand, PostedPendingTransactionsRequest getGoalTransactionsCommand) {
        // Each of the six dependencies is checked in turn, so a null argument throws before any
        // field is assigned, and the object never exists half-built.
        Intrinsics.checkNotNullParameter(goalImageRepository, "goalImageRepository");
        Intrinsics.checkNotNullParameter(uploadGoalImageCommand, "uploadGoalImageCommand");
        Intrinsics.checkNotNullParameter(uploadGoalImageConsentCommand, "uploadGoalImageConsentCommand");
        Intrinsics.checkNotNullParameter(deleteGoalImageCommand, "deleteGoalImageCommand");
        Intrinsics.checkNotNullParameter(getDetailsCommand, "getDetailsCommand");
        Intrinsics.checkNotNullParameter(getGoalTransactionsCommand, "getGoalTransactionsCommand");
        this.goalImageRepository = goalImageRepository;
        this.uploadGoalImageCommand = uploadGoalImageCommand;
        this.uploadGoalImageConsentCommand = uploadGoalImageConsentCommand;
        this.deleteGoalImageCommand = deleteGoalImageCommand;
        // The constructor parameter is named getDetailsCommand but is stored in
        // getGoalDetailsCommand.
        this.getGoalDetailsCommand = getDetailsCommand;
        this.getGoalTransactionsCommand = getGoalTransactionsCommand;
    }

    public GoalImageSource getGoalImageRepository() {
        return this.goalImageRepository;
    }

    /**
     * Both arguments go to the repository unchanged and in the same order, with no checks of their
     * own here.
     */
    public Single<Pair<Boolean, String>> getGoalImageStatus(String str, String str2) {
        return getGoalImageRepository().getGoalImage(str, str2);
    }

    /** The members of GoalTransactionDataSource, under its own names. */
    @Override
    public app.goals.image.GoalImageSource getImageSource() {
        // Returns the same instance as getGoalImageRepository.
        return getGoalImageRepository();
    }

    @Override
    public io.reactivex.Single<kotlin.Pair<Boolean, String>> fetchGoalImage(String goalId, String categoryName) {
        // goalId and categoryName map positionally onto the two arguments of getGoalImageStatus.
        return getGoalImageStatus(goalId, categoryName);
    }
}
