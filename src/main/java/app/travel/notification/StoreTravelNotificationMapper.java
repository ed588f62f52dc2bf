/*
 * RxJava flatMap step used after the get request. On Success it caches the response body as the
 * interactor's notification and rewraps it in a fresh Success. Failures pass through and are not
 * cached.
 */
package app.travel.notification;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;

public final class StoreTravelNotificationMapper<T, R> implements io.reactivex.functions.Function {
    public final TravelNotificationInteractor interactor;

    public StoreTravelNotificationMapper(TravelNotificationInteractor travelNotificationInteractor) {
        this.interactor = travelNotificationInteractor;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult response = (ApiResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        TravelNotificationInteractor interactor = this.interactor;
        if (response instanceof ApiResult.Success) {
            Object value = ((ApiResult.Success) response).value;
            // A Success with a null body casts without error and sets the cache to null, which the
            // list presenter reads as no details on file.
            interactor.travelNotification = (TravelNotificationJO) value;
            response = new ApiResult.Success<>(value);
        }
        return io.reactivex.Single.just(response);
    }
}
