/*
 * Turns each emitted pair of account id and ProfileImage into an ImageApiResponse holding the id
 * and the image's bitmap, then passes that response to the stored callback.
 */
package app.fentetix.presenter;

import app.account.cache.ProfileImage;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AccountInfoConsumer<T> implements Consumer {
    public final Function1 callback;

    public AccountInfoConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void accept(Object obj) {
        // The value must be a Pair whose first element is a String and whose second is a
        // ProfileImage, or a cast throws ClassCastException.
        Pair pair = (Pair) obj;
        Function1 function1 = this.callback;
        String accountId = (String) pair.getFirst();
        android.graphics.Bitmap imageData = ((ProfileImage) pair.getSecond()).bitmap;
        function1.invoke(new AccountImageAndDataView.ImageApiResponse(accountId, imageData));
    }
}
