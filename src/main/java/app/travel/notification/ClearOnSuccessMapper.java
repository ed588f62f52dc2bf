/*
 * RxJava flatMap step that empties the interactor's cached travel notification when a response is
 * a Success, then re-emits that same response in a Single. Any other result leaves the cache
 * untouched.
 */
package app.travel.notification;

import app.network.result.ApiResult;

public final class ClearOnSuccessMapper<T, R> implements io.reactivex.functions.Function {
    public final TravelNotificationInteractor interactor;

    public ClearOnSuccessMapper(TravelNotificationInteractor travelNotificationInteractor) {
        this.interactor = travelNotificationInteractor;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult response = (ApiResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        TravelNotificationInteractor interactor = this.interactor;
        if (response instanceof ApiResult.Success) {
            interactor.travelNotification = null;
        }
        // The input object itself is emitted, not a rewrapped copy.
        return io.reactivex.Single.just(response);
    }
}
