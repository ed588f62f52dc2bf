/*
 * Assembles a Retrofit call that creates an outgoing money demand for one account. A caller builds
 * it with the API, the shared CommonParams and a SessionManager, then sets accountId and the
 * request body before createCall runs. createCall reads client, device and session values from
 * CommonParams and a request id from the SessionManager. It passes all of them, with the account
 * and the body, to RallarenApi.createOutgoingMoneyDemand. If accountId or the body is still null,
 * createCall throws UninitializedPropertyAccessException and builds no call.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CreateOutgoingMoneyDemandRequestJO;
import com.garvolia.phoenix.api.swagger.models.CreateOutgoingMoneyDemandResponseJO;
import kotlin.jvm.internal.Intrinsics;

// Builds the call that creates an outgoing money demand for one account.
public final class CreateOutgoingMoneyDemandRequest 
extends ApiCall<CreateOutgoingMoneyDemandResponseJO> {
    /**
     * Must be set before createCall runs; a null value makes createCall throw
     * UninitializedPropertyAccessException naming accountId.
     */
    public String accountId;
    public final RallarenApi api;
    public final CommonParams commonParams;

    /**
     * The body sent with the demand. It must be non-null when createCall runs, and it is checked
     * only after accountId has passed.
     */
    public CreateOutgoingMoneyDemandRequestJO rallaRenMoneyDemandRequest;
    /**
     * Supplies the requestId argument, the only value in the call not taken from commonParams; the
     * same instance is also handed to the ApiCall constructor.
     */
    public final SessionManager apiSessionManager;

    /**
     * Every leading header value is read before the null checks. The CommonParams getters and both
     * UUID generators therefore run even on a call that then throws.
     */
    @Override
    public retrofit2.Call<CreateOutgoingMoneyDemandResponseJO> createCall() {
        RallarenApi api = this.api;
        String channelTimeZoneName = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String apiVersion = commonParams.apiVersion;
        String channelType = commonParams.channelType;
        String localStoreValue = commonParams.getLocalStoreValue();
        // randomUuid and randomUuid1 come from two separate generateRandomUuid calls, and each
        // fills its own argument slot.
        String randomUuid = commonParams.generateRandomUuid();
        String uuidWithoutDashes = commonParams.generateUuidWithoutDashes();
        String sessionToken = commonParams.getSessionToken();
        String groupId = commonParams.groupId;
        String deviceFingerprintValue = commonParams.getDeviceFingerprintValue();
        String randomUuid1 = commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        if (accountId != null) {
            CreateOutgoingMoneyDemandRequestJO rallaRenMoneyDemandRequest = this.rallaRenMoneyDemandRequest;
            if (rallaRenMoneyDemandRequest != null) {
                String scruntinizedSerializedResponse = commonParams.scruntinizedSerializedResponse;
                String appVersion = commonParams.appVersion;
                String clientId = commonParams.clientId;
                String deviceCarrier = commonParams.deviceCarrier;
                String deviceModel = commonParams.deviceModel;
                String osVersion = commonParams.osVersion;
                String devicePlatform = commonParams.devicePlatform;
                String deviceUDID = commonParams.deviceUDID;
                String preferenceValue = commonParams.getPreferenceValue();
                String preferenceValueFallback = commonParams.getPreferenceValueFallback();
                String roleId = commonParams.roleId;
                String sessionId = commonParams.sessionId;
                String requestId = apiSessionManager.getRequestId();
                String apiSessionId = commonParams.getApiSessionId();
                String sessionInputAll = commonParams.sessionInputAll;
                // Here the body comes right after accountId, before
                // scruntinizedSerializedResponse. SendRallarenRequest puts its body last instead,
                // so argument order cannot be copied between the two.
                retrofit2.Call<CreateOutgoingMoneyDemandResponseJO> call = api.createOutgoingMoneyDemand(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, randomUuid1, accessAllowControlCreds, accountId, rallaRenMoneyDemandRequest, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
                // Throws IllegalStateException if the API handed back null, so the caller always
                // receives a non-null call; the string is only the error message.
                Intrinsics.checkExpressionValueIsNotNull((Object)call, "interacApi.postOutgoingM…onParams.sessionInputAll)");
                return call;
            } else {
                // The exception names "rallaRenMoneyDemandRequestJO", not the field name.
                Intrinsics.throwUninitializedPropertyAccessException("rallaRenMoneyDemandRequestJO");
                // Never reached, because the call above always throws; it only lets the branch end
                // without a return value.
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
    }

    /**
     * The null checks run after super, and a null argument throws before any field is assigned.
     * accountId and rallaRenMoneyDemandRequest start null and are left for the caller to set.
     */
    public CreateOutgoingMoneyDemandRequest(RallarenApi interacApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(interacApi, "interacApi");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        // interacApi is stored under the name api; both names refer to the same RallarenApi.
        this.api = interacApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }
}
