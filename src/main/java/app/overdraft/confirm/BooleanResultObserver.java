/*
 * Turns an API call's result into a yes/no answer for the Function1 given at construction: true
 * only for an ApiResult.Success whose value is non-null, false for every other result, including
 * failures.
 */
package app.overdraft.confirm;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.network.result.ApiResult;

public final class BooleanResultObserver<T> implements Consumer {

    public final Function1 callback;

    public BooleanResultObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Function1 function1 = this.callback;
        boolean succeeded = false;
        if (apiResult instanceof ApiResult.Success) {
            Object value = ((ApiResult.Success) apiResult).value;
            if (value != null) {
                succeeded = true;
            }
        }
        function1.invoke(Boolean.valueOf(succeeded));
    }
}
