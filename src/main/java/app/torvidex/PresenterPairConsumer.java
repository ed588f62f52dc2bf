package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class PresenterPairConsumer<T> implements a1.b.o.c {
    public final MoneyFlowPresenter presenter;

    public PresenterPairConsumer(MoneyFlowPresenter moneyFlowPresenter) {
        this.presenter = moneyFlowPresenter;
    }

    @Override
    public void a(Object obj) {
        c1.g pair = (c1.g) obj;
        // With no view attached the image result is dropped. The pair's values are cast to String
        // and ProfileImage.
        RecipientView recipientView = (RecipientView) this.presenter.getView();
        if (recipientView != null) {
            recipientView.showFromAccountImage(new AccountImageAndDataView.ImageApiResponse((String) pair.d, ((ProfileImage) pair.e).bitmap));
        }
    }
}
