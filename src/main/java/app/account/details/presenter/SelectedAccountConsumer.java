/*
 * Turns a goal image result into a GoalImage for the callback. It ignores the pair's Boolean and
 * uses its String. The handler argument is not stored.
 */
package app.account.details.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class SelectedAccountConsumer<T> implements io.reactivex.functions.Consumer {
	public SelectedAccountConsumer(AccountSelectedHandler handler, kotlin.jvm.functions.Function1 callback) {
		this.callback = callback;
	}

	@Override
	public void accept(Object it) {
		kotlin.Pair pair = (kotlin.Pair) it;
		// The cast throws ClassCastException if the second element is not a String.
		this.callback.invoke(new AccountImageAndDataView.GoalImage((String) pair.getSecond()));
	}

	public final kotlin.jvm.functions.Function1 callback;
}
