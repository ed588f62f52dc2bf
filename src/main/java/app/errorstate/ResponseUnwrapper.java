/*
 * Last step of LoginFlow's chain: re-emits a Success's value in a fresh Success, and replaces any
 * Failure with the flow's generic internal error.
 */
package app.errorstate;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.network.result.ApiResult;

public final class ResponseUnwrapper<T, R> implements Function {
    public final LoginFlow flow;

    public ResponseUnwrapper(LoginFlow loginFlow) {
        this.flow = loginFlow;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "response");
        if (apiResult instanceof ApiResult.Failure) {
            return this.flow.internalError();
        }
        if (apiResult instanceof ApiResult.Success) {
            Object obj2 = ((ApiResult.Success) apiResult).value;
            // The value is passed on unchecked, so a null body yields Success(null), unlike the
            // client-info step which rejects one.
            Single just = Single.just(new ApiResult.Success(obj2));
            Intrinsics.checkNotNullExpressionValue(just, "Single.just(value(response.value))");
            return just;
        }
        throw new NoWhenBranchMatchedException();
    }
}
