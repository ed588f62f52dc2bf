/*
 * Builds the network call that submits an overdraft request for an account and returns an
 * OverdraftResponseJO rather than the limit response used by the other limit calls. The caller
 * sets accountId and overdraftRequestJO, and then the ApiCall base invokes createCall. createCall
 * reads header-style values from CommonParams, takes the request id from SessionManager and the
 * API session id from CommonParams, and calls OverdraftLimitApi.requestOverdraftLimit.
 */
package app.overdraft.limit;

import app.api.service.OverdraftLimitApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.OverdraftRequestJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftResponseJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * There is no requestId field here; the only request id sent is the one read from the session
 * manager.
 */
public final class SubmitOverdraftRequest extends ApiCall<OverdraftResponseJO> {
    public String accountId;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    public final OverdraftLimitApi overdraftApi;
    public OverdraftRequestJO overdraftRequestJO;

    /**
     * gson and networkInterceptor are passed only to ApiCall; the other three are kept for
     * createCall. Each parameter is null-checked after super, and its name appears in any failure.
     */
    public SubmitOverdraftRequest(OverdraftLimitApi overdraftApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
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
    public Call<OverdraftResponseJO> createCall() {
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
        // The repeated generateRandomUuid call fills a second argument slot with its own result
        // rather than reusing the first.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        // Two fields are required, checked accountId first and then overdraftRequestJO; the first
        // one found null is reported. All the CommonParams getters above run before either check.
        if (accountId != null) {
            OverdraftRequestJO submitRequest = this.overdraftRequestJO;
            if (submitRequest != null) {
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
                // This id is read from the session manager each time createCall runs, so it
                // reflects the manager's current state at build time.
                String requestId = this.apiSessionManager.getRequestId();
                String apiSessionId = this.commonParams.getApiSessionId();
                // The body sits right after accountId, and the API session id sits just before
                // sessionInputAll. Many slots are Strings, so a reordering in OverdraftLimitApi
                // must be mirrored here, because the compiler would not flag swapped Strings.
                return overdraftLimitApi.requestOverdraftLimit(timeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprint, secondRandomUuid, accessAllowControlCreds, accountId, submitRequest, scrutinizedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUdid, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, this.commonParams.sessionInputAll);
            }
            // This always throws UninitializedPropertyAccessException naming overdraftRequestJO,
            // so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("overdraftRequestJO");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
