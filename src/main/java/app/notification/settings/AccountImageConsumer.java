/*
 * Converts each (customer id, ProfileImage) pair from the image stream into an ImageApiResponse
 * carrying the id and the image's bitmap, and passes it to the callback it was built with.
 */
package app.notification.settings;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.ProfileImage;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AccountImageConsumer<T> implements Consumer<Pair<? extends String, ? extends ProfileImage>> {
    public final Function1 callback;

    @Override // io.reactivex.functions.Consumer
    public void accept(Pair<? extends String, ? extends ProfileImage> pair) {
        onImage((Pair<String, ProfileImage>) pair);
    }

    public final void onImage(Pair<String, ProfileImage> pair) {
        // Runs once for each pair the stream emits, so the callback can run several times for a
        // single request.
        this.callback.invoke(new AccountImageAndDataView.ImageApiResponse(pair.getFirst(), pair.getSecond().bitmap));
    }

    public AccountImageConsumer(Function1 function1) {
        this.callback = function1;
    }
}
