/*
 * Rx consumer that turns each (customer id, ProfileImage) pair emitted by the profile image
 * repository into an ImageApiResponse holding the id and the image's bitmap, then hands it to the
 * stored callback.
 */
package app.accounts.manage;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import app.account.cache.ProfileImage;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ImageResponseCallback<T> implements Consumer<Pair<? extends String, ? extends ProfileImage>> {
    public final Function1 callback;

    public ImageResponseCallback(ManageAccountsPresenter manageAccountsPresenter, AccountImageAndDataView.AccountData accountData, Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Pair<? extends String, ? extends ProfileImage> pair) {
        this.callback.invoke(new AccountImageAndDataView.ImageApiResponse(pair.getFirst(), pair.getSecond().bitmap));
    }
}
