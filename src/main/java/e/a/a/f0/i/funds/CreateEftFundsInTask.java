/*
 * Creates an EFT funds-in instruction for one account. The account id and request body that the
 * caller has set are combined with the shared CommonParams values into a Retrofit call on EftApi,
 * which yields a CreateEftFundsInResponseJO. Both accountId and eftFundsInRequestJO must be
 * assigned before createCall. The method checks them in that order and throws an
 * UninitializedPropertyAccessException naming the first one that is missing. The interceptor, Gson
 * and session manager go to ApiCall, and the session manager is kept as well to supply the request
 * id.
 */
package e.a.a.f0.i.funds;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CreateEftFundsInRequestJO;
import com.garvolia.phoenix.api.swagger.models.CreateEftFundsInResponseJO;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

public final class CreateEftFundsInTask extends ApiCall<CreateEftFundsInResponseJO> {
    /**
     * The account the funds-in instruction is created for; createCall throws
     * UninitializedPropertyAccessException naming accountId if this is still null.
     */
    public String accountId;
    public final CommonParams commonParams;
    public final EftApi fundsMovementApi;
    public final SessionManager apiSessionManager;
    /**
     * The body of the instruction, set by the caller; it is only checked once accountId has
     * passed, so with both unset the error names accountId.
     */
    public CreateEftFundsInRequestJO eftFundsInRequestJO;

    public CreateEftFundsInTask(EftApi fundsMovementApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        // The superclass constructor has to come first in Java, so ApiCall receives the arguments
        // before the null checks run; gson is not stored in this class.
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
    public retrofit2.Call<CreateEftFundsInResponseJO> createCall() {
        EftApi eftApi = this.fundsMovementApi;
        // The first block of CommonParams values is read before any property check, so these
        // getters run even when the method then throws for a missing property.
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
        // A second generateRandomUuid call, kept separate from the earlier one, so each argument
        // gets its own call's result.
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        if (accountId != null) {
            CreateEftFundsInRequestJO createEftFundsInRequestJO = this.eftFundsInRequestJO;
            if (createEftFundsInRequestJO != null) {
                // The remaining device and session values are read only after both properties have
                // passed their checks, so a missing property skips these getters and the request
                // id lookup.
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
                // accountId and the request body follow accessAllowControlCreds in the argument
                // list, and sessionInputAll comes last; the order must match
                // createEftFundsInInstruction's parameters.
                return eftApi.createEftFundsInInstruction(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, generateRandomUuid2, accessAllowControlCreds, accountId, createEftFundsInRequestJO, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
            }
            // Reached when accountId is set but the request body is not; the helper always throws,
            // so the throw null below it never executes.
            Intrinsics.throwUninitializedPropertyAccessException("eftFundsInRequestJO");
            throw null;
        }
        // Reached when accountId is null, whatever the state of the request body, because
        // accountId is tested first.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
