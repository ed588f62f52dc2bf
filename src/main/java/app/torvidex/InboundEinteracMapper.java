/*
 * Turns an entitlements API result into a Single of the entitlement actions for
 * ServiceFeature.INBOUND_EINTERAC, and since apply returns a Single it fits an RxJava flatMap
 * step. A failure result, or a success whose value is null, yields a Single of an empty list
 * rather than an error, so later steps never see a failed stream from here.
 */
package app.torvidex;

import com.garvolia.phoenix.api.swagger.models.Entitlements;

import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InboundEinteracMapper<T, R>
implements Function {
    public final MoneyRequestDataSource dataSource;

    public InboundEinteracMapper(MoneyRequestDataSource moneyRequestDataSource) {
        this.dataSource = moneyRequestDataSource;
    }

    @Override
    public Object apply(Object object) {
        // The cast throws ClassCastException if the upstream emits anything other than an
        // ApiResult.
        ApiResult apiResult = (ApiResult) object;
        Intrinsics.checkParameterIsNotNull(apiResult, "it");
        List<EntitlementActionData> entitlementActions = new ArrayList<>();
        if (apiResult instanceof ApiResult.Success) {
            Object entitlements = ((ApiResult.Success) apiResult).value;
            if (entitlements != null) {
                entitlementActions = EntitlementHelper.getEntitlementsForTargets((Entitlements) entitlements, ServiceFeature.INBOUND_EINTERAC);
            }
        }
        return Single.just(entitlementActions);
    }
}
