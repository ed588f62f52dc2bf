/*
 * Builds the request for one account's scheduled instructions through
 * TransactionApi.getAccountScheduledInstructions. It combines a caller-assigned accountId with the
 * shared values in CommonParams and SessionManager's request id. The constructor passes the
 * interceptor, Gson and session manager to ApiCall. createCall reads all state when it runs, so
 * accountId can be set or changed between calls.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeScheduledInstructionsJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class ScheduledInstructionsTransitionQuery extends ApiCall<ListEnvelopeScheduledInstructionsJO> {
    /**
     * Assigned by the caller; createCall sends whatever it holds.
     */
    public String accountId;
    public final TransactionApi transitionApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public ScheduledInstructionsTransitionQuery(TransactionApi transitionApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // Runs before the null checks, since Java requires super first.
        super(networkInterceptor, gson, apiSessionManager);
        // Each check throws, naming the parameter, when a null is passed.
        Intrinsics.checkParameterIsNotNull(transitionApi, "transitionApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.transitionApi = transitionApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    /**
     * Builds the Retrofit Call without executing it.
     */
    @Override
    public Call<ListEnvelopeScheduledInstructionsJO> createCall() {
        TransactionApi transactionApi = this.transitionApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String randomUuid = this.commonParams.generateRandomUuid();
        String uuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        // A second, separate generateRandomUuid call.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        // accountId is sent exactly as read. This method does not check it, so whatever the caller
        // set, null included, goes to getAccountScheduledInstructions.
        String accountId = this.accountId;
        // accountId follows accessAllowControlCreds. The positional order must match
        // getAccountScheduledInstructions, because exchanging two Strings would compile silently.
        Call<ListEnvelopeScheduledInstructionsJO> accountScheduledInstructions = transactionApi.getAccountScheduledInstructions(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountId, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if the API handed back a null Call.
        Intrinsics.checkExpressionValueIsNotNull(accountScheduledInstructions, "transitionApi.getAccount…onParams.sessionInputAll)");
        return accountScheduledInstructions;
    }
}
