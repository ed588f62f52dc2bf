/*
 * Creates an EFT funds-out instruction for one account. The caller-set account id and request body
 * are joined with the shared CommonParams values into a Retrofit call on EftApi that yields a
 * CreateEftFundsOutResponseJO. Before createCall runs, the caller must assign accountId and the
 * request field eftFundsInRequestJO, which holds a CreateEftFundsOutRequestJO. createCall tests
 * accountId first and then the body, and throws UninitializedPropertyAccessException for the first
 * one that is missing. The interceptor, Gson and session manager go to ApiCall, and the session
 * manager is also kept for the request id.
 */
package e.a.a.f0.i.funds;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CreateEftFundsOutRequestJO;
import com.garvolia.phoenix.api.swagger.models.CreateEftFundsOutResponseJO;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

public final class CreateEftFundsOutTask extends ApiCall<CreateEftFundsOutResponseJO> {
    /**
     * The account for the funds-out instruction; while it is null, createCall throws
     * UninitializedPropertyAccessException naming accountId.
     */
    public String accountId;
    public final CommonParams commonParams;
    /**
     * Holds the outgoing request body despite its name; it is checked only after accountId, and
     * its exception message uses the field name eftFundsInRequestJO.
     */
    public CreateEftFundsOutRequestJO eftFundsInRequestJO;
    public final EftApi fundsMovementApi;
    public final SessionManager apiSessionManager;

    public CreateEftFundsOutTask(EftApi fundsMovementApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        // Java requires the super call first, so ApiCall gets the arguments before the null checks
        // below run; gson is passed through and not kept.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(fundsMovementApi, "fundsMovementApi");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.fundsMovementApi = fundsMovementApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    // Builds the request from the common parameters; fails on any property that was never set.
    @Override // app.network.request.ApiCall
    public retrofit2.Call<CreateEftFundsOutResponseJO> createCall() {
        EftApi eftApi = this.fundsMovementApi;
        // This first group of CommonParams values is read before the property checks, so these
        // getters run even when the method then throws.
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        // generateRandomUuid is called again here rather than reusing the earlier result, so each
        // of the two arguments gets its own call.
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        if (accountId != null) {
            CreateEftFundsOutRequestJO createEftFundsOutRequestJO = this.eftFundsInRequestJO;
            if (createEftFundsOutRequestJO != null) {
                // The second group of values, including the request id from SessionManager, is
                // read only once both properties are known to be set.
                String scruntinizedSerializedResponse = this.commonParams.scruntinizedSerializedResponse;
                String appVersion = this.commonParams.appVersion;
                String clientId = this.commonParams.clientId;
                String deviceCarrier = this.commonParams.deviceCarrier;
                String deviceModel = this.commonParams.deviceModel;
                String osVersion = this.commonParams.osVersion;
                String devicePlatform = this.commonParams.devicePlatform;
                String deviceUDID = this.commonParams.deviceUDID;
                String preferenceValue = this.commonParams.getPreferenceValue();
                String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
                String roleId = this.commonParams.roleId;
                String sessionId = this.commonParams.sessionId;
                String requestId = this.apiSessionManager.getRequestId();
                String apiSessionId = this.commonParams.getApiSessionId();
                String sessionInputAll = this.commonParams.sessionInputAll;
                // accountId and the body come right after accessAllowControlCreds, and
                // sessionInputAll comes last; this order must match createEftFundsOutInstruction's
                // parameters.
                return eftApi.createEftFundsOutInstruction(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, generateRandomUuid2, accessAllowControlCreds, accountId, createEftFundsOutRequestJO, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
            }
            // Reached with accountId set but no body; the helper always throws, and throw null is
            // never reached but stops Java from seeing a path without a return.
            Intrinsics.throwUninitializedPropertyAccessException("eftFundsInRequestJO");
            throw null;
        }
        // Reached when accountId is null; because that check comes first, this message wins even
        // when the body is also missing.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
