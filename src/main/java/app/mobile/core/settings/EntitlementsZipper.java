/*
 * Merges two entitlement API results into one for Single.zip. When both are successes with
 * non-null Entitlements, it returns a success holding the profile-update entitlements followed by
 * the travel-notification ones. Any other pair becomes one failure: the first result's error wins,
 * then the second's, and otherwise EmptyEntitlements.
 */
package app.mobile.core.settings;

import io.reactivex.functions.BiFunction;

import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.error.ApiError.EmptyEntitlements;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.Entitlements;

import java.util.ArrayList;

public final class EntitlementsZipper<T1, T2, R> implements BiFunction {

    public final ProfileSettingsInteractor interactor;

    public EntitlementsZipper(ProfileSettingsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Object apply(Object first, Object second) {
        ApiResult profileResult = (ApiResult) first;
        ApiResult travelResult = (ApiResult) second;

        if (profileResult instanceof ApiResult.Success) {
            Object profileValue = ((ApiResult.Success) profileResult).value;
            if (profileValue != null && travelResult instanceof ApiResult.Success) {
                Object travelValue = ((ApiResult.Success) travelResult).value;
                if (travelValue != null) {
                    Entitlements profileEntitlements = (Entitlements) profileValue;
                    Entitlements travelEntitlements = (Entitlements) travelValue;
                    // The order is fixed: CUSTOMER_PROFILE entries come first and
                    // TRAVEL_NOTIFICATION entries after, each picked by EntitlementHelper from its
                    // own response.
                    ArrayList list = new ArrayList<>();
                    list.addAll(EntitlementHelper.getEntitlementsForTargets(profileEntitlements, ServiceFeature.CUSTOMER_PROFILE));
                    list.addAll(EntitlementHelper.getEntitlementsForTargets(travelEntitlements, ServiceFeature.TRAVEL_NOTIFICATION));
                    return new ApiResult.Success<>(list);
                }
            }
        }

        // Reached when either result is a failure or a success with a null value. Example: a
        // profile success with a null value plus a travel failure yields the travel error, while
        // two successes where one value is null yield EmptyEntitlements.
        ApiResult result;
        if (profileResult instanceof ApiResult.Failure) {
            Object error = ((ApiResult.Failure) profileResult).value;
            result = new ApiResult.Failure<>(error);
        } else if (travelResult instanceof ApiResult.Failure) {
            Object error = ((ApiResult.Failure) travelResult).value;
            result = new ApiResult.Failure<>(error);
        } else {
            EmptyEntitlements emptyEntitlements = EmptyEntitlements.INSTANCE;
            result = new ApiResult.Failure<>(emptyEntitlements);
        }
        return result;
    }
}
