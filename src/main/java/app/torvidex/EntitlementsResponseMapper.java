package app.torvidex;

import com.garvolia.phoenix.api.swagger.models.Entitlements;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the account's entitlements response into the entitlement actions it lists (for the
 * Interac feature that was asked about). A failure or an empty body gives an empty list.
 */
public final class EntitlementsResponseMapper implements io.reactivex.functions.Function<Object, Object> {
    public final Object source;

    public EntitlementsResponseMapper(Object source) {
        this.source = source;
    }

    @Override
    public Object apply(Object o) {
        ApiResult apiResult = (ApiResult) o;
        List<EntitlementActionData> actions = new ArrayList<>();
        if (apiResult instanceof ApiResult.Success && ((ApiResult.Success) apiResult).value != null) {
            actions = EntitlementHelper.getEntitlementsForTargets((Entitlements) ((ApiResult.Success) apiResult).value, new ServiceFeature[]{(ServiceFeature) source});
        }
        return actions;
    }
}
