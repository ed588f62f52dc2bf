/*
 * Creates a scheduled transfer from one account through EftApi and yields a
 * ScheduledPaymentResponseJO. Call configure first: it stores the account id and builds a fresh
 * ScheduleTransferRequestJO from the amount, frequency, dates and target party. createCall then
 * joins those two values with the shared CommonParams values into a Retrofit call. It throws
 * UninitializedPropertyAccessException naming accountId or scheduledTransferRequestJO if either is
 * still null at that point. The interceptor, Gson and session manager go to ApiCall, and the
 * session manager also supplies the request id.
 */
package e.a.a.f0.i.funds;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ScheduleTransferRequestJO;
import com.garvolia.phoenix.api.swagger.models.ScheduledPaymentResponseJO;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

import java.math.BigDecimal;

public final class CreateScheduledPaymentTask extends ApiCall<ScheduledPaymentResponseJO> {
    /**
     * Set by configure or directly by the caller; createCall refuses to build a call while this is
     * null.
     */
    public String accountId;
    public final CommonParams commonParams;
    public final EftApi fundsMovementApi;
    /**
     * Replaced by a new object on each configure call, so values from an earlier configure never
     * carry into the next request.
     */
    public ScheduleTransferRequestJO scheduledTransferRequestJO;
    public final SessionManager apiSessionManager;

    public CreateScheduledPaymentTask(EftApi fundsMovementApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        // The superclass constructor must run first in Java, so ApiCall receives the arguments
        // before they are checked for null; gson is not kept in this class.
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

    /**
     * accountId, amount, frequency, startDate and toPartyId are checked for null, but endDate is
     * not, so passing null for it leaves the end date unset in the request. For example,
     * configure("acct", new BigDecimal("25.00"), frequency, "start", "party", null) stores "acct"
     * and a request with amount 25.00, that frequency, that start date, party "party" and a null
     * end date. The object built here is never modified again in this class.
     */
    public final void configure(String accountId, BigDecimal amount, ScheduleTransferRequestJO.FrequencyEnum frequency, String startDate, String toPartyId, String endDate) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(toPartyId, "toPartyId");
        // The account id is stored before the request object is built; all null checks above have
        // already passed, so a rejected argument leaves both fields as they were.
        this.accountId = accountId;
        ScheduleTransferRequestJO scheduleTransferRequestJO = new ScheduleTransferRequestJO();
        scheduleTransferRequestJO.setAmount(amount);
        scheduleTransferRequestJO.setFrequency(frequency);
        scheduleTransferRequestJO.setStartDate(startDate);
        scheduleTransferRequestJO.setEndDate(endDate);
        scheduleTransferRequestJO.setToPartyId(toPartyId);
        this.scheduledTransferRequestJO = scheduleTransferRequestJO;
    }

    // Builds the request from the common parameters; fails on any property that was never set.
    @Override // app.network.request.ApiCall
    public retrofit2.Call<ScheduledPaymentResponseJO> createCall() {
        EftApi eftApi = this.fundsMovementApi;
        // These CommonParams reads run before any property check, so the getters and UUID
        // generation happen even when the method ends by throwing.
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
        // A second, separate generateRandomUuid call, so this argument does not reuse the earlier
        // result.
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        if (accountId != null) {
            // Unlike the instruction tasks, the remaining values and the request id are read once
            // accountId passes but before the request body is checked.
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
            ScheduleTransferRequestJO scheduleTransferRequestJO = this.scheduledTransferRequestJO;
            if (scheduleTransferRequestJO != null) {
                // The request body is the last argument, after sessionInputAll, and accountId
                // follows accessAllowControlCreds; the order must match createScheduledTransfer's
                // parameters.
                return eftApi.createScheduledTransfer(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, generateRandomUuid2, accessAllowControlCreds, accountId, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll, scheduleTransferRequestJO);
            }
            // Reached when accountId is set but no request body exists, for example when accountId
            // was assigned directly without configure; the helper always throws, so throw null
            // never runs.
            Intrinsics.throwUninitializedPropertyAccessException("scheduledTransferRequestJO");
            throw null;
        }
        // Reached whenever accountId is null; since it is checked first, this error takes
        // precedence over a missing request body.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
