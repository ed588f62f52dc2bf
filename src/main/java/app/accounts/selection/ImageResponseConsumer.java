/*
 * Receives the profile-image response for a non-goal account and passes it unchanged to the
 * callback supplied by AccountInfoHandler.
 */
package app.accounts.selection;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// loading non-goals
public final class ImageResponseConsumer<T> implements Consumer {
    public final Function1 callback;

    public ImageResponseConsumer(Function1 l1) {
        this.callback = l1;
    }

    @Override
    public void accept(Object o) {
        AccountImageAndDataView.ImageApiResponse imageApiResponse2 = (AccountImageAndDataView.ImageApiResponse) o;
        Function1 callback = this.callback;
        // A null response throws here, before the callback is invoked.
        Intrinsics.checkExpressionValueIsNotNull(imageApiResponse2, "response");
        callback.invoke(imageApiResponse2);
    }
}
