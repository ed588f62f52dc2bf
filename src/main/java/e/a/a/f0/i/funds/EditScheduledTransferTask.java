/*
 * Updates an existing scheduled transfer on one account. The caller-set account id, instruction id
 * and new ScheduleTransferRequestJO are combined with the shared CommonParams values into a
 * Retrofit call on EftApi that yields a ScheduleTransferResponseJO. All three properties must be
 * set before createCall. That method checks accountId, then instructionId, then the request body,
 * and throws UninitializedPropertyAccessException naming the first one that is null. The
 * interceptor, Gson and session manager go to ApiCall, and the session manager is also kept for
 * the request id.
 */
package e.a.a.f0.i.funds;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ScheduleTransferRequestJO;
import com.garvolia.phoenix.api.swagger.models.ScheduleTransferResponseJO;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

public final class EditScheduledTransferTask extends ApiCall<ScheduleTransferResponseJO> {
    /**
     * The account holding the scheduled transfer; it is checked first, so with several properties
     * unset the error names accountId.
     */
    public String accountId;
    public final CommonParams commonParams;
    public final EftApi fundsMovementApi;
    public final SessionManager apiSessionManager;
    /**
     * Identifies the scheduled transfer to change; it is only examined once accountId is non-null.
     */
    public String instructionId;
    /**
     * The replacement schedule; it is checked last, after the second batch of CommonParams reads.
     */
    public ScheduleTransferRequestJO scheduleTransferRequestJO;

    public EditScheduledTransferTask(EftApi fundsMovementApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        // The superclass constructor must run first in Java, so ApiCall receives the arguments
        // before these null checks; gson is not kept in this class.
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
    public retrofit2.Call<ScheduleTransferResponseJO> createCall() {
        EftApi eftApi = this.fundsMovementApi;
        // This first group of CommonParams values is read before any property check, so these
        // getters run even if the method ends by throwing.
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
        // A second generateRandomUuid call, separate from the one above, so each argument gets its
        // own call's result.
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        if (accountId != null) {
            String instructionId = this.instructionId;
            if (instructionId != null) {
                // Read once both ids are set but before the request body is checked, so a missing
                // body still triggers these getters and the request id lookup.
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
                ScheduleTransferRequestJO scheduleTransferRequestJO = this.scheduleTransferRequestJO;
                if (scheduleTransferRequestJO != null) {
                    // accountId and instructionId follow accessAllowControlCreds, and the request
                    // body is the final argument after sessionInputAll; the order must match
                    // updateScheduledTransfer's parameters.
                    return eftApi.updateScheduledTransfer(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, generateRandomUuid2, accessAllowControlCreds, accountId, instructionId, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll, scheduleTransferRequestJO);
                }
                // Both ids are present but the body is null; the helper always throws, so throw
                // null below never runs and only keeps Java from seeing a path without a return.
                Intrinsics.throwUninitializedPropertyAccessException("scheduleTransferRequestJO");
                throw null;
            }
            // accountId is set but instructionId is null; the request body is not examined on this
            // path.
            Intrinsics.throwUninitializedPropertyAccessException("instructionId");
            throw null;
        }
        // accountId is null; since it is tested first, this is the error whenever it is unset,
        // regardless of the other two properties.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
