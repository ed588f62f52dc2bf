package app.account.details.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ResponseCallbackConsumer<T> implements a1.b.o.c {
	public ResponseCallbackConsumer(c1.t.b.l callback) {
		this.callback = callback;
	}

	/**
	 * Forwards the received ImageApiResponse unchanged to the callback; a value of another type
	 * fails the cast.
	 */
	@Override
	public void a(Object item) {
		AccountImageAndDataView.ImageApiResponse response = (AccountImageAndDataView.ImageApiResponse) item;
		c1.t.c.i.a(response, "response");
		this.callback.a(response);
	}

	public final c1.t.b.l callback;
}
