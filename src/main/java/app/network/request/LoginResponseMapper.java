/*
 * Post-processes a login ApiResult and returns it wrapped in a Single. On success it saves the
 * secure cookie and the request id through the LoginCall it was given. On failure it parses the
 * error body with that call's Gson, stores any secure cookie found there, and swaps a few known
 * error codes for AuthErrorKind singletons. Every other failure keeps its original error.
 */
package app.network.request;

import com.google.gson.JsonParseException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import app.network.error.ApiError;
import app.network.error.AuthErrorKind;
import app.network.result.ApiResult;
import kotlin.NoWhenBranchMatchedException;
import com.garvolia.phoenix.api.swagger.models.LoginErrorResponse;
import com.garvolia.phoenix.api.swagger.models.LoginResponse;
import com.garvolia.phoenix.api.swagger.models.OtpErrorResponse;

/**
 * Maps a login result: keeps the secure cookie and request id, and turns known
 * gateway error codes into {@link AuthErrorKind} failures.
 */
public final class LoginResponseMapper<T, R> implements Function {

    /**
     * Supplies the Gson parser and the session manager, and receives stored cookies. The mapper
     * keeps no state of its own.
     */
    public final LoginCall loginTask;

    public LoginResponseMapper(LoginCall loginTask) {
        this.loginTask = loginTask;
    }

    @Override
    public Object apply(Object o) {
        ApiResult response = (ApiResult) o;
        ApiResult loginResult;
        if (response instanceof ApiResult.Success) {
            LoginResponse loginResponse = (LoginResponse) ((ApiResult.Success) response).getValue();
            // A Success with a null value still makes both calls, storing a null cookie and a null
            // request id.
            loginTask.storeCredential(loginResponse != null ? loginResponse.getSecureCookie() : null);
            loginTask.getApiSessionManager().setRequestId(loginResponse != null ? loginResponse.getRequestId() : null);
            loginResult = response;
        } else if (response instanceof ApiResult.Failure) {
            ApiError apiError = (ApiError) ((ApiResult.Failure)response).getValue();
            if (apiError instanceof ApiError.ApiErrorMessage) {
                String body = ((ApiError.ApiErrorMessage)apiError).getBody();
                LoginErrorResponse loginErrorResponse;
                try {
                    // A body that does not parse as LoginErrorResponse is treated like an absent
                    // one. There is no error code, a null cookie is stored and the original error
                    // is kept.
                    loginErrorResponse = loginTask.getGson().fromJson(body, LoginErrorResponse.class);
                } catch (JsonParseException e) {
                    loginErrorResponse = null;
                }
                String errorCode = loginErrorResponse != null ? loginErrorResponse.getError() : null;

                // Runs before the code is checked, so a cookie in the error body is stored even
                // for unrecognised codes.
                loginTask.storeCredential(loginErrorResponse != null ? loginErrorResponse.getSecureCookie() : null);

                if (errorCode != null) {
                    switch (errorCode) {
                        case "GTW_AUTH_BAD_CREDENTIALS":
                            loginResult = new ApiResult.Failure<>(AuthErrorKind.BadCredentialsKind.INSTANCE);
                            break;
                        case "GTW_AUTH_CHALLENGE":
                            // loginErrorResponse is non-null here because errorCode came from it.
                            // The cookie is stored a second time, and then handleLoginError
                            // receives the whole parsed response.
                            loginTask.storeCredential(loginErrorResponse.getSecureCookie());
                            loginTask.getApiSessionManager().handleLoginError(loginErrorResponse);
                            loginResult = new ApiResult.Failure<>(AuthErrorKind.ChallengeKind.INSTANCE);
                            break;
                        default: {
                            loginResult = new ApiResult.Failure<>(apiError);
                        }
                    }
                } else {
                    loginResult = new ApiResult.Failure<>(apiError);
                }
            } else if (apiError instanceof ApiError.AccessRestrictedResult) {
                String body = ((ApiError.AccessRestrictedResult)apiError).getBody();
                OtpErrorResponse loginErrorResponse;
                try {
                    loginErrorResponse = loginTask.getGson().fromJson(body, OtpErrorResponse.class);
                } catch (JsonParseException e) {
                    loginErrorResponse = null;
                }
                String errorCode = loginErrorResponse != null ? loginErrorResponse.getError() : null;

                loginTask.storeCredential(loginErrorResponse != null ? loginErrorResponse.getSecureCookie() : null);

                if(errorCode != null  ) {
                    switch (errorCode) {
                        case "GTW_AUTH_LOCKED_USER":
                            loginResult = new ApiResult.Failure<>(AuthErrorKind.LockedUserKind.INSTANCE);
                            break;

                        case "GTW_AUTH_BLOCK":
                            loginResult = new ApiResult.Failure<>(AuthErrorKind.BlockedKind.INSTANCE);
                            break;

                        case "GTW_AUTH_DISABLED_USER":
                            loginResult = new ApiResult.Failure<>(AuthErrorKind.DisabledUserKind.INSTANCE);
                            break;

                        default: {
                            loginResult = new ApiResult.Failure<>(apiError);
                        }
                    }
                } else {
                    loginResult = new ApiResult.Failure<>(apiError);
                }

            } else {
                // Other error types are not parsed, and no cookie is stored for them.
                loginResult = new ApiResult.Failure<>(apiError);
            }
        } else {
            // Only Success and Failure are handled. Any other ApiResult subtype throws here, so
            // the stream errors instead of emitting a result.
            throw new NoWhenBranchMatchedException();
        }
        return Single.just(loginResult);
    }
}
