/*
 * Sends the user's verification answers to the enrollment API and reshapes one kind of failure on
 * the way back. The constructor keeps the answers it is given, and createCall copies them into a
 * fresh request body before building the retrofit call with the shared header values. toSingle
 * takes ApiCall's result stream and reworks only access-restricted failures: it parses their
 * message as a channel error and maps it to an enrollment error. Successes and all other failures
 * pass through as they are.
 */
package app.network.request;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import app.api.service.EnrollmentApi;
import app.network.error.ChannelApiError;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.result.ApiResult;
import app.network.error.ApiError;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ChannelApiErrorJO;
import com.garvolia.phoenix.api.swagger.models.MigratedCustomerInfo;
import com.garvolia.phoenix.api.swagger.models.VerificationAnswers;

import java.lang.reflect.Type;

public final class EnrollmentVerifyCall extends ApiCall<MigratedCustomerInfo> {
    public final EnrollmentApi api;
    /**
     * Kept locally so the toSingle mapping can parse failure messages with the same Gson instance
     * given to ApiCall.
     */
    public final Gson gson;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    /**
     * Supplied once per instance. createCall reads it every time but never modifies it.
     */
    public final VerificationAnswers verificationAnswers;

    public EnrollmentVerifyCall(
            EnrollmentApi api,
            Gson gson,
            SessionHeaderInterceptor networkInterceptor,
            CommonParams commonParams,
            SessionManager apiSessionManager,
            VerificationAnswers verificationAnswers
    ) {
        super(networkInterceptor, gson, apiSessionManager);

        this.api = api;
        this.gson = gson;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.verificationAnswers = verificationAnswers;
    }

    /**
     * Only ApiError.AccessRestrictedResult failures are rewritten. A Success or any other failure
     * reaches the subscriber unchanged.
     */
    @Override
    public Single<ApiResult<ApiError, MigratedCustomerInfo>> toSingle() {
        Single<ApiResult<ApiError, MigratedCustomerInfo>> single =
                super.toSingle().flatMap(new Function<ApiResult<ApiError, MigratedCustomerInfo>, Single<ApiResult<ApiError, MigratedCustomerInfo>>>() {
                    @Override
                    public Single<ApiResult<ApiError, MigratedCustomerInfo>> apply(ApiResult<ApiError, MigratedCustomerInfo> response) {
                        ApiResult<ApiError, MigratedCustomerInfo> result = response;
                        if (result instanceof ApiResult.Success) {
                            // do nothing
                        } else if (result instanceof ApiResult.Failure) {
                            ApiError error = (ApiError) ((ApiResult.Failure<ApiError, MigratedCustomerInfo>) result).value;
                            if (error instanceof ApiError.AccessRestrictedResult) {
                                String message = ((ApiError.AccessRestrictedResult) error).message;
                                // The message is expected to hold JSON for ChannelApiErrorJO. If
                                // parsing yields null, the mapping below is skipped.
                                ChannelApiErrorJO wrapperObject = (ChannelApiErrorJO) e.f.a.b.e.s.d.a(ChannelApiErrorJO.class)
                                        .cast(gson.fromJson(
                                                message,
                                                (Type) ChannelApiErrorJO.class)
                                        );
                                ChannelApiError genericError = null;
                                if (wrapperObject != null) {
                                    // EnrollErrors.from can itself return null for an error it
                                    // does not map, and the next check covers that case.
                                    genericError = app.network.error.EnrollErrors.from(wrapperObject);
                                }
                                if (genericError == null) {
                                    // incase of mapping failure assigning empty response.
                                    genericError = ChannelApiError.EmptyResponse.INSTANCE;
                                }

                                // The replacement keeps the Failure shape, so subscribers receive
                                // a ChannelApiError value instead of the raw access-restricted
                                // error.
                                result = new ApiResult.Failure<ApiError, MigratedCustomerInfo>(genericError);
                            }
                        }

                        return Single.just(result);

                    }
                });
        return single;
    }

    @Override
    public retrofit2.Call<MigratedCustomerInfo> createCall() {
        // copies the answers into a new request body, mapping the enums by ordinal
        VerificationAnswers answers = new VerificationAnswers();
        // Both question getters must return non-null values, since ordinal is called on them.
        // Source and target are the same enum type, so values()[ordinal()] yields the same
        // constant: for example, the constant at position 2 maps to the one at position 2.
        answers.setCardQuestion(VerificationAnswers.CardQuestionEnum.values()[verificationAnswers.getCardQuestion().ordinal()]);
        answers.setCardAnswer(verificationAnswers.getCardAnswer());
        answers.setPersonalQuestion(VerificationAnswers.PersonalQuestionEnum.values()[verificationAnswers.getPersonalQuestion().ordinal()]);
        answers.setPersonalAnswer(verificationAnswers.getPersonalAnswer());
        answers.setCardId(verificationAnswers.getCardId());

        // The answers body sits right after accessAllowControlCreds in the positional list. Moving
        // it would shift every argument after it.
        retrofit2.Call<MigratedCustomerInfo> call = api.verifyQuestions(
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
                answers,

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
                apiSessionManager.getRequestId(), commonParams.sessionInputAll
        );

        return call;
    }
}
