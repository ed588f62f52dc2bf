/*
 * Builds the Retrofit call that activates one card. createCall wraps authType and refId in an
 * ActivateCardRequestJO body, reads the shared per-request values from CommonParams and a request
 * id from SessionManager, and passes them with the inherited cardId to CardApi.activateCard.
 * authType, refId and cardId are mutable state that a caller must fill before createCall runs. If
 * any of them is unset, building stops with an UninitializedPropertyAccessException instead of
 * returning a call. The response type is Void, so no body object is handed back.
 */
package app.api.uniqueid;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO;

import app.api.service.CardApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class ActivateCardCall extends CardIdCall<Void> {
    /**
     * authType and refId have no setters, so callers assign them directly. Both stay null until
     * assigned, and createCall rejects a null in either.
     */
    public ActivateCardRequestJO.AuthenticationTypeEnum authType;
    public String refId;
    public final CardApi cardsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * super runs before the Intrinsics checks, so a null gson, interceptor or session manager
     * reaches the base constructor before being rejected here; a null cardApi or commonParams
     * fails before any field is assigned.
     */
    public ActivateCardCall(CardApi cardApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor,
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
    public Call<Void> createCall() {
        ActivateCardRequestJO activateCardRequestJO = new ActivateCardRequestJO();
        // The field is read once into a local, so the null check and the later use see the same
        // value.
        ActivateCardRequestJO.AuthenticationTypeEnum authenticationTypeEnum = this.authType;
        if (authenticationTypeEnum != null) {
            activateCardRequestJO.setAuthenticationType(authenticationTypeEnum);
            String referenceId = this.refId;
            if (referenceId != null) {
                activateCardRequestJO.setReferenceId(referenceId);
                CommonParams params = this.commonParams;
                CardApi cardApi = this.cardsApi;
                String channelTimeZoneName = params.channelTimeZoneName;
                String userLanguage = params.getUserLanguage();
                String apiVersion = params.apiVersion;
                String channelType = params.channelType;
                String localStoreValue = params.getLocalStoreValue();
                // generateRandomUuid is called a second time instead of reusing the first result,
                // so this argument position gets its own call's return value.
                String generateRandomUuid = params.generateRandomUuid();
                String generateUuidWithoutDashes = params.generateUuidWithoutDashes();
                String sessionToken = params.getSessionToken();
                String groupId = params.groupId;
                String deviceFingerprintValue = params.getDeviceFingerprintValue();
                String secondRandomUuid = params.generateRandomUuid();
                Boolean accessAllowControlCreds = params.accessAllowControlCreds;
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
                // The request id comes from SessionManager, not CommonParams, unlike every other
                // header value here.
                String requestId = this.apiSessionManager.getRequestId();
                String apiSessionId = params.getApiSessionId();
                // Arguments are positional and mostly Strings, so their order must match the
                // CardApi.activateCard declaration exactly; a swap would still compile. The
                // request body sits just before cardId.
                Call<Void> activateCard = cardApi.activateCard(channelTimeZoneName, userLanguage, apiVersion,
                        channelType, localStoreValue, generateRandomUuid,
                        generateUuidWithoutDashes, sessionToken, groupId,
                        deviceFingerprintValue, secondRandomUuid,
                        accessAllowControlCreds, activateCardRequestJO, cardId, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier,
                        deviceModel, osVersion, devicePlatform,
                        deviceUDID, preferenceValue, preferenceValueFallback,
                        roleId, sessionId, requestId, apiSessionId,
                        params.sessionInputAll);
                // Throws if Retrofit returned null; the string is only the error message.
                Intrinsics.checkExpressionValueIsNotNull(activateCard, "cardsApi.activateCard(\n \u2026sessionInputAll\n        )");
                return activateCard;
            }
            // Reached only when refId is null. The call always throws, so the throw null below
            // never runs and only satisfies Java's rule that the method must return or throw.
            Intrinsics.throwUninitializedPropertyAccessException("refId");
            throw null;
        }
        // Reached only when authType is null, before refId or cardId are looked at.
        Intrinsics.throwUninitializedPropertyAccessException("authType");
        throw null;
    }
}
