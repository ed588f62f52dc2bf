/*
 * Shows a loaded profile image in the account header of the edit screen. Each emitted Pair holds a
 * String and a ProfileImage. They are wrapped in an ImageApiResponse and shown on the presenter's
 * view, but only while a view is attached.
 */
package app.torvidex;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.ProfileImage;

import kotlin.Pair;

public final class AccountDetailsConsumer<T> implements io.reactivex.functions.Consumer {
    public final LoadAccountDataAction action;

    @Override
    public void accept(Object o) {
        Pair pair = (Pair) o;
        TransferFormView view = this.action.presenter.getView();
        if (view != null) {
            view.showAccountHeader(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
        }
    }

    public AccountDetailsConsumer(LoadAccountDataAction loadAccountDataAction) {
        this.action = loadAccountDataAction;
    }
}
