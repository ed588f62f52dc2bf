/*
 * Maps an entitlements response to a Single of the entitlement actions that
 * EntitlementHelper.getEntitlementsForTargets finds for the EINTERAC service feature. A failed
 * response, or success with null data, yields an empty list, so a failure still emits a list
 * rather than an error.
 */
package app.interac.fulfill;

import com.garvolia.phoenix.api.swagger.models.Entitlements;

import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Function that maps entitlements responses to a list of entitlement action data.
 */
public final class EntitlementsMapper<T, R> implements Function {
    public final AccountDataRepository repository;

    public EntitlementsMapper(AccountDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object body) {
        ApiResult it = (ApiResult) body;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Starts as an empty list that is replaced only on success with data.
        List<EntitlementActionData> entitlementDataList = new ArrayList<>();
        if (it instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) it).data;
            if (data != null) {
                entitlementDataList = EntitlementHelper.getEntitlementsForTargets(
                        (Entitlements) data, ServiceFeature.EINTERAC);
            }
        }
        return io.reactivex.Single.just(entitlementDataList);
    }
}
