/*
 * Maps the entitlements API result to the bill-pay entitlement actions. A success with data yields
 * the entries for the BILL_PAY target, and a failure or null data yields an empty list instead of
 * an error. In those cases checkEntitlements' success path runs with the empty list.
 */
package app.billpay.payment;

import com.garvolia.phoenix.api.swagger.models.Entitlements;

import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EntitlementsMapper<T, R> implements io.reactivex.functions.Function {
    public final BillPayInteractor interactor;

    public EntitlementsMapper(BillPayInteractor billPayInteractor) {
        this.interactor = billPayInteractor;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult result = (ApiResult) obj;
        Intrinsics.checkParameterIsNotNull(result, "it");
        List<EntitlementActionData> list = new ArrayList<>();
        if (result instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) result).data;
            if (data != null) {
                list = EntitlementHelper.getEntitlementsForTargets((Entitlements) data, ServiceFeature.BILL_PAY);
            }
        }
        // Wrapped in Single.just because the mapper is used with flatMap.
        return io.reactivex.Single.just(list);
    }
}
