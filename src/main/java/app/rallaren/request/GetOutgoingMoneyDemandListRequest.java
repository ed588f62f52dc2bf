/*
 * Assembles a Retrofit call that lists outgoing money demands within a date range, without
 * limiting them to one account. The caller sets toDate and fromDate. createCall collects header
 * values from CommonParams and a SessionManager request id, checks toDate then fromDate, and calls
 * RallarenApi.getOutgoingMoneyDemands. It returns the same list envelope type as
 * GetOutgoingMoneyDemandForAccountRequest, whose call differs only by the accountId argument.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeGetOutgoingMoneyDemandResponseJO;
import org.threeten.bp.OffsetDateTime;
import kotlin.jvm.internal.Intrinsics;

// Builds the call that lists the outgoing money demands between two dates.
public final class GetOutgoingMoneyDemandListRequest
 extends ApiCall<ListEnvelopeGetOutgoingMoneyDemandResponseJO> {
    public final RallarenApi api;
    public final CommonParams commonParams;

    /**
     * Both dates must be non-null when createCall runs. toDate is checked first, so if both are
     * null the exception names toDate.
     */
    public OffsetDateTime toDate;
    public OffsetDateTime fromDate;
    public final SessionManager apiSessionManager;

    /**
     * The header values are read before the date checks. generateRandomUuid therefore runs twice
     * and generateUuidWithoutDashes once, even when the call then throws.
     */
    @Override
    public retrofit2.Call<ListEnvelopeGetOutgoingMoneyDemandResponseJO> createCall() {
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
                // The date pair sits where the per-account variant puts accountId, and the same
                // trailing client and session values follow it.
                retrofit2.Call<ListEnvelopeGetOutgoingMoneyDemandResponseJO> call = api.getOutgoingMoneyDemands(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, randomUuid1, accessAllowControlCreds, toDate, fromDate, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
                // Throws IllegalStateException if getOutgoingMoneyDemands returned null; the
                // string is only the message.
                Intrinsics.checkExpressionValueIsNotNull((Object)call, "api.getOutgoingMoneyDema…onParams.sessionInputAll)");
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
    }

    /**
     * Only api, commonParams and apiSessionManager are kept in fields; networkInterceptor and gson
     * go only to the ApiCall constructor.
     */
    public GetOutgoingMoneyDemandListRequest(RallarenApi api, CommonParams commonParams, SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager) {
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
