/*
 * Used in flatMap on the missing-tax call, it always re-emits the same ApiResult unchanged. As a
 * side effect, it clears the locally stored missing-tax record when a successful response carries
 * an empty list.
 */
package app.mobile.core.settings;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeMissingTaxInformationJO;
import com.garvolia.phoenix.api.swagger.models.MissingTaxInformationJO;

import java.util.List;

public final class MissingTaxMapper<T, R> implements Function {

    public final ProfileSettingsInteractor interactor;

    @Override
    public Object apply(Object value) {
        ApiResult response = (ApiResult) value;
        if (response instanceof ApiResult.Success) {
            ListEnvelopeMissingTaxInformationJO body = (ListEnvelopeMissingTaxInformationJO) ((ApiResult.Success) response).value;
            if (body != null) {
                List<MissingTaxInformationJO> missingTaxInfo = body.getMissingTaxInfo();
                // A null list leaves the store as it is; only a list that is present but empty
                // counts as nothing missing.
                if (missingTaxInfo != null && missingTaxInfo.isEmpty()) {
                    this.interactor.localStore.clearMissingTaxInfo();
                }
            }
        }

        return Single.just(response);
    }

    public MissingTaxMapper(ProfileSettingsInteractor interactor) {
        this.interactor = interactor;
    }
}
