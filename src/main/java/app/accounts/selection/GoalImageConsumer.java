/*
 * Receives the Boolean and String pair from a goal-image request and passes the String, wrapped as
 * a GoalImage, to the callback.
 */
package app.accounts.selection;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/*
Result for goal image
 */
public final class GoalImageConsumer<T> implements Consumer {
    public final Function1 callback;

    public GoalImageConsumer(AccountInfoHandler c2, Function1 l1) {
        this.callback = l1;
    }

    @Override
    public void accept(Object o) {
        // Only the second element of the pair is passed on.
        Pair pair = (Pair) o;
        this.callback.invoke(new AccountImageAndDataView.GoalImage((String) pair.getSecond()));
    }
}
