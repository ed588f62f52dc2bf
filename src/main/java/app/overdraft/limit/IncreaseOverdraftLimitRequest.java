/*
 * Builds the network call that raises an account's overdraft limit. The caller sets accountId,
 * requestId and overdraftLimitIncreaseJO, and then the ApiCall base invokes createCall, which
 * reads CommonParams and SessionManager values and calls OverdraftLimitApi.increaseOverdraftLimit.
 * The argument layout matches the add request, with the body right after requestId. An empty
 * response is left to the base class, because this class does not override handleException.
 */
package app.overdraft.limit;

import app.api.service.OverdraftLimitApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitIncreaseJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitResponseJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Set the three mutable public fields before each call; they persist on the instance afterwards.
 */
public final class IncreaseOverdraftLimitRequest extends ApiCall<OverdraftLimitResponseJO> {
    public String accountId;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    public final OverdraftLimitApi overdraftApi;
    public OverdraftLimitIncreaseJO overdraftLimitIncreaseJO;
    public String requestId;

    /**
     * Only the API, session manager and params are stored; the other two arguments go only to
     * super. Each parameter is null-checked by name after super.
     */
    public IncreaseOverdraftLimitRequest(OverdraftLimitApi overdraftApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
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
        // A second, separate generateRandomUuid call fills another slot rather than reusing the
        // first value.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        // The checks run in the order accountId, requestId, body, and the first null one is
        // reported. The CommonParams getters above have already run by then.
        if (accountId != null) {
            String requestId = this.requestId;
            if (requestId != null) {
                OverdraftLimitIncreaseJO increaseRequest = this.overdraftLimitIncreaseJO;
                if (increaseRequest != null) {
                    // All arguments are positional and mostly Strings, so only their types are
                    // checked by the compiler; keep this order in step with
                    // OverdraftLimitApi.increaseOverdraftLimit. The session manager's request id
                    // is read at build time and differs from the requestId field.
                    return overdraftLimitApi.increaseOverdraftLimit(timeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprint, secondRandomUuid, accessAllowControlCreds, accountId, requestId, increaseRequest, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.sessionInputAll);
                }
                // This always throws UninitializedPropertyAccessException naming
                // overdraftLimitIncreaseJO, so the throw null after it is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("overdraftLimitIncreaseJO");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("requestId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
