/*
 * Forwards each image response from the repository stream to a stored callback, unchanged; it is
 * the subscriber that AccountInfoRequest attaches to the image lookup.
 */
package app.profile;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class InfoResponseConsumer<T> implements Consumer<AccountImageAndDataView.ImageApiResponse> {
    public final Function1 callback;

    public InfoResponseConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void accept(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        Function1 function1 = this.callback;
        // A null emission throws here instead of reaching the callback.
        Intrinsics.checkExpressionValueIsNotNull(imageApiResponse, "response");
        function1.invoke(imageApiResponse);
    }
}
