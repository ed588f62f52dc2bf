/*
 * Receives the string and profile-image pair from a DetailsLoader lookup, and gives the string and
 * the image's bitmap to the presenter's view as an ImageApiResponse; with no view attached the
 * result is dropped.
 */
package app.interac.fulfill;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.ProfileImage;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Passes a loaded profile image to the view.
 */
public final class DetailsSubscriber<T> implements Consumer {
    public final DetailsLoader loader;

    public DetailsSubscriber(DetailsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void accept(Object result) {
        Pair pair = (Pair) result;
        FulfillRallaRenView view = loader.presenter.getView();
        if (view != null) {
            view.setProfileImage(new AccountImageAndDataView.ImageApiResponse(
                    (String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
        }
    }
}
