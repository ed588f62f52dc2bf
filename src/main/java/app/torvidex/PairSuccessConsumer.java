package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class PairSuccessConsumer<T> implements a1.b.o.c {
    public final ShowAccountDetailsAction action;

    public PairSuccessConsumer(ShowAccountDetailsAction showAccountDetailsAction) {
        this.action = showAccountDetailsAction;
    }

    @Override
    public void a(Object obj) {
        c1.g pair = (c1.g) obj;
        // Reaches the view through the action's outer presenter; a detached view drops the image.
        // The pair's values are cast to String and ProfileImage.
        RallarenSendView rallarenSendView = (RallarenSendView) this.action.this$0.getView();
        if (rallarenSendView != null) {
            rallarenSendView.showAccountImage(new AccountImageAndDataView.ImageApiResponse((String) pair.d, ((ProfileImage) pair.e).bitmap));
        }
    }
}
