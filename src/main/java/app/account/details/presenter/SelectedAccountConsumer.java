package app.account.details.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class SelectedAccountConsumer<T> implements a1.b.o.c {
	public SelectedAccountConsumer(AccountSelectedHandler handler, c1.t.b.l callback) {
		this.callback = callback;
	}

	/**
	 * Casts field e of the received value to String and delivers it wrapped in a GoalImage.
	 */
	@Override
	public void a(Object it) {
		c1.g pair = (c1.g) it;
		this.callback.a(new AccountImageAndDataView.GoalImage((String) pair.e));
	}

	public final c1.t.b.l callback;
}
