/*
 * Builds the request that fetches pending instructions with no account filter, through
 * TransactionApi.getEftsRequestList. It passes the shared values held in CommonParams and a
 * request id from SessionManager. The constructor passes the interceptor, Gson and session manager
 * up to ApiCall and keeps the API, session manager and parameters for createCall. Values are read
 * when createCall runs, so each built Call reflects CommonParams at that moment.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.PendingInstructionListJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class AllPendingInstructionsQuery extends ApiCall<PendingInstructionListJO> {
    public final TransactionApi transactionsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public AllPendingInstructionsQuery(TransactionApi transactionsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // super must come first in Java, so ApiCall gets its three objects before any null check
        // below runs.
        super(networkInterceptor, gson, apiSessionManager);
        // These checks throw straight away, naming the parameter, if any constructor argument is
        // null.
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
     * This override only assembles the Retrofit Call; running it is left to the caller.
     */
    @Override
    public Call<PendingInstructionListJO> createCall() {
        TransactionApi transactionApi = this.transactionsApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // Two independent generateRandomUuid calls feed two separate positions in the request.
        String randomUuid = this.commonParams.generateRandomUuid();
        String uuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        // Every argument is positional, so the sequence has to match getEftsRequestList parameter
        // by parameter. Two String slots exchanged would still compile but send swapped values.
        // Nothing here reads fields set after construction, so no setup is needed before calling
        // createCall.
        Call<PendingInstructionListJO> allPendingInstructions = transactionApi.getEftsRequestList(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if the Retrofit interface returns a null Call instead of passing null on.
        Intrinsics.checkExpressionValueIsNotNull(allPendingInstructions, "transactionsApi.getAllPe…onParams.sessionInputAll)");
        return allPendingInstructions;
    }
}
