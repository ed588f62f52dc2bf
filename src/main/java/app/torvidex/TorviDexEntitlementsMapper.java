/*
 * An RxJava mapping function that turns an entitlements result into a Single holding the TORVIDEX
 * actions taken from it.
 */
package app.torvidex;

import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;
import app.network.result.ApiResult.Success;
import com.garvolia.phoenix.api.swagger.models.Entitlements;

import java.util.ArrayList;
import java.util.List;

public final class TorviDexEntitlementsMapper<T, R> implements io.reactivex.functions.Function {
    public final AccountPartialEntitlementsSource provider;

    public TorviDexEntitlementsMapper(AccountPartialEntitlementsSource accountPartialEntitlementsSource) {
        this.provider = accountPartialEntitlementsSource;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "it");
        // The list starts empty, so a Failure, or a Success with null data, yields a Single of an
        // empty list rather than an error.
        List<EntitlementActionData> actionsMap = new ArrayList<>();
        if (apiResult instanceof Success) {
            Object data = ((Success) apiResult).data;
            if (data != null) {
                // Only TORVIDEX actions are taken from the entitlements.
                actionsMap = EntitlementHelper.getEntitlementsForTargets((Entitlements) data, ServiceFeature.TORVIDEX);
            }
        }
        return io.reactivex.Single.just(actionsMap);
    }
}
