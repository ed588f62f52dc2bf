/*
 * Builds the Retrofit Call<Void> that sends a DalnoToRequest body to EftApi.createCustomerBiller.
 * The constructor keeps the API, the shared CommonParams and the session manager, and a caller
 * then assigns dalnoToRequest. createCall combines that body with whatever CommonParams holds at
 * that moment and a request id taken from the session manager. Because those values are read
 * inside createCall rather than cached, two calls to it can send different headers.
 */
package app.api.billing.request;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.DalnoToRequest;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;

/**
 * Builds the Retrofit call that adds a bill payee. The body type is Void, so a success response
 * carries no payload. dalnoToRequest must be assigned before createCall runs.
 */
public final class AddDalnoTo extends ApiCall<Void> {

    @NotNull private final EftApi api;

    @NotNull private final CommonParams commonParams;

    @NotNull private final SessionManager apiSessionManager;

    /**
     * Public, mutable and with no default, so it stays null until a caller assigns it, and
     * createCall treats null like an unset Kotlin lateinit property.
     */
    public DalnoToRequest dalnoToRequest;

    public AddDalnoTo(
            @NotNull EftApi api,
            @NotNull CommonParams commonParams,
            @NotNull Gson gson,
            @NotNull SessionHeaderInterceptor networkInterceptor,
            @NotNull SessionManager apiSessionManager) {
        // The superclass receives the interceptor, Gson and session manager before the null checks
        // below run, so a null argument reaches super first.
        super(networkInterceptor, gson, apiSessionManager);
        // Each check throws on a null argument and names the parameter in the message. gson and
        // networkInterceptor are only checked and handed to super, not kept in fields here.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        // apiSessionManager is stored here as well as passed to super because createCall reads
        // getRequestId from it.
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    @NotNull
    public Call<Void> createCall() {
        // Throws UninitializedPropertyAccessException, so no Call is ever built with a null body.
        if (this.dalnoToRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dalnoToRequest");
        }
        // Arguments are positional and must follow the parameter order of EftApi.addDalnoTo.
        // generateRandomUuid is invoked once for each of its two slots, so each slot gets the
        // result of its own call.
        Call<Void> BillePayee = this.api.createCustomerBiller(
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
                this.dalnoToRequest,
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
        // Throws if the API returns null instead of a Call. The quoted string is only message text
        // and is not compared with anything.
        Intrinsics.checkNotNullExpressionValue(BillePayee, "api.addDalnoTo(\n      \u2026onParams.sessionInputAll)");
        return BillePayee;
    }
}
