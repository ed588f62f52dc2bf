/*
 * Maps a list response to a Single of AccountKind, through the stateless shared INSTANCE.
 * NOT_AVAILABLE comes out in three cases: a non-success result, success with null data, or a list
 * that toAccountKind maps to null; any other list yields the kind that helper returns.
 */
package app.interac.fulfill;

import app.dashboard.model.AccountKind;
import app.network.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Function that maps a list response to an AccountKind, falling back to NOT_AVAILABLE.
 */
public final class AvailabilityMapper<T, R> implements Function {
    public static final AvailabilityMapper INSTANCE = new AvailabilityMapper<>();

    @Override
    public Object apply(Object body) {
        ApiResult response = (ApiResult) body;
        Intrinsics.checkParameterIsNotNull(response, "response");
        AccountKind kind;
        if (response instanceof ApiResult.Success) {
            // The cast assumes the payload is a List.
            List data = (List) ((ApiResult.Success) response).data;
            if (data != null) {
                kind = app.util2.ExtensionsKt.toAccountKind(data);
                if (kind == null) {
                    kind = AccountKind.NOT_AVAILABLE;
                }
            } else {
                kind = AccountKind.NOT_AVAILABLE;
            }
        } else {
            kind = AccountKind.NOT_AVAILABLE;
        }
        return io.reactivex.Single.just(kind);
    }
}
