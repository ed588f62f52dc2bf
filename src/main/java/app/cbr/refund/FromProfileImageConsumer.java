package app.cbr.refund;

import app.account.cache.ProfileImage;

import kotlin.Pair;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

/**
 * Shows the fetched source-account image through showAccountViewLoaded. Nothing is shown if the
 * view has detached.
 */
public final class FromProfileImageConsumer<T> implements a1.b.o.c {
    public final LoadFromProfileImageAction this$0;

    public FromProfileImageConsumer(LoadFromProfileImageAction loadFromProfileImageAction) {
        this.this$0 = loadFromProfileImageAction;
    }

    @Override
    public void a(Object o) {
        Pair pair = (Pair) o;
        CbrRefundView view = this.this$0.this$0.getView();
        if (view != null) {
            // The pair is cast to a String id and a ProfileImage.
            view.showAccountViewLoaded(new AccountImageAndDataView.ImageApiResponse((String) pair.d, ((ProfileImage) pair.e).bitmap));
        }
    }
}
