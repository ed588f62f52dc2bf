/*
 * RxJava flatMap step for a save response. On Success it stores the notification captured at
 * construction as the interactor's cached one and rewraps the body in a fresh Success. Other
 * results pass through in a Single unchanged.
 */
package app.travel.notification;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;

public final class SetTravelNotificationMapper<T, R> implements io.reactivex.functions.Function {
    public final TravelNotificationInteractor interactor;
    public final TravelNotificationJO travelNotification;

    public SetTravelNotificationMapper(TravelNotificationInteractor travelNotificationInteractor, TravelNotificationJO travelNotificationJO) {
        this.interactor = travelNotificationInteractor;
        this.travelNotification = travelNotificationJO;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult response = (ApiResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        TravelNotificationInteractor interactor = this.interactor;
        TravelNotificationJO travelNotification = this.travelNotification;
        if (response instanceof ApiResult.Success) {
            // The captured object, not the response body, becomes the cache, so the review
            // presenter reads back what was sent rather than what the server returned.
            interactor.travelNotification = travelNotification;
            Object value = ((ApiResult.Success) response).value;
            response = new ApiResult.Success<>(value);
        }
        return io.reactivex.Single.just(response);
    }
}
