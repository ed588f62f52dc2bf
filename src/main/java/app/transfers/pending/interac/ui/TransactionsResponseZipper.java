/*
 * Stateless Function4 for Single.zip that packs four ApiResults into one TransactionsResponseData,
 * in the order bill payments, requested, sent, EFT. A null argument throws, and the exception
 * names the matching response.
 */
package app.transfers.pending.interac.ui;

import app.network.result.ApiResult;

import io.reactivex.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsResponseZipper<T1, T2, T3, T4, R> implements Function4 {
    /**
     * One shared instance is enough because apply keeps no state.
     */
    public static final TransactionsResponseZipper INSTANCE;

    static {
        INSTANCE = new TransactionsResponseZipper();
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // A non-ApiResult argument fails here with ClassCastException.
        ApiResult responseData1 = (ApiResult)obj;
        ApiResult responseData2 = (ApiResult)obj2;
        ApiResult responseData3 = (ApiResult)obj3;
        ApiResult responseData4 = (ApiResult)obj4;
        Intrinsics.checkNotNullParameter(responseData1,"billPaymentsResponse");
        Intrinsics.checkNotNullParameter(responseData2,"requestedETransfersResponse");
        Intrinsics.checkNotNullParameter(responseData3,"sentETransfersResponse");
        Intrinsics.checkNotNullParameter(responseData4,"eftTransfersResponse");
        return new PendingTransactionsInteractor.TransactionsResponseData(responseData1, responseData2, responseData3, responseData4);
    }
}
