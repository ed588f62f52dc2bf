/*
 * Builds the network call that lowers an account's overdraft limit, in the same way as the add
 * request. The caller must set accountId, requestId and decreaseRequest before the ApiCall base
 * calls createCall. createCall gathers values from CommonParams and SessionManager and calls
 * OverdraftLimitApi.decreaseOverdraftLimit. There is no handleException override here, so an empty
 * response body gets whatever handling the base class gives it, unlike the add request.
 */
package app.overdraft.limit;

import app.api.service.OverdraftLimitApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitDecreaseJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitResponseJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * The public fields are mutable and stay set between calls, so one instance reuses the last values
 * unless the caller replaces them.
 */
public final class DecreaseOverdraftLimitRequest extends ApiCall<OverdraftLimitResponseJO> {
    public String accountId;
    public OverdraftLimitDecreaseJO decreaseRequest;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    public final OverdraftLimitApi overdraftApi;
    public String requestId;

    /**
     * gson and networkInterceptor are used only by the superclass constructor; the other three are
     * kept for createCall. The null checks run after super, in parameter order.
     */
    public DecreaseOverdraftLimitRequest(OverdraftLimitApi overdraftApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(overdraftApi, "overdraftApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.overdraftApi = overdraftApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<OverdraftLimitResponseJO> createCall() {
        OverdraftLimitApi overdraftLimitApi = this.overdraftApi;
        CommonParams params = this.commonParams;
        String timeZoneName = params.channelTimeZoneName;
        String userLanguage = params.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprint = this.commonParams.getDeviceFingerprintValue();
        // The second generateRandomUuid call fills a separate argument slot instead of reusing the
        // first result.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        // The CommonParams getters above have already run when this check fails. The order of the
        // checks decides which missing field is reported: accountId first, then requestId, then
        // the body.
        if (accountId != null) {
            String requestId = this.requestId;
            if (requestId != null) {
                String scrutinizedResponse = this.commonParams.scruntinizedSerializedResponse;
                String appVersion = this.commonParams.appVersion;
                String clientId = this.commonParams.clientId;
                String deviceCarrier = this.commonParams.deviceCarrier;
                String deviceModel = this.commonParams.deviceModel;
                String osVersion = this.commonParams.osVersion;
                String devicePlatform = this.commonParams.devicePlatform;
                String deviceUdid = this.commonParams.deviceUDID;
                String preferenceValue = this.commonParams.getPreferenceValue();
                String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
                String roleId = this.commonParams.roleId;
                String sessionId = this.commonParams.sessionId;
                // This id comes from the session manager and is a different value from the
                // caller-set requestId field passed earlier.
                String sessionRequestId = this.apiSessionManager.getRequestId();
                String sessionInputAll = this.commonParams.sessionInputAll;
                OverdraftLimitDecreaseJO overdraftLimitDecreaseJO = this.decreaseRequest;
                if (overdraftLimitDecreaseJO != null) {
                    // Unlike the add and increase calls, the body goes last, after
                    // sessionInputAll. The argument list is positional with many String slots, so
                    // a change to OverdraftLimitApi's order must be matched here, because the
                    // compiler cannot catch swapped Strings.
                    return overdraftLimitApi.decreaseOverdraftLimit(timeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprint, secondRandomUuid, accessAllowControlCreds, accountId, requestId, scrutinizedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUdid, preferenceValue, preferenceValueFallback, roleId, sessionId, sessionRequestId, sessionInputAll, overdraftLimitDecreaseJO);
                }
                // The helper always throws UninitializedPropertyAccessException. The message names
                // overdraftLimitDecreaseJO rather than the field decreaseRequest, so search for
                // that name when tracing the error. The throw null is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("overdraftLimitDecreaseJO");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("requestId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
