/*
 * Builds the network call that adds an overdraft limit to an account. A caller sets the public
 * accountId, requestId and addRequest fields, and then the ApiCall base invokes createCall.
 * createCall reads header-style values from the shared CommonParams and SessionManager and passes
 * them with the body to OverdraftLimitApi.addOverdraftLimit. handleException turns an EOFException
 * into a success with a null body and leaves every other throwable to the base class.
 */
package app.overdraft.limit;

import app.api.service.OverdraftLimitApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.request.ApiCall;
import app.network.result.ApiResult;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitAddJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitResponseJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

import java.io.EOFException;

public final class AddOverdraftLimitRequest extends ApiCall<OverdraftLimitResponseJO> {
    public String accountId;
    public OverdraftLimitAddJO addRequest;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    public final OverdraftLimitApi overdraftApi;
    public String requestId;

    /**
     * Only the API, session manager and params are stored here; gson and the interceptor go only
     * to the ApiCall constructor. Each argument is null-checked after super runs, so a null one
     * fails with a message naming that parameter.
     */
    public AddOverdraftLimitRequest(OverdraftLimitApi overdraftApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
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

    // An empty response body is treated as a successful result.
    @Override
    public ApiResult<ApiError, OverdraftLimitResponseJO> handleException(Throwable throwable) {
        // A caller that gets this Success must allow for a null value. Any other failure,
        // including other IO errors, is mapped by the base class.
        return throwable instanceof EOFException ? new ApiResult.Success<>(null) : super.handleException(throwable);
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
        // This is a second call rather than reuse of the value from the earlier call, so the two
        // arguments are filled separately.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        // All the CommonParams values above are read before these checks, so those getters still
        // run when a field is missing. The checks go accountId, then requestId, then the body, and
        // the first null one is reported.
        if (accountId != null) {
            String requestId = this.requestId;
            if (requestId != null) {
                OverdraftLimitAddJO overdraftLimitAddJO = this.addRequest;
                if (overdraftLimitAddJO != null) {
                    // The arguments are positional and mostly Strings, so the compiler checks only
                    // their types, and a swap between two String slots would still compile. Here
                    // the body comes right after requestId.
                    return overdraftLimitApi.addOverdraftLimit(timeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprint, secondRandomUuid, accessAllowControlCreds, accountId, requestId, overdraftLimitAddJO, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.sessionInputAll);
                }
                // This Kotlin runtime helper always throws UninitializedPropertyAccessException,
                // so the throw null after it is never reached and only marks the end of the branch
                // for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("overdraftLimitAddJO");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("requestId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
