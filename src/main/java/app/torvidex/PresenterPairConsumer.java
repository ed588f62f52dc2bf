/*
 * Receives a (string, ProfileImage) pair from an info stream and shows it as the second account
 * image on the MoneyFlowPresenter's view, cast to ConfirmationView. It mirrors
 * AccountPairConsumer, which fills the first image. If no view is attached, the pair is dropped.
 */
package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class PresenterPairConsumer<T> implements io.reactivex.functions.Consumer {
    public final MoneyFlowPresenter presenter;

    public PresenterPairConsumer(MoneyFlowPresenter moneyFlowPresenter) {
        this.presenter = moneyFlowPresenter;
    }

    @Override
    public void accept(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        ConfirmationView recipientView = (ConfirmationView) this.presenter.getView();
        if (recipientView != null) {
            recipientView.setAccount2Image(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
        }
    }
}
