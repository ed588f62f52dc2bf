/*
 * Maps an entitlements API result to the list of entitlement actions for the EINTERAC service
 * feature, wrapped in a Single. A success with data is filtered through EntitlementHelper. A
 * failure, or a success with null data, yields an empty list, so a failed call reaches downstream
 * code as an empty list rather than as an error.
 */
package app.torvidex;

import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.Entitlements;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the entitlements response into the list of eInterac entitlement actions.
 */
public final class EntitlementMapper<T, R> implements Function {
    public final InteracContactsDependencies entitlementPresenter;

    public EntitlementMapper(InteracContactsDependencies entitlementPresenter) {
        this.entitlementPresenter = entitlementPresenter;
    }

    @Override
    public Object apply(Object obj) {
        // The input must be an ApiResult; anything else fails this cast.
        ApiResult apiResult = (ApiResult) obj;
        List<EntitlementActionData> arrayList = new ArrayList<>();
        if (apiResult instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) apiResult).data;
            if (data != null) {
                arrayList = EntitlementHelper.getEntitlementsForTargets((Entitlements) data, ServiceFeature.EINTERAC);
            }
        }
        return io.reactivex.Single.just(arrayList);
    }
}
