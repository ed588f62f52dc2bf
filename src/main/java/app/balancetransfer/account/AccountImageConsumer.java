/*
 * Takes each pair emitted by the profile image fetch, a customer id and its ProfileImage, and
 * shows the id with the image's bitmap on the balance transfer view. The view is read through the
 * action's presenter; with no view attached the pair is dropped.
 */
package app.balancetransfer.account;

import kotlin.Pair;

import io.reactivex.functions.Consumer;

import app.account.cache.ProfileImage;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class AccountImageConsumer<T> implements Consumer {
    public final AccountImageLoadAction action;

    public AccountImageConsumer(AccountImageLoadAction action) {
        this.action = action;
    }

    @Override
    public void accept(Object o) {
        Pair pair = (Pair) o;
        BalanceTransferView view = (BalanceTransferView)this.action.presenter.getView();
        if (view != null) {
            AccountImageAndDataView.ImageApiResponse response = new AccountImageAndDataView.ImageApiResponse((String)pair.getFirst(), ((ProfileImage)pair.getSecond()).bitmap);
            view.showAccountImage(response);
        }

    }

}
