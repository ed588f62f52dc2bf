/*
 * Turns one ApiResult into a one-item Observable, the shape an RxJava flatMap step needs. A
 * success is replaced by a success holding a new, empty AlertPreferenceJO, so the response value
 * is dropped, and anything else becomes an EmptyEntitlements failure.
 */
package app.notifications.prefs;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class NotificationPrefsMapper<T, R> implements Function {
    public final NotificationPrefsInteractor prefsInteractor;

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ApiResult result;
        if (apiResult instanceof ApiResult.Success) {
            // a successful response is reported as an empty alert preference
            result = new ApiResult.Success<>(new AlertPreferenceJO());
        } else {
            // Any result that is not a success lands here, not only Failure.
            result = new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);
        }
        return Observable.just(result);
    }

    public NotificationPrefsMapper(NotificationPrefsInteractor notificationPrefsInteractor) {
        this.prefsInteractor = notificationPrefsInteractor;
    }
}
