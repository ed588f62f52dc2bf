/*
 * Receives each (String, ProfileImage) pair from an account info lookup and shows it through
 * showAccountInfo on the owner's presenter's view.
 */
package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse;

public final class AccountInfoRefreshConsumer<T> implements io.reactivex.functions.Consumer {
    public final AccountInfoRefreshAction owner;

    public AccountInfoRefreshConsumer(AccountInfoRefreshAction accountInfoRefreshAction) {
        this.owner = accountInfoRefreshAction;
    }

    @Override
    public void accept(Object obj) {
        kotlin.Pair gVar = (kotlin.Pair) obj;
        // The view is cast to InteracAcceptView, so a view of any other type fails with a
        // ClassCastException.
        InteracAcceptView view = (InteracAcceptView) this.owner.this$0.getView();
        if (view != null) {
            view.showAccountInfo(new ImageApiResponse((String) gVar.getFirst(), ((ProfileImage) gVar.getSecond()).bitmap));
        }
    }
}
