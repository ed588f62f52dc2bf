/*
 * Rx flatMap step that turns the entitlements ApiResult into the list of EFT_LINK actions that the
 * presenter stores and reads back through getActions.
 */
package app.velrovio.presenter;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import com.garvolia.phoenix.api.swagger.models.Entitlements;

import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;

import java.util.ArrayList;
import java.util.List;

public final class VelroVioEntitlementMapper<T, R> implements Function<ApiResult<?, ?>, Single<List<EntitlementActionData>>> {
    public final VelroVioInteractor interactor;

    public VelroVioEntitlementMapper(VelroVioInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Single<List<EntitlementActionData>> apply(ApiResult<?, ?> o) {
        // Starts empty, so a Failure or a Success with a null value still yields a list; wrapping
        // it in Single.just keeps a failed result from becoming an Rx error that would end the zip
        // in loadVelroVioData.
        List<EntitlementActionData> actions = new ArrayList<>();
        if (o instanceof ApiResult.Success) {
            Object entitlements = ((ApiResult.Success) o).value;
            if (entitlements != null) {
                actions = EntitlementHelper.getEntitlementsForTargets((Entitlements) entitlements, ServiceFeature.EFT_LINK);
            }
        }
        return Single.just(actions);
    }
}
