package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

/**
 * Shows the loaded holder image (customer id and image) on the send-money screen's from account.
 * Nothing is shown when no view is attached.
 */
public final class FromAccountImageObserver implements Consumer<Pair<String, ProfileImage>> {
    public final RallarenSendPresenter presenter;

    public FromAccountImageObserver(RallarenSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Pair<String, ProfileImage> pair) {
        TorviDexView view = presenter.getView();
        if (view != null) {
            view.showAccountDetailInfo(new AccountImageAndDataView.ImageApiResponse(pair.getFirst(), pair.getSecond().bitmap));
        }
    }
}
