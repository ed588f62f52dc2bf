/*
 * Builds the Retrofit call that lists the user's card summaries. createCall needs no per-request
 * state: it reads the shared values from CommonParams and a request id from SessionManager, then
 * passes them to CardApi.listCards. Because nothing has to be set first, an instance can build a
 * call right after construction. Each build reads CommonParams again, so later changes there show
 * up in the next call.
 */
package app.api.uniqueid;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CardSummaryResponseJO;

import app.api.service.CardApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class CardsSummaryCall extends ApiCall<CardSummaryResponseJO> {
    public final CardApi cardsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * super runs before the Intrinsics checks, so a null gson, interceptor or session manager
     * reaches the base constructor first. A null cardApi or commonParams is rejected before any
     * field is assigned.
     */
    public CardsSummaryCall(CardApi cardApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor,
            SessionManager sessionManager, CommonParams commonParams) {
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkParameterIsNotNull(cardApi, "cardsApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.cardsApi = cardApi;
        this.apiSessionManager = sessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<CardSummaryResponseJO> createCall() {
        CommonParams params = this.commonParams;
        CardApi cardApi = this.cardsApi;
        String channelTimeZoneName = params.channelTimeZoneName;
        String userLanguage = params.getUserLanguage();
        String apiVersion = params.apiVersion;
        String channelType = params.channelType;
        String localStoreValue = params.getLocalStoreValue();
        String generateRandomUuid = params.generateRandomUuid();
        String generateUuidWithoutDashes = params.generateUuidWithoutDashes();
        String sessionToken = params.getSessionToken();
        String groupId = params.groupId;
        String deviceFingerprintValue = params.getDeviceFingerprintValue();
        // generateRandomUuid is called again rather than reusing the earlier value, so this
        // position gets a separate return value.
        String secondRandomUuid = params.generateRandomUuid();
        Boolean accessAllowControlCreds = params.accessAllowControlCreds;
        String scruntinizedSerializedResponse = params.scruntinizedSerializedResponse;
        String appVersion = params.appVersion;
        String clientId = params.clientId;
        String deviceCarrier = params.deviceCarrier;
        String deviceModel = params.deviceModel;
        String osVersion = params.osVersion;
        String devicePlatform = params.devicePlatform;
        String deviceUDID = params.deviceUDID;
        String preferenceValue = params.getPreferenceValue();
        String preferenceValueFallback = params.getPreferenceValueFallback();
        String roleId = params.roleId;
        String sessionId = params.sessionId;
        // The request id is taken from SessionManager on each build, not from CommonParams.
        String requestId = this.apiSessionManager.getRequestId();
        String apiSessionId = params.getApiSessionId();
        // Arguments are positional and mostly Strings, so their order must match the
        // CardApi.listCards declaration exactly; a swap would still compile.
        Call<CardSummaryResponseJO> cardsSummary = cardApi.listCards(channelTimeZoneName, userLanguage, apiVersion, channelType,
                localStoreValue, generateRandomUuid,
                generateUuidWithoutDashes, sessionToken, groupId,
                deviceFingerprintValue, secondRandomUuid,
                accessAllowControlCreds, scruntinizedSerializedResponse,
                appVersion, clientId, deviceCarrier, deviceModel, osVersion,
                devicePlatform, deviceUDID, preferenceValue,
                preferenceValueFallback, roleId, sessionId, requestId, apiSessionId,
                params.sessionInputAll);
        // Throws if Retrofit returned null; the string is only the error message.
        Intrinsics.checkExpressionValueIsNotNull(cardsSummary, "cardsApi.getCardsSummary\u2026sessionInputAll\n        )");
        return cardsSummary;
    }
}
