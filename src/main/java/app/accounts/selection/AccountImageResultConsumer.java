/*
 * Receives a String and profile-image pair from the profile-info request started by
 * AccountSummaryLoadAction and shows it on the presenter's view.
 */
package app.accounts.selection;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.ProfileImage;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class AccountImageResultConsumer<T> implements Consumer {
    public final AccountSummaryLoadAction owner;

    public AccountImageResultConsumer(AccountSummaryLoadAction c2) {
        this.owner = c2;
    }

    @Override
    public void accept(Object pair) {
        Pair pair2 = (Pair) pair;
        // Nothing is shown when no view is attached. Otherwise the pair's String and the image's
        // bitmap are combined into one ImageApiResponse.
        SchedulePendingView2 view = owner.accountImageAndDataHost.getView();
        if (view != null) {
            view.showAccountItem(new AccountImageAndDataView.ImageApiResponse((String) pair2.getFirst(), ((ProfileImage) pair2.getSecond()).bitmap));
        }
    }
}
