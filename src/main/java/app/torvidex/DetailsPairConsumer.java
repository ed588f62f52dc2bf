/*
 * Final step of AccountLoadAction: wraps the received pair's string and the image bitmap into an
 * ImageApiResponse and shows it as the account detail on the presenter's accounts view. If the
 * view is detached, the result is discarded.
 */
package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class DetailsPairConsumer<T> implements io.reactivex.functions.Consumer {
    public final AccountLoadAction action;

    public DetailsPairConsumer(AccountLoadAction accountLoadAction) {
        this.action = accountLoadAction;
    }

    @Override
    public void accept(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        AccountsView accountsView = this.action.presenter.getView();
        if (accountsView != null) {
            accountsView.showAccountDetail(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
        }
    }
}
