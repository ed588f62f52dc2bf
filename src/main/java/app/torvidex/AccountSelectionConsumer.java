/*
 * Receives the string-and-image pair fetched by AccountSelectionAction and shows it as the
 * reclaim-money screen's account header when a view is attached.
 */
package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class AccountSelectionConsumer<T> implements Consumer<Pair<String, ProfileImage>> {
    public final AccountSelectionAction action;

    public AccountSelectionConsumer(AccountSelectionAction action) {
        this.action = action;
    }

    @Override
    public void accept(Pair<String, ProfileImage> pair) {
        ReclaimMoneyView view = this.action.coordinator.getView();
        if (view != null) {
            // The pair's ProfileImage must be non-null, since its bitmap is read directly.
            view.showAccountHeader(new AccountImageAndDataView.ImageApiResponse(pair.getFirst(), pair.getSecond().bitmap));
        }
    }
}
