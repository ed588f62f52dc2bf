/*
 * Takes the String and ProfileImage pair emitted by fetchInfo for the destination account and
 * shows it, with the image's bitmap, through showAccountView. It reaches the presenter through the
 * owning action and shows nothing once the view is gone.
 */
package app.cbr.refund;

import app.account.cache.ProfileImage;

import kotlin.Pair;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ToProfileImageConsumer<T> implements io.reactivex.functions.Consumer {
    public final LoadToProfileImageAction this$0;

    public ToProfileImageConsumer(LoadToProfileImageAction loadToProfileImageAction) {
        this.this$0 = loadToProfileImageAction;
    }

    @Override
    public void accept(Object o) {
        Pair pair = (Pair) o;
        CbrRefundView view = this.this$0.this$0.getView();
        if (view != null) {
            view.showAccountView(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
        }
    }
}
