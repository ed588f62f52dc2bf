/*
 * Shows each pair emitted by the customer-id fetch that WalletAccountLambda starts as an account
 * image, built from the string and the image's bitmap, on the presenter's view; nothing happens
 * while no view is attached.
 */
package app.card.submit;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.ProfileImage;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class EntitlementsConsumer<T> implements Consumer<Pair<? extends String, ? extends ProfileImage>> {


    @Override
    public final void accept(Pair<? extends String, ? extends ProfileImage> itPair) {
        final WalletView view = (WalletView)this.owner.presenter.getView();
        if (view != null) {
            final String x = (String)itPair.getFirst();
            // The second element must be non-null, since its bitmap is read.
            final ProfileImage y = itPair.getSecond();

            view.showAccountImage(new AccountImageAndDataView.ImageApiResponse(x, y.bitmap));
        }

    }


    public EntitlementsConsumer(final WalletAccountLambda owner) { this.owner = owner;  }

    public final WalletAccountLambda owner;
}
