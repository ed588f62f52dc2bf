package app.overdraft.confirm;

import a1.b.o.c;

import c1.t.b.l;

import app.network.result.ApiResult;

/**
 * Turns an ApiResult into a Boolean for the callback. It passes true only for a Success with a
 * non-null value; any other result passes false.
 */
public final class BooleanResultObserver<T> implements c {

    public final l callback;

    public BooleanResultObserver(l function1) {
        this.callback = function1;
    }

    @Override public void a(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        l function1 = this.callback;
        boolean succeeded = false;
        if (apiResult instanceof ApiResult.Success) {
            Object value = ((ApiResult.Success) apiResult).value;
            if (value != null) {
                succeeded = true;
            }
        }
        function1.a(Boolean.valueOf(succeeded));
    }
}
