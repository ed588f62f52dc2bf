/*
 * Builds the Retrofit call that freezes one card. createCall gathers the shared values from
 * CommonParams, a request id from SessionManager and the cardId inherited from CardIdCall, and
 * passes them to CardApi.freezeCard with no request body. The response type is Void. A caller must
 * call setCardId first; otherwise getCardId throws while the call is being built.
 */
package app.api.uniqueid;

import kotlin.jvm.internal.Intrinsics;

import app.api.service.CardApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class FreezeCardCall extends CardIdCall<Void> {
    public final CardApi cardsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * super runs before the Intrinsics checks, so a null gson, interceptor or session manager
     * reaches the base constructor first. The other two arguments are rejected before any field is
     * set.
     */
    public FreezeCardCall(CardApi cardApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager,
            CommonParams commonParams) {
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
        CommonParams params = this.commonParams;
        CardApi cardApi = this.cardsApi;
        String channelTimeZoneName = params.channelTimeZoneName;
        String userLanguage = params.getUserLanguage();
        String apiVersion = params.apiVersion;
        String channelType = params.channelType;
        String localStoreValue = params.getLocalStoreValue();
        // This first UUID generation and the one for secondRandomUuid below are separate calls,
        // each feeding its own argument.
        String generateRandomUuid = params.generateRandomUuid();
        String generateUuidWithoutDashes = params.generateUuidWithoutDashes();
        String sessionToken = params.getSessionToken();
        String groupId = params.groupId;
        String deviceFingerprintValue = params.getDeviceFingerprintValue();
        String secondRandomUuid = params.generateRandomUuid();
        Boolean accessAllowControlCreds = params.accessAllowControlCreds;
        // getCardId throws when no id was set. By then the getters above, including both UUID
        // generations, have already run, and their results are discarded.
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
        // The request id comes from SessionManager, not CommonParams.
        String requestId = this.apiSessionManager.getRequestId();
        String apiSessionId = params.getApiSessionId();
        // Arguments are positional and mostly Strings, so their order must match
        // CardApi.freezeCard exactly. cardId follows accessAllowControlCreds.
        Call<Void> freezeCard = cardApi.freezeCard(channelTimeZoneName, userLanguage, apiVersion, channelType,
                localStoreValue, generateRandomUuid, generateUuidWithoutDashes,
                sessionToken, groupId, deviceFingerprintValue,
                secondRandomUuid, accessAllowControlCreds,
                cardId, scruntinizedSerializedResponse, appVersion, clientId,
                deviceCarrier, deviceModel, osVersion, devicePlatform,
                deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, params.sessionInputAll);
        // Throws if Retrofit returned null; the string is only the error message.
        Intrinsics.checkExpressionValueIsNotNull(freezeCard, "cardsApi.freezeCard(\n   \u2026sessionInputAll\n        )");
        return freezeCard;
    }
}
