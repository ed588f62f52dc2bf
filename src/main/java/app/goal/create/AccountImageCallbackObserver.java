/*
 * Adapts a Kotlin one-argument callback to an RxJava Consumer. Each emitted item is cast to an
 * image reply, checked for null and handed to the callback, and the callback's return value is
 * ignored.
 */
package app.goal.create;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class AccountImageCallbackObserver<T> implements Consumer {
    public final Function1 callback;

    public AccountImageCallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        AccountImageAndDataView.ImageApiResponse response = (AccountImageAndDataView.ImageApiResponse) o;
        Function1 function1 = this.callback;
        Intrinsics.checkExpressionValueIsNotNull(response, "response");
        function1.invoke(response);
    }
}
