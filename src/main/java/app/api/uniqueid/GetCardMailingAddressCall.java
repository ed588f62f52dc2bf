/*
 * Builds the Retrofit call that fetches the mailing address of one card, returned as an
 * AddressContactJO. createCall reads the shared values from CommonParams, a request id from
 * SessionManager and the inherited cardId, and passes them to CardApi2.getMailingAddress. Unlike
 * the other card calls, it goes through CardApi2 rather than CardApi. setCardId must run first, or
 * getCardId throws while the call is being built.
 */
package app.api.uniqueid;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;

import app.api.service.CardApi2;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class GetCardMailingAddressCall extends CardIdCall<AddressContactJO> {
    public final CardApi2 cardsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * super runs before the Intrinsics checks, so a null gson, interceptor or session manager
     * reaches the base constructor first. A null cardsApi or commonParams is rejected before any
     * field is assigned.
     */
    public GetCardMailingAddressCall(CardApi2 cardsApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor,
            SessionManager sessionManager, CommonParams commonParams) {
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkParameterIsNotNull(cardsApi, "cardsApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.cardsApi = cardsApi;
        this.apiSessionManager = sessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<AddressContactJO> createCall() {
        CommonParams params = this.commonParams;
        CardApi2 cardApi2 = this.cardsApi;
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
        // A separate generateRandomUuid call, so this argument gets its own return value instead
        // of the one above.
        String secondRandomUuid = params.generateRandomUuid();
        Boolean accessAllowControlCreds = params.accessAllowControlCreds;
        // Throws when no card id was set. The getters above have already run by then, and their
        // results are dropped.
        String cardId = getCardId();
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
        // The request id is the only value taken from SessionManager.
        String requestId = this.apiSessionManager.getRequestId();
        String apiSessionId = params.getApiSessionId();
        // Arguments are positional and mostly Strings, so the order must match
        // CardApi2.getMailingAddress exactly. cardId follows accessAllowControlCreds.
        Call<AddressContactJO> mailingAddress = cardApi2.getMailingAddress(channelTimeZoneName, userLanguage, apiVersion,
                channelType, localStoreValue, generateRandomUuid,
                generateUuidWithoutDashes, sessionToken,
                groupId, deviceFingerprintValue, secondRandomUuid,
                accessAllowControlCreds, cardId,
                scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID,
                preferenceValue, preferenceValueFallback, roleId,
                sessionId, requestId, apiSessionId,
                params.sessionInputAll);
        // Throws if Retrofit returned null; the string is only the error message.
        Intrinsics.checkExpressionValueIsNotNull(mailingAddress, "cardsApi.getCardMailingA\u2026onParams.sessionInputAll)");
        return mailingAddress;
    }
}
