/*
 * Joins a customer lookup result and an alert-preferences lookup result into one ApiResult holding
 * NotificationPrefsData, as an untyped RxJava BiFunction. The first argument is checked first, and
 * the second is examined only once the first is a success with a non-null customer. Every failure
 * path reports ApiError.EmptyEntitlements, so the inputs' own errors are not passed on.
 */
package app.notifications.prefs;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAlertPreferenceJO;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * Combines the customer result and the alert preferences result into a single result;
 * fails unless both succeeded with a value.
 */
public final class NotificationPrefsCombiner<T1, T2, R> implements BiFunction {
    public final NotificationPrefsInteractor prefsInteractor;

    @Override
    public Object apply(Object obj, Object obj2) {
        ApiResult apiResult = (ApiResult) obj;
        ApiResult apiResult2 = (ApiResult) obj2;
        if (!(apiResult instanceof ApiResult.Success)) {
            return new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);
        } else {
            CustomerJO customerJO = (CustomerJO) ((ApiResult.Success) apiResult).value;
            // A success carrying a null customer fails just as a failed first result does.
            if (customerJO == null || !(apiResult2 instanceof ApiResult.Success)) {
                return new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);
            }
            ListEnvelopeAlertPreferenceJO listEnvelopeAlertPreferenceJO = (ListEnvelopeAlertPreferenceJO) ((ApiResult.Success) apiResult2).value;
            if (listEnvelopeAlertPreferenceJO != null) {
                // The list is passed on as it is, so a null or empty list still yields a success.
                List<AlertPreferenceJO> data = listEnvelopeAlertPreferenceJO.getData();
                return new ApiResult.Success<>(new NotificationPrefsInteractor.NotificationPrefsData(customerJO, data));
            }
            return new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);
        }
    }

    public NotificationPrefsCombiner(NotificationPrefsInteractor notificationPrefsInteractor) {
        this.prefsInteractor = notificationPrefsInteractor;
    }
}
