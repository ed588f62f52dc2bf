/*
 * Delivers a loaded profile image to the alerts view. Each (customer id, ProfileImage) pair is
 * wrapped into an ImageApiResponse with the bitmap and passed to showAlertOptions. The view is
 * looked up through the fetch action's presenter each time an image arrives.
 */
package app.notification.settings;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.ProfileImage;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class AlertViewDataConsumer<T> implements Consumer<Pair<? extends String, ? extends ProfileImage>> {
    public final AlertFetchAction controller;

    @Override // io.reactivex.functions.Consumer
    public void accept(Pair<? extends String, ? extends ProfileImage> pair) {
        onImage((Pair<String, ProfileImage>) pair);
    }

    public final void onImage(Pair<String, ProfileImage> pair) {
        AccountAlertsView notificationListView = this.controller.presenter.getView();
        // A detached view makes the image be dropped silently, with no error state.
        if (notificationListView != null) {
            notificationListView.showAlertOptions(new AccountImageAndDataView.ImageApiResponse(pair.getFirst(), pair.getSecond().bitmap));
        }
    }

    public AlertViewDataConsumer(AlertFetchAction alertFetchAction) {
        this.controller = alertFetchAction;
    }
}
