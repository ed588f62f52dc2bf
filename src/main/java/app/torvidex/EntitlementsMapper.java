/*
 * Maps an entitlements API result to a Single holding the entitlement actions for the eInterac
 * service feature. Failures and empty success bodies both give an empty list, so the stream
 * downstream always receives a list.
 */
package app.torvidex;

import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.Entitlements;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EntitlementsMapper<T, R> implements Function<Object, Object> {
    public final ProfileImageSource source;

    public EntitlementsMapper(ProfileImageSource rallarenInteractor) {
        this.source = rallarenInteractor;
    }

    @Override
    public Object apply(Object o) {
        ApiResult apiResult = (ApiResult) o;
        // A null result fails here, before any mapping is done.
        Intrinsics.checkParameterIsNotNull(apiResult, "it");
        ProfileImageSource rallarenInteractor = this.source;
        // A null source reaches throw null below, which raises a NullPointerException.
        if (rallarenInteractor != null) {
            // The list starts empty, so a Failure result or a null success value leaves it empty.
            List<EntitlementActionData> entitlementList = new ArrayList<>();
            if (apiResult instanceof ApiResult.Success) {
                Object value = ((ApiResult.Success) apiResult).value;
                if (value != null) {
                    entitlementList = EntitlementHelper.getEntitlementsForTargets((Entitlements) value, ServiceFeature.EINTERAC);
                }
            }
            // The list is wrapped in a Single, so this function can serve as a flatMap step.
            return io.reactivex.Single.just(entitlementList);
        }
        throw null;
    }
}
