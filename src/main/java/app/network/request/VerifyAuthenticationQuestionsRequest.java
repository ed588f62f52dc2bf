/*
 * Builds the Retrofit call that submits answers to authentication questions through
 * CustomerServiceApi and returns a VerifyAuthenticationQuestionsResponse. Callers fill the public
 * cardId, answers and startTime fields. createCall then packs them into a fresh
 * AuthenticationQuestionsSubmitAnswersRequest, failing fast if cardId or startTime is unset. The
 * body goes into the call next to the CommonParams header values and the session manager's request
 * id.
 */
package app.network.request;

import app.api.service.CustomerServiceApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.Answer;
import com.garvolia.phoenix.api.swagger.models.AuthenticationQuestionsSubmitAnswersRequest;
import com.garvolia.phoenix.api.swagger.models.VerifyAuthenticationQuestionsResponse;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

import java.util.ArrayList;

public final class VerifyAuthenticationQuestionsRequest extends ApiCall<VerifyAuthenticationQuestionsResponse> {
    public final CustomerServiceApi customerApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;


    /**
     * Null until a caller assigns it; createCall throws if it is still null.
     */
    public String cardId;
    /**
     * Starts as an empty list from the constructor, so a caller can add answers directly; an empty
     * list passes no check.
     */
    public ArrayList<Answer> answers;
    /**
     * Required like cardId; a null value makes createCall throw before any Call exists.
     */
    public org.threeten.bp.OffsetDateTime startTime;


    public VerifyAuthenticationQuestionsRequest(CustomerServiceApi customerApi, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        // ApiCall is set up before the null checks because the super call must come first.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(customerApi, "customerApi");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");


        this.customerApi = customerApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.answers = new ArrayList<>();

    }

    @Override
    public Call<VerifyAuthenticationQuestionsResponse> createCall() {
        // A new body is built on every createCall, so the field values at that moment decide what
        // is sent.
        AuthenticationQuestionsSubmitAnswersRequest request =
                new AuthenticationQuestionsSubmitAnswersRequest();
        // The answers are set before the checks, but a failed check throws away this local body,
        // so nothing partial escapes.
        request.setAnswers(answers);
        if (cardId == null) {
            // Throws UninitializedPropertyAccessException; the throw null that follows is
            // unreachable and only ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("cardId");
            throw null;
        }
        request.setCardId(cardId);
        if (startTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTime");
            throw null;
        }
        request.setStartTime(startTime);

        // The body sits right after accessAllowControlCreds. The order must match
        // submitAuthenticationAnswers exactly, ending with the request id, the API session id and
        // sessionInputAll.
        Call<VerifyAuthenticationQuestionsResponse> call =
                customerApi.submitAuthenticationAnswers(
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
                        request,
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
                        commonParams.getApiSessionId(),
                        commonParams.sessionInputAll);

        // Throws IllegalStateException if the API returned null; the string is just the message.
        Intrinsics.checkExpressionValueIsNotNull(call, "customerApi.submitAnswer…onParams.sessionInputAll)");
        return call;
    }

}
