/*
 * Maps the raw wallet token result to a Single of the token list, for the flatMap in
 * WalletInteractor.postAndroidWalletTokens. A Failure keeps its error; a Success yields its
 * response's token list, or null when the body is null.
 */
package app.card.submit;

import com.garvolia.phoenix.api.swagger.models.WalletJO;
import com.garvolia.phoenix.api.swagger.models.WalletResponseJO;

import app.network.result.ApiResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WalletTokensMapper<T, R> implements Function {
    /**
     * One shared instance; the mapper holds no state.
     */
    public static final WalletTokensMapper INSTANCE = new WalletTokensMapper<>();

    @Override
    public Object apply(final Object input) {
        final ApiResult response = (ApiResult) input;
        final Single single;

        Intrinsics.checkParameterIsNotNull(response, "response");
        if (response instanceof ApiResult.Failure) {
            final Object error = ((ApiResult.Failure) response).getError();
            single = Single.just(new ApiResult.Failure(error));
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(Either.Error(response.error))");
        } else {
            // A result that is neither Success nor Failure throws NoWhenBranchMatchedException.
            if (!(response instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            final WalletResponseJO value = (WalletResponseJO) ((ApiResult.Success) response).getValue();
            // A Success with no body becomes Success(null), which WalletTokensConsumer resets to
            // the empty state.
            List<WalletJO> tokens = value != null ? value.getTokens() : null;
            single = Single.just(new ApiResult.Success(tokens));
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(Either.Value(response.value?.tokens))");
        }
        return single;
    }
}
