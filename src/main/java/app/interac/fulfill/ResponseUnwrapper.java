/*
 * Passes a successful result's data through unchanged in a Single, with no type check, and emits
 * an empty list for a failure or null data; the shared INSTANCE holds no state.
 */
package app.interac.fulfill;

import app.network.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function that unwraps the data of a successful ApiResult, emitting an empty list otherwise.
 */
public final class ResponseUnwrapper<T, R> implements Function {
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper<>();

    @Override
    public Object apply(Object body) {
        ApiResult response = (ApiResult) body;
        Intrinsics.checkParameterIsNotNull(response, "response");
        if (response instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) response).data;
            if (data != null) {
                return io.reactivex.Single.just(data);
            }
        }
        return io.reactivex.Single.just(EmptyList.INSTANCE);
    }
}
