/*
 * Joins the chequing summary response and the statement search response into one result holding a
 * FenteTixInfo, for use as an RxJava BiFunction. A Success needs both responses to succeed with a
 * non-null search value. Otherwise a failure of the search response is forwarded first, then a
 * failure of the summary response. With no failure to forward, the result is an EmptyEntitlements
 * failure.
 */
package app.fentetix.presenter;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.EStatementChequingSummaryJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSearchResponseJO;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ChequingStatementsCombiner<T1, T2, R> implements BiFunction<ApiResult<?, EStatementChequingSummaryJO>, ApiResult<?, EStatementSearchResponseJO>, ApiResult<?, FenteTixInfo>> {
    public final StatementsOfferHandler offerHandler;

    public ChequingStatementsCombiner(StatementsOfferHandler statementsOfferHandler) {
        this.offerHandler = statementsOfferHandler;
    }

    @Override // io.reactivex.functions.BiFunction
    public ApiResult<?, FenteTixInfo> apply(ApiResult<?, EStatementChequingSummaryJO> apiResult, ApiResult<?, EStatementSearchResponseJO> apiResult2) {
        ApiResult<?, FenteTixInfo> apiResult3;
        Intrinsics.checkParameterIsNotNull(apiResult, "chequingSummaryResponse");
        Intrinsics.checkParameterIsNotNull(apiResult2, "fenteTixResponse");
        // With no handler, apply throws a NullPointerException before looking at either response.
        if (this.offerHandler == null) {
            throw null;
        }
        if (apiResult instanceof ApiResult.Success && apiResult2 instanceof ApiResult.Success) {
            Object obj = ((ApiResult.Success) apiResult2).value;
            if (obj != null) {
                // Mask 1 drops the credit slot; the chequing summary is stored even when its value
                // is null, since only the search value was checked.
                return new ApiResult.Success<>(new FenteTixInfo(null, (EStatementChequingSummaryJO) ((ApiResult.Success) apiResult).value, (EStatementSearchResponseJO) obj, 1));
            }
        }
        if (apiResult2 instanceof ApiResult.Failure) {
            apiResult3 = new ApiResult.Failure<>(((ApiResult.Failure) apiResult2).error);
        } else if (apiResult instanceof ApiResult.Failure) {
            apiResult3 = new ApiResult.Failure<>(((ApiResult.Failure) apiResult).error);
        } else {
            apiResult3 = new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);
        }
        return apiResult3;
    }
}
