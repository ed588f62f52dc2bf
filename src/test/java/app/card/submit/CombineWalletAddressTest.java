package app.card.submit;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.network.error.ApiError;
import app.network.result.ApiResult;

/**
 * Adding a card to the wallet needs both the customer's profile (for the address) and the payment
 * data: when either fails, the profile's error is reported first, and an answer without a body
 * counts as a failure.
 */
public class CombineWalletAddressTest {
    private final CombineWalletAddress combine = new CombineWalletAddress(null);

    private ApiError errorOf(Object result) {
        return (ApiError) ((ApiResult.Failure) result).getError();
    }

    @Test
    public void theProfileErrorWinsOverThePaymentError() {
        Object result = combine.apply(new ApiResult.Failure(ApiError.Timeout.INSTANCE), new ApiResult.Failure(ApiError.NetworkUnavailable.INSTANCE));
        assertSame(ApiError.Timeout.INSTANCE, errorOf(result));
        result = combine.apply(new ApiResult.Success(null), new ApiResult.Failure(ApiError.NetworkUnavailable.INSTANCE));
        assertSame(ApiError.NetworkUnavailable.INSTANCE, errorOf(result));
    }

    @Test
    public void anEmptyAnswerIsAFailure() {
        Object result = combine.apply(new ApiResult.Success(null), new ApiResult.Success(null));
        assertSame(ApiError.EmptyEntitlements.INSTANCE, errorOf(result));
    }
}
