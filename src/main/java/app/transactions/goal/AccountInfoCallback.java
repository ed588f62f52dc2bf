/*
 * Bridges the two-argument image reply from loadGoalImage to a one-argument account-info callback;
 * AccountInfoHandler creates it for each request.
 */
package app.transactions.goal;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AccountInfoCallback extends Lambda implements Function2 {
    public final Function1 callback;

    public AccountInfoCallback(AccountInfoHandler handler, Function1 callback) {
        super(2);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object success, Object imageData) {
        // The generic form unboxes and casts its arguments and then calls the typed form.
        this.invoke(((Boolean) success).booleanValue(), (String) imageData);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success, String imageData) {
        // The image string is passed on wrapped in a GoalImage.
        this.callback.invoke(new AccountImageAndDataView.GoalImage(imageData));
    }
}
