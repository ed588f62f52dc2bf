/*
 * Receives each (String, ProfileImage) pair from an account info lookup and shows it through
 * showAccountDetailInfo, not showAccountInfo, on the owner's presenter's view.
 */
package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse;

public final class AccountInfoUpdateConsumer<T> implements io.reactivex.functions.Consumer {
    public final AccountInfoUpdateHost owner;

    public AccountInfoUpdateConsumer(AccountInfoUpdateHost accountInfoUpdateHost) {
        this.owner = accountInfoUpdateHost;
    }

    @Override
    public void accept(Object obj) {
        kotlin.Pair gVar = (kotlin.Pair) obj;
        // A view that is not an InteracAcceptView fails this cast; a null view skips the update.
        InteracAcceptView view = (InteracAcceptView) this.owner.this$0.getView();
        if (view != null) {
            view.showAccountDetailInfo(new ImageApiResponse((String) gVar.getFirst(), ((ProfileImage) gVar.getSecond()).bitmap));
        }
    }
}
