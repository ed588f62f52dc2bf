/*
 * Dagger factory that assembles a TravelNotificationInteractor from three request commands. Each
 * get call asks the three Providers for an instance in a fixed order: get, then post, then delete.
 * It checks each result for null and passes all three to a new interactor. Whether the commands
 * are fresh objects on each call depends on how those Providers are bound.
 */
package app.travel.notification2;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.model.CollectionUtils;
import app.network.request.DeleteTravelNotificationRequest;
import app.network.request.TravelNotificationRequest;
import app.network.request.GetTravelNotificationRequest;
import app.travel.notification.TravelNotificationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelNotificationProvider implements Factory {
  public final TravelNotificationModule module;

  public final Provider<GetTravelNotificationRequest> getTravelNotificationCommandProvider;

  public final Provider<TravelNotificationRequest> postTravelNotificationCommandProvider;

  public final Provider<DeleteTravelNotificationRequest> deleteTravelNotificationCommandProvider;

  /**
   * Stores the references only. A null Provider is not detected here and fails at the first get
   * call.
   */
  public TravelNotificationProvider(TravelNotificationModule module,
      Provider<GetTravelNotificationRequest> getTravelNotificationCommandProvider,
      Provider<TravelNotificationRequest> postTravelNotificationCommandProvider,
      Provider<DeleteTravelNotificationRequest> deleteTravelNotificationCommandProvider) {
    this.module = module;
    this.getTravelNotificationCommandProvider = getTravelNotificationCommandProvider;
    this.postTravelNotificationCommandProvider = postTravelNotificationCommandProvider;
    this.deleteTravelNotificationCommandProvider = deleteTravelNotificationCommandProvider;
  }

  @Override
  public Object get() {
    // All three Providers are asked before any null check runs. If one Provider throws, the build
    // stops before the later ones are asked.
    GetTravelNotificationRequest getTravelNotificationCommand = getTravelNotificationCommandProvider.get();
    TravelNotificationRequest postTravelNotificationCommand = postTravelNotificationCommandProvider.get();
    DeleteTravelNotificationRequest deleteTravelNotificationCommand = deleteTravelNotificationCommandProvider.get();
    // Each check throws with the name of the missing command, so a null from a Provider fails here
    // rather than inside the interactor.
    Intrinsics.checkNotNullParameter(getTravelNotificationCommand, "getTravelNotificationCommand");
    Intrinsics.checkNotNullParameter(postTravelNotificationCommand, "postTravelNotificationCommand");
    Intrinsics.checkNotNullParameter(deleteTravelNotificationCommand, "deleteTravelNotificationCommand");
    TravelNotificationInteractor interactor = new TravelNotificationInteractor(getTravelNotificationCommand,
        postTravelNotificationCommand, deleteTravelNotificationCommand);
    // This check cannot fail for a freshly constructed object. It enforces Dagger's rule that
    // @Provides results are non-null.
    CollectionUtils.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
