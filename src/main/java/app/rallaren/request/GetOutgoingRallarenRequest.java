/*
 * Assembles a Retrofit call that lists the outgoing e-transfers of one account over a date range.
 * It follows the same steps as GetOutgoingMoneyDemandForAccountRequest. The caller sets accountId,
 * toDate and fromDate, and createCall reads CommonParams and a SessionManager request id. It then
 * checks the fields in that order and calls RallarenApi.getOutgoingEtransfersForAccount. The
 * result is a ListEnvelopeGetOutgoingRallarenResponseJO instead of a money-demand list.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeGetOutgoingRallarenResponseJO;
import org.threeten.bp.OffsetDateTime;
import kotlin.jvm.internal.Intrinsics;

// Builds the call that lists the outgoing e-transfers of one account between two dates.
public final class GetOutgoingRallarenRequest 
extends ApiCall<ListEnvelopeGetOutgoingRallarenResponseJO> {
    public final RallarenApi api;
    public final CommonParams commonParams;

    /**
     * Must be non-null when createCall runs; a missing value throws
     * UninitializedPropertyAccessException that carries the field's name.
     */
    public String accountId;
    public OffsetDateTime toDate;
    public OffsetDateTime fromDate;
    /**
     * getRequestId is called once per createCall, and only after all three fields have passed
     * their checks.
     */
    public final SessionManager apiSessionManager;

    /**
     * Example: with accountId set and both dates null, the exception names toDate, because each
     * check is nested inside the one before it.
     */
    @Override
    public retrofit2.Call<ListEnvelopeGetOutgoingRallarenResponseJO> createCall() {
        RallarenApi api = this.api;
        String channelTimeZoneName = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String apiVersion = commonParams.apiVersion;
        String channelType = commonParams.channelType;
        String localStoreValue = commonParams.getLocalStoreValue();
        String randomUuid = commonParams.generateRandomUuid();
        String uuidWithoutDashes = commonParams.generateUuidWithoutDashes();
        String sessionToken = commonParams.getSessionToken();
        String groupId = commonParams.groupId;
        String deviceFingerprintValue = commonParams.getDeviceFingerprintValue();
        String randomUuid1 = commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = commonParams.accessAllowControlCreds;
        // Each field is copied to a local before its null check, so the value checked is the value
        // passed, even if the field changes meanwhile.
        String accountId = this.accountId;
        if (accountId != null) {
            OffsetDateTime toDate = this.toDate;
            if (toDate != null) {
                OffsetDateTime fromDate = this.fromDate;
                if (fromDate != null) {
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
                    // Arguments are positional and must match the RallarenApi signature. toDate
                    // comes before fromDate; both have the same type, so a swap would still
                    // compile.
                    retrofit2.Call<ListEnvelopeGetOutgoingRallarenResponseJO> call = api.getOutgoingEtransfersForAccount(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, randomUuid1, accessAllowControlCreds, accountId, toDate, fromDate, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
                    // Throws IllegalStateException if the API returned null; otherwise the call is
                    // handed to the caller unchanged.
                    Intrinsics.checkExpressionValueIsNotNull((Object)call, "api.getOutgoingRallaren…onParams.sessionInputAll)");
                    return call;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fromDate");
                    // Never reached, because the call above always throws.
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toDate");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
    }

    /**
     * Each argument is null-checked after super. accountId and both dates start null and must be
     * set before createCall.
     */
    public GetOutgoingRallarenRequest(RallarenApi api, CommonParams commonParams, SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }
}
