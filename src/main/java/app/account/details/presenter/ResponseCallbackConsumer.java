/*
 * Passes each image response from a stream straight to a Kotlin callback. AccountSelectedHandler
 * uses it for accounts that are not goals.
 */
package app.account.details.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ResponseCallbackConsumer<T> implements io.reactivex.functions.Consumer {
	public ResponseCallbackConsumer(kotlin.jvm.functions.Function1 callback) {
		this.callback = callback;
	}

	@Override
	public void accept(Object item) {
		AccountImageAndDataView.ImageApiResponse response = (AccountImageAndDataView.ImageApiResponse) item;
		// A null response throws here before the callback runs.
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(response, "response");
		this.callback.invoke(response);
	}

	public final kotlin.jvm.functions.Function1 callback;
}
