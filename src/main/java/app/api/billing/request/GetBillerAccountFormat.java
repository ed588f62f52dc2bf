/*
 * Builds a Retrofit Call<BillerAccountFormatResponse> that looks up a biller's account format by
 * biller number. It uses CustomerServiceApi.getBillerAccountFormat rather than EftApi. The caller
 * sets billerNumber after construction, and createCall sends it with the current CommonParams
 * header values, freshly generated ids and the session manager's request id, then returns the
 * resulting call.
 */
package app.api.billing.request;

import app.api.service.CustomerServiceApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.BillerAccountFormatResponse;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;

/**
 * Typed on BillerAccountFormatResponse, so the returned call expects a response body, unlike the
 * Void builders in this package.
 */
public final class GetBillerAccountFormat extends ApiCall<BillerAccountFormatResponse> {

    /**
     * Lookup key, set by the caller. It must be non-null when createCall runs, and it is passed
     * unmodified.
     */
    public String billerNumber;

    /**
     * CustomerServiceApi, not EftApi, is the interface that creates this call.
     */
    @NotNull private final CustomerServiceApi api;

    @NotNull private final CommonParams commonParams;

    @NotNull private final SessionManager apiSessionManager;

    public GetBillerAccountFormat(
            @NotNull CustomerServiceApi api,
            @NotNull CommonParams commonParams,
            @NotNull Gson gson,
            @NotNull SessionHeaderInterceptor networkInterceptor,
            @NotNull SessionManager apiSessionManager) {
        // The superclass constructor runs before the null checks, so it receives the arguments
        // unchecked.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    @NotNull
    public Call<BillerAccountFormatResponse> createCall() {
        // A null biller number throws UninitializedPropertyAccessException and no lookup call is
        // built.
        if (this.billerNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billerNumber");
        }
        // The biller number follows accessAllowControlCreds; the argument order must match
        // getBillerAccountFormat, because the match is positional.
        Call<BillerAccountFormatResponse> BillerAccountFormat = this.api.getBillerAccountFormat(
                this.commonParams.channelTimeZoneName,
                this.commonParams.getUserLanguage(),
                this.commonParams.apiVersion,
                this.commonParams.channelType,
                this.commonParams.getLocalStoreValue(),
                this.commonParams.generateRandomUuid(),
                this.commonParams.generateUuidWithoutDashes(),
                this.commonParams.getSessionToken(),
                this.commonParams.groupId,
                this.commonParams.getDeviceFingerprintValue(),
                this.commonParams.generateRandomUuid(),
                this.commonParams.accessAllowControlCreds,
                this.billerNumber,
                this.commonParams.scruntinizedSerializedResponse,
                this.commonParams.appVersion,
                this.commonParams.clientId,
                this.commonParams.deviceCarrier,
                this.commonParams.deviceModel,
                this.commonParams.osVersion,
                this.commonParams.devicePlatform,
                this.commonParams.deviceUDID,
                this.commonParams.getPreferenceValue(),
                this.commonParams.getPreferenceValueFallback(),
                this.commonParams.roleId,
                this.commonParams.sessionId,
                this.apiSessionManager.getRequestId(),
                this.commonParams.getApiSessionId(),
                this.commonParams.sessionInputAll);
        // Throws if getBillerAccountFormat returns null. The literal only appears in the exception
        // message.
        Intrinsics.checkNotNullExpressionValue(
                BillerAccountFormat, "api.getBillerAccountForm\u2026onParams.sessionInputAll)");
        return BillerAccountFormat;
    }
}
