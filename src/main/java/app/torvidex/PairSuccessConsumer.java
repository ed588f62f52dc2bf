/*
 * Final step of ShowAccountDetailsAction's info fetch: wraps the received pair's string and the
 * image bitmap into an ImageApiResponse and shows it as the account image on the owning
 * presenter's send view. If the view is detached, the pair is discarded.
 */
package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class PairSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final ShowAccountDetailsAction action;

    public PairSuccessConsumer(ShowAccountDetailsAction showAccountDetailsAction) {
        this.action = showAccountDetailsAction;
    }

    @Override
    public void accept(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        TorviDexView rallarenSendView = this.action.this$0.getView();
        if (rallarenSendView != null) {
            rallarenSendView.showAccountImage(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
        }
    }
}
