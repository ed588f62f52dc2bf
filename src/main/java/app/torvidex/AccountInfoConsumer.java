/*
 * Receives each (String, ProfileImage) pair from the lookup that AccountDetailsFetchAction starts,
 * and shows it on that action's presenter's view.
 */
package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse;

public final class AccountInfoConsumer<T> implements io.reactivex.functions.Consumer {
    public final AccountDetailsFetchAction action;

    public AccountInfoConsumer(AccountDetailsFetchAction accountDetailsFetchAction) {
        this.action = accountDetailsFetchAction;
    }

    @Override
    public void accept(Object obj) {
        kotlin.Pair gVar = (kotlin.Pair) obj;
        InteracTransferView view = this.action.presenter.getView();
        // With no view attached (null), the result is dropped without being shown.
        if (view != null) {
            // The pair's first element and the image's bitmap are wrapped into the
            // ImageApiResponse the view displays.
            view.showAccountInfo(new ImageApiResponse((String) gVar.getFirst(), ((ProfileImage) gVar.getSecond()).bitmap));
        }
    }
}
