/*
 * Sends a one-time-password check to the auth service and turns its failures into specific OTP
 * error types. The constructor builds the request body once from the challenge type and code, so
 * every Call this instance builds carries the same values. createCall sets a flag on the shared
 * AuthorizationInterceptor before building the Call. execute then post-processes the base result.
 * On success it hands the body to the SessionManager. On failure it rebuilds the result around one
 * of five singleton errors, chosen from the error code found in the error body.
 */
package app.network.request;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garvolia.phoenix.api.swagger.models.OtpErrorResponse;
import com.garvolia.phoenix.api.swagger.models.ValidateOTPRequest;
import com.garvolia.phoenix.api.swagger.models.ValidateOtpResponse;

import app.api.service.AuthService;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.error.AuthBlocked;
import app.network.error.OtpCodeExpired;
import app.network.error.OtpCodeNotExists;
import app.network.error.OtpCodeNotMatched;
import app.network.error.UnknownApiError;
import app.network.result.ApiResult;
import app.session.SessionManager;

public final class ValidateOtpCall extends ApiCall<ValidateOtpResponse> {
    public final AuthService api;
    /**
     * Kept here as well as in the base class so that execute can parse the error body.
     */
    public final Gson gson;
    public final CommonParams commonParams;
    /**
     * Final and built once, so createCall sends this same object on every build.
     */
    public final ValidateOTPRequest request;
    public final SessionManager apiSessionManager;
    /**
     * The shared interceptor whose authorization-requested flag createCall sets.
     */
    public final AuthorizationInterceptor unauthorizedInterceptor;

    public ValidateOtpCall(AuthService api,
                    Gson gson,
                    CommonParams commonParams,
                    SessionManager apiSessionManager,
                    SessionHeaderInterceptor networkInterceptor,
                    ValidateOTPRequest.ChallengeTypeEnum challengeType,
                    String optCode,
                    AuthorizationInterceptor unauthorizedInterceptor) {
        super(networkInterceptor, gson, apiSessionManager);

        this.api = api;
        this.gson = gson;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.unauthorizedInterceptor = unauthorizedInterceptor;

        // The challenge type and code string are stored without any check in this class.
        request = new ValidateOTPRequest();
        request.setChallengeType(challengeType);
        request.setOtpCode(optCode);
    }

    @Override
    public retrofit2.Call<ValidateOtpResponse> createCall() {
        // This is set before the Call is built, on every createCall, and this class never clears
        // it. The flag lives on a shared interceptor, so it stays set for requests that follow
        // unless other code resets it.
        unauthorizedInterceptor.setAuthorizationRequested(true);

        // A positional list with the prebuilt request in the slot where the account calls put an
        // account id. Its order must match validateOtp.
        return api.validateOtp(
                commonParams.getChannelTimeZoneName(),
                commonParams.getUserLanguage(),
                commonParams.getApiVersion(),
                commonParams.getChannelType(),
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.getSessionToken(),
                commonParams.getGroupId(),
                commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(),
                commonParams.getAccessAllowControlCreds(),
                request,
                commonParams.getScruntinizedSerializedResponse(),
                commonParams.getAppVersion(),
                commonParams.getClientId(),
                commonParams.getDeviceCarrier(),
                commonParams.getDeviceModel(),
                commonParams.getOsVersion(),
                commonParams.getDevicePlatform(),
                commonParams.getDeviceUDID(),
                commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(),
                commonParams.getRoleId(),
                commonParams.getSessionId(),
                apiSessionManager.getRequestId(),
                commonParams.getMcid()
        );
    }

    @Override
    public io.reactivex.Single<ApiResult<ApiError, ValidateOtpResponse>> execute() {
        // Uses flatMap on the base Single, and every path through the lambda ends in Single.just,
        // so only the ApiResult value is changed.
        return super.execute().flatMap(
            response -> {
                ApiError apiError;
                // A success passes through unchanged after the session manager receives the body,
                // so session state is updated before subscribers get the result.
                if (response instanceof ApiResult.Success) {
                    ValidateOtpResponse body = ((ApiResult.Success<?, ValidateOtpResponse>) response).getValue();
                    apiSessionManager.handleOtpResponse(body);
                } else {
                    // Every result that is not a Success is cast to ApiResult.Failure, so this
                    // assumes those are the only two kinds.
                    ApiError error = ((ApiResult.Failure<ApiError, ?>) response).getValue();
                    // Only an ApiErrorMessage carries text to parse. Every other failure type
                    // becomes UnknownApiError at the else below, which drops its original detail.
                    if (error instanceof ApiError.ApiErrorMessage) {
                        // The error body carries an OTP specific error code
                        String errorText = ((ApiError.ApiErrorMessage) error).getMessage();
                        OtpErrorResponse errorResponse;
                        try {
                            // A null message is turned into an empty string before parsing.
                            // Malformed text throws JsonParseException, which is caught below as a
                            // null response.
                            errorResponse = gson
                                    .fromJson(errorText == null ? "" : errorText, OtpErrorResponse.class);
                        } catch (JsonParseException e) {
                            errorResponse = null;
                        }
                        // If no response was parsed, or it has no error code, errorMessage stays
                        // null and the result becomes UnknownApiError.
                        String errorMessage = errorResponse != null ? errorResponse.getError() : null;
                        if (errorMessage != null) {
                            // This is a case-sensitive match on the error code. For example, a
                            // getError() of OTP_CODE_NOT_MATCHED yields
                            // OtpCodeNotMatched.INSTANCE, while an unlisted or differently cased
                            // code takes the default branch.
                            switch (errorMessage) {
                                case "OTP_CODE_EXPIRED":
                                    apiError = OtpCodeExpired.INSTANCE;
                                    break;
                                case "GTW_AUTH_BLOCK":
                                    apiError = AuthBlocked.INSTANCE;
                                    break;
                                case "OTP_CODE_DOESNOT_EXISTS":
                                    apiError = OtpCodeNotExists.INSTANCE;
                                    break;
                                case "OTP_CODE_NOT_MATCHED":
                                    apiError = OtpCodeNotMatched.INSTANCE;
                                    break;
                                default:
                                    apiError = UnknownApiError.INSTANCE;
                                    break;
                            }
                        } else {
                            apiError = UnknownApiError.INSTANCE;
                        }
                    } else {
                        apiError = UnknownApiError.INSTANCE;
                    }
                    // The failure is rebuilt around the chosen singleton, so callers see only
                    // these five error types from this call, never the raw ApiErrorMessage.
                    response = new ApiResult.Failure<>(apiError);
                }

                return io.reactivex.Single.just(response);
            }
        );
    }
}
