/*
 * Receives a Pair whose first value is a String and whose second is a ProfileImage. It passes both
 * to showAccountInfo on the view of loader.this$0, with the image given as its bitmap; nothing
 * happens when no view is attached.
 */
package app.torvidex;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class AccountDataConsumer<T> implements Consumer {
    public final AccountInfoLoader loader;

    @Override
    public void accept(Object obj) {
        Pair pair = (Pair) obj;
        TorviDexView rallarenSendView = this.loader.this$0.getView();
        if (rallarenSendView != null) {
            rallarenSendView.showAccountInfo(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(),
                    ((ProfileImage) pair.getSecond()).bitmap));
        }
    }

    public AccountDataConsumer(AccountInfoLoader accountInfoLoader) {
        this.loader = accountInfoLoader;
    }
}
