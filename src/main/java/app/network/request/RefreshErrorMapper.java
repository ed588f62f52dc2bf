/*
 * Post-processes the ApiResult of a token refresh into a Single of ApiResult. On success it stores
 * the channel and id tokens from the RefreshResponse through the SessionManager of the refresh
 * call. On a 403 failure it parses the kept error body with the Gson of that call and maps known
 * gateway codes to AuthError values. Every other failure passes through with its error unchanged.
 */
package app.network.request;

import app.network.error.AuthError;
import app.network.error.GenericError;
import app.network.result.ApiResult;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.ErrorResponse;
import com.garvolia.phoenix.api.swagger.models.RefreshResponse;
import com.google.gson.JsonParseException;

public final class RefreshErrorMapper<T, R> implements io.reactivex.functions.Function {
    public final RefreshCall repository;

    public RefreshErrorMapper(RefreshCall refreshCall) {
        this.repository = refreshCall;
    }

    @Override
    public final Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "response");
        RefreshCall refreshCall = this.repository;
        ApiResult apiResult2;
        if (refreshCall != null) {
            String str = null;
            // Tokens are stored even when the body is null; both values are then null and
            // storeTokens receives null, null.
            if (apiResult instanceof ApiResult.Success) {
                ApiResult.Success success = (ApiResult.Success) apiResult;
                apiResult2 = success;
                SessionManager sessionManager = refreshCall.apiSessionManager;
                RefreshResponse refreshResponse = (RefreshResponse) success.data;
                String channelToken = refreshResponse != null ? refreshResponse.getChannelToken() : null;
                RefreshResponse refreshResponse2 = (RefreshResponse) success.data;
                if (refreshResponse2 != null) {
                    str = refreshResponse2.getIdToken();
                }
                sessionManager.storeTokens(channelToken, str);
            } else {
                if (!(apiResult instanceof ApiResult.Failure)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // The error is cast to GenericError, so this mapper expects failures whose error
                // is a GenericError.
                GenericError apiError = (GenericError) ((ApiResult.Failure) apiResult).error;
                if (apiError instanceof GenericError.AccessRestrictedResult) {
                    GenericError.AccessRestrictedResult accessRestrictedResult = (GenericError.AccessRestrictedResult) apiError;
                    ErrorResponse errorResponse;
                    try {
                        // A body that is not valid ErrorResponse JSON leaves str null, the same as
                        // a missing error code.
                        errorResponse = refreshCall.gson.fromJson(accessRestrictedResult.errorResponse, ErrorResponse.class);
                    } catch (JsonParseException e) {
                        errorResponse = null;
                    }
                    if (errorResponse != null) {
                        str = errorResponse.getError();
                    }
                    if (str != null) {
                        // The hash switch only narrows the candidates; each branch still checks
                        // equals, so another string with the same hash keeps the original error.
                        // Example: getError() returning GTW_AUTH_DISABLED_USER yields
                        // Failure(AuthError.AccountDisabled), and an unknown code yields Failure
                        // of the original AccessRestrictedResult.
                        int hashCode = str.hashCode();
                        return hashCode != -996367039 ? hashCode != -317934932 ? (hashCode == 767690334 && str.equals("GTW_AUTH_LOCKED_USER")) ? io.reactivex.Single.just(new ApiResult.Failure(AuthError.AccountLocked.INSTANCE)) : io.reactivex.Single.just((Object) new ApiResult.Failure(apiError)) : str.equals("GTW_AUTH_DISABLED_USER") ? io.reactivex.Single.just((Object) new ApiResult.Failure(AuthError.AccountDisabled.INSTANCE)) : io.reactivex.Single.just((Object) new ApiResult.Failure(apiError)) : str.equals("GTW_AUTH_UNABLE_TO_REFRESH") ? io.reactivex.Single.just((Object) new ApiResult.Failure(AuthError.UnableToRefresh.INSTANCE)) : io.reactivex.Single.just((Object) new ApiResult.Failure(apiError));
                    }
                    // Without a readable error code, the 403 failure is rebuilt around the same
                    // AccessRestrictedResult.
                    apiResult2 = new ApiResult.Failure(accessRestrictedResult);
                } else {
                    apiResult2 = new ApiResult.Failure(apiError);
                }
            }
            return io.reactivex.Single.just(apiResult2);
        }
        throw null;
    }
}
