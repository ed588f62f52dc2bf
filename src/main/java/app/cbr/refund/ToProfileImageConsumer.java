package app.cbr.refund;

import app.account.cache.ProfileImage;

import kotlin.Pair;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

/**
 * Shows the fetched destination-account image through showAccountView. Nothing is shown if the
 * view has detached.
 */
public final class ToProfileImageConsumer<T> implements a1.b.o.c {
    public final LoadToProfileImageAction this$0;

    public ToProfileImageConsumer(LoadToProfileImageAction loadToProfileImageAction) {
        this.this$0 = loadToProfileImageAction;
    }

    @Override
    public void a(Object o) {
        Pair pair = (Pair) o;
        CbrRefundView view = this.this$0.this$0.getView();
        if (view != null) {
            // The pair is cast to a String id and a ProfileImage.
            view.showAccountView(new AccountImageAndDataView.ImageApiResponse((String) pair.d, ((ProfileImage) pair.e).bitmap));
        }
    }
}
