/*
 * Assembles a Retrofit call that fetches a list envelope of outgoing money demands for one account
 * within a date range. A caller sets accountId, toDate and fromDate after construction. createCall
 * reads the shared header values from CommonParams and a request id from the SessionManager. It
 * checks the three fields in the order accountId, toDate, fromDate and passes them to
 * RallarenApi.getOutgoingMoneyDemandsForAccount. The first null it finds is the one named in the
 * thrown UninitializedPropertyAccessException.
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

// Builds the call that lists the outgoing money demands of one account between two dates.
public final class GetOutgoingMoneyDemandForAccountRequest 
extends ApiCall<ListEnvelopeGetOutgoingMoneyDemandResponseJO> {
    public final RallarenApi api;
    public final CommonParams commonParams;

    /**
     * Required before createCall runs. Nothing here checks that fromDate falls before toDate, so
     * the caller must keep the two dates in order.
     */
    public String accountId;
    public OffsetDateTime toDate;
    public OffsetDateTime fromDate;
    public final SessionManager apiSessionManager;

    /**
     * Example: with accountId set and toDate null, this reads the leading headers and generates
     * two UUIDs, then throws naming toDate without reading fromDate.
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
        String accountId = this.accountId;
        if (accountId != null) {
            // Each field is copied to a local before its check, so the value checked is the value
            // passed on.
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
                    // toDate is passed before fromDate, following this method's parameter order.
                    // The result type is the same list envelope that
                    // GetOutgoingMoneyDemandListRequest returns.
                    retrofit2.Call<ListEnvelopeGetOutgoingMoneyDemandResponseJO> call = api.getOutgoingMoneyDemandsForAccount(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, randomUuid1, accessAllowControlCreds, accountId, toDate, fromDate, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
                    // Throws IllegalStateException if getOutgoingMoneyDemandsForAccount returned
                    // null.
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
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
    }

    /**
     * The parameter order is api, commonParams, networkInterceptor, gson, apiSessionManager. The
     * create and send requests take gson before networkInterceptor.
     */
    public GetOutgoingMoneyDemandForAccountRequest(RallarenApi api, CommonParams commonParams, SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager) {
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
