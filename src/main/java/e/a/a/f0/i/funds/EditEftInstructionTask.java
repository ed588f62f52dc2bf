/*
 * Updates an existing EFT instruction on one account. The caller-set account id, instruction id
 * and update body are joined with the shared CommonParams values into a Retrofit call on EftApi,
 * which yields an UpdateEftInstructionResponseJO. All three properties must be assigned before
 * createCall. They are checked in the order accountId, instructionId, updateEftInstructionJO, and
 * the first null one produces an UninitializedPropertyAccessException naming it. The interceptor,
 * Gson and session manager go to ApiCall, and the session manager also supplies the request id.
 */
package e.a.a.f0.i.funds;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.UpdateEftInstructionJO;
import com.garvolia.phoenix.api.swagger.models.UpdateEftInstructionResponseJO;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

public final class EditEftInstructionTask extends ApiCall<UpdateEftInstructionResponseJO> {
    /**
     * Identifies the account; it is checked first, so with several properties unset the error
     * names accountId.
     */
    public String accountId;
    public final CommonParams commonParams;
    public final EftApi fundsMovementApi;
    public final SessionManager apiSessionManager;
    /**
     * Identifies which instruction is updated; it is checked only after accountId has passed.
     */
    public String instructionId;
    /**
     * The update body; it is checked last, after the second batch of CommonParams values has been
     * read.
     */
    public UpdateEftInstructionJO updateEftInstructionJO;

    public EditEftInstructionTask(EftApi fundsMovementApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        // Java requires the super call to come first, so ApiCall gets its arguments before the
        // null checks run; gson is passed through and not stored.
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
    public retrofit2.Call<UpdateEftInstructionResponseJO> createCall() {
        EftApi eftApi = this.fundsMovementApi;
        // The first group of CommonParams values is read before any property check, so these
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
        // generateRandomUuid is invoked again here, so this argument takes a separate call's
        // result rather than the earlier one.
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        if (accountId != null) {
            String instructionId = this.instructionId;
            if (instructionId != null) {
                // Read only after both ids have passed their checks, but before the update body is
                // checked, so a missing body still triggers these getters and the request id
                // lookup.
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
                UpdateEftInstructionJO updateEftInstructionJO = this.updateEftInstructionJO;
                if (updateEftInstructionJO != null) {
                    // accountId and instructionId follow accessAllowControlCreds, and the update
                    // body comes last, after sessionInputAll; the order must match
                    // updateEftInstruction's parameters.
                    return eftApi.updateEftInstruction(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, generateRandomUuid2, accessAllowControlCreds, accountId, instructionId, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll, updateEftInstructionJO);
                }
                // Both ids are set but the body is missing; the helper always throws, so the throw
                // null below is unreachable and only satisfies Java's return rules.
                Intrinsics.throwUninitializedPropertyAccessException("updateEftInstructionJO");
                throw null;
            }
            // accountId is set but instructionId is null; the body is not examined on this path.
            Intrinsics.throwUninitializedPropertyAccessException("instructionId");
            throw null;
        }
        // accountId is null; no other property is examined, because this check comes first.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
