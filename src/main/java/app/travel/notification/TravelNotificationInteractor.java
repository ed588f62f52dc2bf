/*
 * Shares the get, post and delete request objects and one cached travel notification across this
 * feature's mappers and presenters. StoreTravelNotificationMapper fills the cache from a loaded
 * body, SetTravelNotificationMapper fills it from the notification it captured, and
 * ClearOnSuccessMapper empties it, each only on a Success. The review presenter and
 * getCurrentTravelNotification read it.
 */
package app.travel.notification;

import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;

import app.network.request.DeleteTravelNotificationRequest;
import app.network.request.GetTravelNotificationRequest;
import app.network.request.TravelNotificationRequest;

public final class TravelNotificationInteractor {
    public final DeleteTravelNotificationRequest deleteTravelNotificationCommand;
    public final GetTravelNotificationRequest getTravelNotificationCommand;
    public final TravelNotificationRequest postTravelNotificationCommand;
    /**
     * Null from construction until one of the mappers sets it.
     */
    public TravelNotificationJO travelNotification;

    public TravelNotificationInteractor(GetTravelNotificationRequest getTravelNotificationCommand, TravelNotificationRequest postTravelNotificationCommand, DeleteTravelNotificationRequest deleteTravelNotificationCommand) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getTravelNotificationCommand, "getTravelNotificationCommand");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postTravelNotificationCommand, "postTravelNotificationCommand");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteTravelNotificationCommand, "deleteTravelNotificationCommand");
        this.getTravelNotificationCommand = getTravelNotificationCommand;
        this.postTravelNotificationCommand = postTravelNotificationCommand;
        this.deleteTravelNotificationCommand = deleteTravelNotificationCommand;
    }

    /** The notice on file (loaded or last saved), which the edit screen starts from. */
    public TravelNotificationJO getCurrentTravelNotification() {
        return this.travelNotification;
    }

    /** The notice the next save sends. */
    public void populateTravelNotification(TravelNotificationJO notification) {
        // Only the post request's field changes here; the cached travelNotification stays as it
        // was until SetTravelNotificationMapper sees a Success.
        this.postTravelNotificationCommand.travelNotification = notification;
    }
}
