/*
 * Builds the network call that cancels an overdraft for an account, with no response body
 * expected, which is why the result type is Void. accountId is the only field the caller must set.
 * The request id comes from SessionManager, and an extra API session id from CommonParams is sent
 * along with the usual header values to OverdraftLimitApi.cancelOverdraftRequest.
 */
package app.overdraft.limit;

import app.api.service.OverdraftLimitApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Void means a successful call yields no body, so a caller should look at the outcome rather than
 * a value.
 */
public final class DeleteOverdraftLimitRequest extends ApiCall<Void> {
    public String accountId;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    public final OverdraftLimitApi overdraftApi;

    /**
     * The constructor stores the API, session manager and params and hands gson and the
     * interceptor only to ApiCall; each non-null check names its parameter.
     */
    public DeleteOverdraftLimitRequest(OverdraftLimitApi overdraftApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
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
    public Call<Void> createCall() {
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
        // generateRandomUuid is called a second time here to fill another argument, not reused
        // from the earlier call.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        // Only accountId is checked; there is no body or caller-set request id, so this is the
        // only way createCall fails before the call is built. The getters above run even when it
        // is null.
        if (accountId != null) {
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
            // The request id is taken from the session manager at call-build time, so each
            // createCall reads its current value.
            String requestId = this.apiSessionManager.getRequestId();
            // getApiSessionId is sent only by cancel and submit among these requests; it fills the
            // slot just before sessionInputAll.
            String apiSessionId = this.commonParams.getApiSessionId();
            return overdraftLimitApi.cancelOverdraftRequest(timeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprint, secondRandomUuid, accessAllowControlCreds, accountId, scrutinizedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUdid, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, this.commonParams.sessionInputAll);
        }
        // This always throws UninitializedPropertyAccessException naming accountId, and the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
