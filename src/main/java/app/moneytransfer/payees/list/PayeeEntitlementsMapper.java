/*
 * Turns an entitlements API result into a Single holding the entitlements that EntitlementHelper
 * returns for the CUSTOMER_BILLER feature. A failure, or a success with a null value, yields a
 * Single of an empty list rather than an error, so downstream code sees the same result as having
 * no entitlements.
 */
package app.moneytransfer.payees.list;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.Entitlements;

import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;

import java.util.ArrayList;
import java.util.List;

public final class PayeeEntitlementsMapper<T, R> implements Function {
    public final PayeeInteractor $receiver;

    public PayeeEntitlementsMapper(PayeeInteractor payeeInteractor) {
        this.$receiver = payeeInteractor;
    }

    @Override
    public Object apply(Object obj) {
        Entitlements entitlements;
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkParameterIsNotNull(apiResult, "it");
        // A null $receiver throws a NullPointerException; the interactor is not used otherwise.
        if (this.$receiver != null) {
            List arrayList = new ArrayList();
            if ((apiResult instanceof ApiResult.Success) && (entitlements = (Entitlements) ((ApiResult.Success) apiResult).value) != null) {
                arrayList = EntitlementHelper.getEntitlementsForTargets(entitlements, ServiceFeature.CUSTOMER_BILLER);
            }
            return io.reactivex.Single.just(arrayList);
        } else {
            throw null;
        }
    }
}
