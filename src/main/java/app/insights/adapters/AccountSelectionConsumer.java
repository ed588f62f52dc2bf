/*
 * Delivers a fetched profile image to the insights view. It is subscribed to the stream that
 * LoadProfileImageAction starts, and it turns each pair's String and ProfileImage bitmap into an
 * ImageApiResponse.
 */
package app.insights.adapters;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class AccountSelectionConsumer<T> implements Consumer {
    public final LoadProfileImageAction action;

    public AccountSelectionConsumer(LoadProfileImageAction loadProfileImageAction) {
        this.action = loadProfileImageAction;
    }

    @Override
    public void accept(Object obj) {
        Pair imageResult = (Pair) obj;
        InsightsViewContract insightsViewContract = (InsightsViewContract) this.action.presenter.getView();
        // With no view attached, the image is dropped.
        if (insightsViewContract != null) {
            insightsViewContract.setAccountImage(new AccountImageAndDataView.ImageApiResponse((String) imageResult.getFirst(), ((ProfileImage) imageResult.getSecond()).bitmap));
        }
    }
}
