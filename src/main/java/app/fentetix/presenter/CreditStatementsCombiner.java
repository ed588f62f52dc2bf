/*
 * Joins the credit summary response and the statement search response into one result. Both
 * responses must succeed with non-null values to give a Success. Otherwise a search failure is
 * forwarded first, then a summary failure. When neither failed, for example a successful summary
 * whose value is null, the result is an EmptyEntitlements failure.
 */
package app.fentetix.presenter;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.EStatementSearchResponseJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSummaryJO;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Zips the credit summary and statement search results into one FenteTixInfo. Mask 2 leaves the
 * chequing slot null.
 */
public final class CreditStatementsCombiner<T1, T2, R> implements BiFunction<ApiResult<?, EStatementSummaryJO>, ApiResult<?, EStatementSearchResponseJO>, ApiResult<?, FenteTixInfo>> {
    public final StatementsOfferHandler offerHandler;

    public CreditStatementsCombiner(StatementsOfferHandler statementsOfferHandler) {
        this.offerHandler = statementsOfferHandler;
    }

    @Override // io.reactivex.functions.BiFunction
    public ApiResult<?, FenteTixInfo> apply(ApiResult<?, EStatementSummaryJO> apiResult, ApiResult<?, EStatementSearchResponseJO> apiResult2) {
        ApiResult<?, FenteTixInfo> apiResult3;
        Intrinsics.checkParameterIsNotNull(apiResult, "creditSummaryResponse");
        Intrinsics.checkParameterIsNotNull(apiResult2, "fenteTixResponse");
        // A null handler makes apply throw a NullPointerException before either response is
        // inspected.
        if (this.offerHandler == null) {
            throw null;
        }
        if (apiResult instanceof ApiResult.Success) {
            Object creditSummary = ((ApiResult.Success) apiResult).value;
            // Unlike the chequing combiner, a null summary value blocks the Success case here, so
            // a Success from this method always carries a non-null credit summary.
            if (creditSummary != null && apiResult2 instanceof ApiResult.Success) {
                Object statements = ((ApiResult.Success) apiResult2).value;
                if (statements != null) {
                    return new ApiResult.Success<>(new FenteTixInfo((EStatementSummaryJO) creditSummary, null, (EStatementSearchResponseJO) statements, 2));
                }
            }
        }
        // Search failure is checked before summary failure, so when both fail the search error is
        // the one reported.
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
