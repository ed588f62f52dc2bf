/*
 * Builds the card API call that sets a new nickname for an account customer and returns the
 * updated NickNameJO. Callers set newNickname and accountCustomerId. The ApiCall base class, given
 * the interceptor, Gson and session manager, then obtains the call from createCall. Each
 * createCall wraps the nickname in a fresh NickNameJO and reads the shared CommonParams and
 * session manager at that moment.
 */
package app.account.request;

import app.api.service.CardApi2;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.NickNameJO;
import com.google.gson.Gson;

public final class UpdateNickname extends ApiCall<NickNameJO> {
    /**
     * Identifies the customer in the call. It has no default, so createCall throws if it is still
     * null.
     */
    public String accountCustomerId;
    public final CardApi2 cardsApi;
    public final CommonParams commonParams;
    /**
     * The text placed in the request body. It is checked before accountCustomerId, so it is the
     * field named in the error when both are unset.
     */
    public String newNickname;
    public final SessionManager sessionManager;

    public UpdateNickname(CardApi2 cardsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(cardsApi, "cardsApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.cardsApi = cardsApi;
        this.sessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<NickNameJO> createCall() {
        // A new body object is made on every call, so the nickname is taken from the field at call
        // time.
        NickNameJO nickNameJO = new NickNameJO();
        String newNickname = this.newNickname;
        // Nothing below runs without a nickname. If it is missing, the NickNameJO just built is
        // dropped and the else branch throws.
        if (newNickname != null) {
            nickNameJO.setNickname(newNickname);
            CardApi2 cardsApi = this.cardsApi;
            CommonParams channelParams = this.commonParams;
            String channelTimeZoneName = channelParams.channelTimeZoneName;
            String userLanguage = channelParams.getUserLanguage();
            CommonParams versionParams = this.commonParams;
            String apiVersion = versionParams.apiVersion;
            String channelType = versionParams.channelType;
            String localStoreValue = versionParams.getLocalStoreValue();
            String generateRandomUuid = this.commonParams.generateRandomUuid();
            String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
            String sessionToken = this.commonParams.getSessionToken();
            CommonParams groupParams = this.commonParams;
            String groupId = groupParams.groupId;
            String deviceFingerprintValue = groupParams.getDeviceFingerprintValue();
            String secondRandomUuid = this.commonParams.generateRandomUuid();
            Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
            // This check runs only after the headers and UUIDs above have been produced, so those
            // reads still happen when the id is missing.
            String accountCustomerId = this.accountCustomerId;
            if (accountCustomerId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountCustomerId");
                throw null;
            }
            CommonParams deviceParams = this.commonParams;
            String scruntinizedSerializedResponse = deviceParams.scruntinizedSerializedResponse;
            String appVersion = deviceParams.appVersion;
            String clientId = deviceParams.clientId;
            String deviceCarrier = deviceParams.deviceCarrier;
            String deviceModel = deviceParams.deviceModel;
            String osVersion = deviceParams.osVersion;
            String devicePlatform = deviceParams.devicePlatform;
            String deviceUDID = deviceParams.deviceUDID;
            String preferenceValue = deviceParams.getPreferenceValue();
            String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
            CommonParams sessionParams = this.commonParams;
            // Arguments are positional. sessionToken comes before groupId, and the body comes
            // before accountCustomerId, as updateNickname expects.
            retrofit2.Call<NickNameJO> putNickname = cardsApi.updateNickname(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, nickNameJO, accountCustomerId, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, sessionParams.roleId, sessionParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
            // Throws IllegalStateException if updateNickname returns null.
            Intrinsics.checkExpressionValueIsNotNull(putNickname, "cardsApi.putNickname(\n  \u2026onParams.sessionInputAll)");
            return putNickname;
        } else {
            // Always throws when newNickname is null, so the throw null after it is unreachable.
            Intrinsics.throwUninitializedPropertyAccessException("newNickname");
            throw null;
        }
    }
}
