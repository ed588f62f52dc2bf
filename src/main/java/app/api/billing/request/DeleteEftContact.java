/*
 * Builds the Retrofit Call<Void> that deletes an EFT external account through
 * EftApi.deleteEftExternalAccount. After construction a caller assigns eftExternalAccountId, and
 * createCall passes it with a fixed sequence of CommonParams header values, the session manager's
 * request id and freshly generated ids. The call carries no body and expects none back.
 */
package app.api.billing.request;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;

public final class DeleteEftContact extends ApiCall<Void> {

    /**
     * Must be set before createCall. It is sent right after accessAllowControlCreds, which is
     * where the body goes in AddEftContact.
     */
    public String eftExternalAccountId;

    @NotNull private final EftApi api;

    @NotNull private final CommonParams commonParams;

    @NotNull private final SessionManager apiSessionManager;

    public DeleteEftContact(
            @NotNull EftApi api,
            @NotNull CommonParams commonParams,
            @NotNull Gson gson,
            @NotNull SessionHeaderInterceptor networkInterceptor,
            @NotNull SessionManager apiSessionManager) {
        // The superclass constructor is invoked before the null checks, so it receives the
        // arguments unvalidated.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        // Only the API, CommonParams and session manager are stored. Gson and the interceptor are
        // used solely by super.
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }


    @Override
    @NotNull
    public Call<Void> createCall() {
        // A null id throws UninitializedPropertyAccessException, so a delete is never built
        // without a target.
        if (this.eftExternalAccountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eftExternalAccountId");
        }
        // Every CommonParams getter here runs at call time, so a change to CommonParams between
        // two createCall calls is reflected in the second call.
        Call<Void> call = this.api.deleteEftExternalAccount(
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
                this.eftExternalAccountId,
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
        // Throws if the API returns null rather than a Call. The string literal is just message
        // text.
        Intrinsics.checkNotNullExpressionValue(call, "api.deleteEFTContact(\n  \u2026onParams.sessionInputAll)");
        return call;
    }
}
