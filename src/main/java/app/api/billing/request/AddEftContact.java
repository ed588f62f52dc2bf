/*
 * Builds the Retrofit Call<Void> that posts an EftAccountRequest through
 * EftApi.createVelroVioRequest. The constructor stores the API, CommonParams and session manager,
 * and the caller must set eftAccountRequest before calling createCall. createCall then reads every
 * header value from CommonParams at that moment, including fresh generated ids, and passes the
 * body in the thirteenth position of the argument list.
 */
package app.api.billing.request;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.EftAccountRequest;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;

public final class AddEftContact extends ApiCall<Void> {

    /**
     * Left null by the constructor. A caller must assign it, and createCall refuses to build a
     * call while it is null.
     */
    public EftAccountRequest eftAccountRequest;

    /**
     * Interface whose createVelroVioRequest method produces the Call. The arguments are matched by
     * position, not by name.
     */
    @NotNull private final EftApi api;

    @NotNull private final CommonParams commonParams;

    @NotNull private final SessionManager apiSessionManager;

    public AddEftContact(
            @NotNull EftApi api,
            @NotNull CommonParams commonParams,
            @NotNull Gson gson,
            @NotNull SessionHeaderInterceptor networkInterceptor,
            @NotNull SessionManager apiSessionManager) {
        // super gets its arguments before the checks below, so a null is seen by the superclass
        // constructor before it is rejected here.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        // Only three of the five constructor arguments are kept. Gson and the interceptor live on
        // in the superclass alone.
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    @NotNull
    public Call<Void> createCall() {
        // A null body ends in UninitializedPropertyAccessException naming eftAccountRequest, and
        // the API is not called.
        if (this.eftAccountRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eftAccountRequest");
        }
        // generateRandomUuid is called twice and generateUuidWithoutDashes once on every
        // createCall, so each invocation supplies new values for those slots.
        Call<Void> EftAccount = this.api.createVelroVioRequest(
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
                this.eftAccountRequest,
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
        // Guards against the API returning null; the message string is fixed text and carries no
        // runtime data.
        Intrinsics.checkNotNullExpressionValue(EftAccount, "api.addEFTContact(\n     \u2026onParams.sessionInputAll)");
        return EftAccount;
    }
}
