/*
 * Turns the entitlements API result into a map from feature to that feature's entitlement entries,
 * for the flatMap in TransactionsPresenter.getEntitlements. Only CREDIT_BALANCE_REFUND and
 * ESTATEMENT are taken, and a feature whose list is empty is left out of the map.
 */
package app.transactions.credit2;

import com.garvolia.phoenix.api.swagger.models.Entitlements;

import io.reactivex.Single;

import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class EntitlementsMapper<T, R> implements Function {
    public final TransactionsPresenter owner;

    public EntitlementsMapper(TransactionsPresenter transactionsPresenter) {
        this.owner = transactionsPresenter;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "it");
        if (owner == null) {
            throw null;
        }
        // A failed result, or a success with null data, yields an empty map rather than an error,
        // so the stream still emits a value; the LinkedHashMap keeps refund before eStatement.
        HashMap hashMap = new LinkedHashMap();
        if (apiResult instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) apiResult;
            Object apiResponse = success.data;
            if (apiResponse != null) {
                Collection entitlementsForTargets = EntitlementHelper.getEntitlementsForTargets((Entitlements) apiResponse, ServiceFeature.CREDIT_BALANCE_REFUND);
                if (!entitlementsForTargets.isEmpty()) {
                    hashMap.put(ServiceFeature.CREDIT_BALANCE_REFUND, entitlementsForTargets);
                }
                Collection entitlementsForTargets2 = EntitlementHelper.getEntitlementsForTargets((Entitlements) success.data, ServiceFeature.ESTATEMENT);
                if (!entitlementsForTargets2.isEmpty()) {
                    hashMap.put(ServiceFeature.ESTATEMENT, entitlementsForTargets2);
                }
            }
        }
        // Wrapped in a Single because the caller combines it with flatMap.
        return Single.just(hashMap);
    }
}
