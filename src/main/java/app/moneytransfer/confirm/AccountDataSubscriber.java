/*
 * Receives the (id, ProfileImage) pair emitted by the customer-id fetch that AccountImageLoadTask
 * starts. If the presenter still has a view, it passes that view the id string and the image
 * bitmap.
 */
package app.moneytransfer.confirm;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.functions.Consumer;

import app.account.cache.ProfileImage;

import kotlin.Pair;

public final class AccountDataSubscriber<T> implements Consumer {
    public final AccountImageLoadTask task;

    public AccountDataSubscriber(AccountImageLoadTask accountImageLoadTask) {
        this.task = accountImageLoadTask;
    }

    @Override
    public void accept(Object o) {
        Pair pair = (Pair) o;
        TransferConfirmView view = (TransferConfirmView) this.task.presenter.getView();
        // A detached view gives null, so a result that arrives after the screen is gone is
        // dropped.
        if (view != null) {
            view.setAccountData(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
        }
    }
}
