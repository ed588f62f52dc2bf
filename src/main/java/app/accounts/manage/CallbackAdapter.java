/*
 * Wraps a one-argument Kotlin function as a typed Function1 that forwards each ImageApiResponse
 * unchanged and returns Unit, so the list view's image callback can be handed to the presenter.
 */
package app.accounts.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class CallbackAdapter extends Lambda<Unit> implements Function1<AccountImageAndDataView.ImageApiResponse, Unit> {
    public final Function1 callback;

    public CallbackAdapter(Function1 callback) {
        // Arity 1, matching the single ImageApiResponse argument.
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(AccountImageAndDataView.ImageApiResponse imageResponse) {
        this.callback.invoke(imageResponse);
        return Unit.INSTANCE;
    }
}
