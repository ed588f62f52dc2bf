/*
 * Validates a one-time code against the auth service and turns the outcome into a result callers
 * can act on. The constructor builds the request body once from the challenge type and code.
 * createCall flags the authorization interceptor and sends that body with the shared header
 * values. toSingle wraps ApiCall's stream in two ways: a success is handed to the session manager
 * before being passed on, and every failure is replaced by an OtpErrorType chosen from the error
 * code in the server's message, with UnknownApiError as the fallback.
 */
package app.network.request;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import app.api.service.AuthService;
import app.network.error.AuthBlocked;
import app.network.error.OtpCodeExpired;
import app.network.error.OtpCodeNotExists;
import app.network.error.OtpCodeNotMatched;
import app.network.error.OtpErrorType;
import app.network.error.UnknownApiError;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.result.ApiResult;
import app.network.error.ApiError;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garvolia.phoenix.api.swagger.models.OtpErrorResponse;
import com.garvolia.phoenix.api.swagger.models.ValidateOTPRequest;
import com.garvolia.phoenix.api.swagger.models.ValidateOtpResponse;

import java.lang.reflect.Type;

public final class OtpValidateCall extends ApiCall<ValidateOtpResponse> {

    public final Gson gson;
    public final AuthService api;
    /**
     * Shared interceptor whose authorizationRequested flag createCall sets. Nothing in this class
     * ever clears it.
     */
    public final AuthorizationInterceptor unauthorizedInterceptor;

    /**
     * Built once in the constructor and then reused, so repeated createCall calls send the same
     * challenge type and code.
     */
    public final ValidateOTPRequest request;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    public OtpValidateCall(
            AuthService api,
            SessionHeaderInterceptor networkInterceptor,
            Gson gson,
            CommonParams commonParams,
            SessionManager apiSessionManager,
            ValidateOTPRequest.ChallengeTypeEnum challengeType,
            String optCode,
            AuthorizationInterceptor unauthorizedInterceptor
    ) {
        super(networkInterceptor, gson, apiSessionManager);

        this.api = api;
        this.gson = gson;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.unauthorizedInterceptor = unauthorizedInterceptor;

        // The code is stored exactly as given. No trimming or length check happens here, so the
        // server decides whether it is valid.
        request = new ValidateOTPRequest();
        request.setChallengeType(challengeType);
        request.setOtpCode(optCode);
    }

    /**
     * Failures that are not ApiErrorMessage skip parsing and still end up as UnknownApiError. As a
     * result, subscribers only ever see an OtpErrorType inside a Failure.
     */
    @Override
    public Single<ApiResult<ApiError, ValidateOtpResponse>> toSingle() {
        Single<ApiResult<ApiError, ValidateOtpResponse>> single =
                super.toSingle().flatMap(new Function<ApiResult<ApiError, ValidateOtpResponse>, Single<ApiResult<ApiError, ValidateOtpResponse>>>() {
                    @Override
                    public Single<ApiResult<ApiError, ValidateOtpResponse>> apply(ApiResult<ApiError, ValidateOtpResponse> response) {
                        ApiResult<ApiError, ValidateOtpResponse> result = response;
                        OtpErrorResponse otpError;
                        OtpErrorType otpErrorType = null;
                        if (result instanceof ApiResult.Success) {
                            // The session manager receives the response before subscribers do,
                            // because this runs inside the flatMap ahead of Single.just.
                            apiSessionManager.handleOtpResponse(
                                    (ValidateOtpResponse)((ApiResult.Success<ApiError, ValidateOtpResponse>) result).value
                            );
                        } else if (result instanceof ApiResult.Failure) {
                            ApiError error = (ApiError) ((ApiResult.Failure<ApiError, ValidateOtpResponse>) result).value;
                            if (error instanceof ApiError.ApiErrorMessage) {
                                String message = ((ApiError.ApiErrorMessage) error).message;
                                // A null message is parsed as an empty string, and Gson returns
                                // null for empty input, so otpError can be null here. Malformed
                                // JSON also leaves otpError null and falls back to
                                // UnknownApiError.
                                try {
                                    otpError = e.f.a.b.e.s.d.a(OtpErrorResponse.class).cast(
                                        gson.fromJson(message == null ? "" : message, (Type) OtpErrorResponse.class)
                                    );
                                } catch (JsonParseException ignored) {
                                    otpError = null;
                                }
                                // getError is called only on a parsed object. If the code is
                                // absent it returns null, and the switch is skipped.
                                String errorCode = otpError != null ? otpError.getError() : null;
                                if (errorCode != null) {
                                    // Matching is exact and case-sensitive. OTP_CODE_EXPIRED maps
                                    // to OtpCodeExpired, while otp_code_expired or any unlisted
                                    // code leaves otpErrorType null.
                                    switch (errorCode) {
                                        case "GTW_AUTH_BLOCK":
                                            otpErrorType = AuthBlocked.INSTANCE;
                                            break;
                                        case "OTP_CODE_EXPIRED":
                                            otpErrorType = OtpCodeExpired.INSTANCE;
                                            break;
                                        case "OTP_CODE_NOT_MATCHED":
                                            otpErrorType = OtpCodeNotMatched.INSTANCE;
                                            break;
                                        case "OTP_CODE_DOESNOT_EXISTS":
                                            otpErrorType = OtpCodeNotExists.INSTANCE;
                                            break;
                                    }
                                }
                            }
                            // This fallback covers every unmatched case: errors that are not
                            // messages, unparseable or empty messages, null codes and unknown
                            // codes.
                            if(otpErrorType == null){
                                otpErrorType = UnknownApiError.INSTANCE;
                            }

                            // The original ApiError is dropped here. Only the mapped type is kept
                            // in the new Failure.
                            result = new ApiResult.Failure<ApiError, ValidateOtpResponse>(otpErrorType);
                        }

                        return Single.just(result);
                    }
                });

        return single;
    }

    @Override
    public retrofit2.Call<ValidateOtpResponse> createCall() {
        // Set on every createCall, before the call object is built.
        unauthorizedInterceptor.authorizationRequested = true;
        // The request body sits after accessAllowControlCreds. The list ends with getApiSessionId,
        // with no sessionInputAll argument after it.
        retrofit2.Call<ValidateOtpResponse> call = api.validateAuthenticatedOtp(
                commonParams.channelTimeZoneName,
                commonParams.getUserLanguage(),
                commonParams.apiVersion,
                commonParams.channelType,
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.getSessionToken(),

                commonParams.groupId,
                commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(),
                commonParams.accessAllowControlCreds,
                request ,
                commonParams.scruntinizedSerializedResponse,
                commonParams.appVersion,
                commonParams.clientId,

                commonParams.deviceCarrier,
                commonParams.deviceModel,
                commonParams.osVersion,
                commonParams.devicePlatform,
                commonParams.deviceUDID,
                commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(),

                commonParams.roleId,
                commonParams.sessionId,
                apiSessionManager.getRequestId(),
                commonParams.getApiSessionId()
        );

        return call;
    }
}
