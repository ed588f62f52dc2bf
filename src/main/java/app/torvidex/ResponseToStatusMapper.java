/*
 * Maps an account-list API result to an AccountKind and wraps it in a Single, so it can be used in
 * a flatMap step. Success with a non-null list is converted by toAccountKind; a failure, null data
 * or a null conversion all give NOT_AVAILABLE.
 */
package app.torvidex;

import app.dashboard.model.AccountKind;
import app.network.result.ApiResult;
import java.util.List;

public final class ResponseToStatusMapper<T, R> implements io.reactivex.functions.Function {
    public static final ResponseToStatusMapper INSTANCE = new ResponseToStatusMapper<>();

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "response");
        AccountKind accountKind;
        if (apiResult instanceof ApiResult.Success) {
            List list = (List) ((ApiResult.Success) apiResult).data;
            if (list != null) {
                accountKind = app.util2.ExtensionsKt.toAccountKind(list);
                if (accountKind == null) {
                    accountKind = AccountKind.NOT_AVAILABLE;
                }
            } else {
                accountKind = AccountKind.NOT_AVAILABLE;
            }
        } else {
            accountKind = AccountKind.NOT_AVAILABLE;
        }
        // Every branch assigns a non-null kind, so the emitted Single never carries null.
        return io.reactivex.Single.just(accountKind);
    }
}
