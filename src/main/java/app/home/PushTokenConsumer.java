/*
 * Receives the push token result and registers the token as the Marketing Cloud contact key, or
 * parks it in the presenter when the SDK is not ready yet; Failure results are ignored.
 */
package app.home;

import com.garvolia.phoenix.api.swagger.models.PushTokenJO;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class PushTokenConsumer<T> implements Consumer {
    public final MainPresenter presenter;

    @Override
    public void accept(Object o) {
        ApiResult response = (ApiResult) o;
        if (response instanceof ApiResult.Success) {
            PushTokenJO data = (PushTokenJO) ((ApiResult.Success) response).value;
            String token = null;
            if (data != null) {
                token = data.getPushToken();
            }
            MainPresenter presenter = this.presenter;
            MarketingCloudSdk marketingCloud = presenter.marketingCloud;
            // A newer token replaces any value already parked, and a null token is still stored or
            // passed on, where registerContactKey ignores it.
            if (marketingCloud != null) {
                MainPresenter.registerContactKey(presenter, marketingCloud, token);
            } else {
                presenter.pendingContactKey = token;
            }
        }
    }

    public PushTokenConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }
}
