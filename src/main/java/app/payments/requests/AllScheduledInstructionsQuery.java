/*
 * Builds the request that fetches every scheduled instruction, returned as a
 * ListEnvelopeScheduledInstructionsJO, through TransactionApi.getScheduledInstructions. No account
 * or page filter is set on this object. Each request is built from the shared values in
 * CommonParams plus SessionManager's request id. ApiCall receives the interceptor, Gson and
 * session manager in the constructor, and createCall reads the remaining state each time it runs.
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

/**
 * The type argument fixes the body type of the Call that createCall returns.
 */
public final class AllScheduledInstructionsQuery extends ApiCall<ListEnvelopeScheduledInstructionsJO> {
    public final TransactionApi transactionsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public AllScheduledInstructionsQuery(TransactionApi transactionsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // Runs before the null checks, because a Java constructor must call super first.
        super(networkInterceptor, gson, apiSessionManager);
        // Each null check throws at once with the parameter's name.
        Intrinsics.checkParameterIsNotNull(transactionsApi, "transactionsApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.transactionsApi = transactionsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    /**
     * Builds the Call without executing it; dispatch is outside this method.
     */
    @Override
    public Call<ListEnvelopeScheduledInstructionsJO> createCall() {
        TransactionApi transactionApi = this.transactionsApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // A first random UUID; a second, separate generateRandomUuid call supplies
        // secondRandomUuid below.
        String randomUuid = this.commonParams.generateRandomUuid();
        String uuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        // getScheduledInstructions takes its values by position, so this argument order must match
        // its declaration. Exchanging two adjacent String arguments would compile silently and
        // send each in the other's slot. The Call depends only on injected objects, so it can be
        // built as soon as the object exists.
        Call<ListEnvelopeScheduledInstructionsJO> allScheduledInstructions = transactionApi.getScheduledInstructions(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if the API produced a null Call, so a null never reaches the caller.
        Intrinsics.checkExpressionValueIsNotNull(allScheduledInstructions, "transactionsApi.getAllSc…sessionInputAll\n        )");
        return allScheduledInstructions;
    }
}
