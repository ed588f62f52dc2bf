/*
 * Builds the Retrofit Call<Void> that removes a customer biller by its id through
 * EftApi.deleteCustomerBiller. A caller sets customerBillerId after construction, and createCall
 * combines it with the current CommonParams values and the session manager's request id. No
 * request body is sent, because the id is the only caller-supplied value.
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

public final class DeleteDalnoTo extends ApiCall<Void> {

    /**
     * The only caller-supplied input, sent in place of a body. It must be non-null when createCall
     * runs. An empty string is not rejected here and is passed through as is.
     */
    public String customerBillerId;

    @NotNull
    private final EftApi api;

    @NotNull
    private final CommonParams commonParams;

    @NotNull
    private final SessionManager apiSessionManager;


    public DeleteDalnoTo(
            @NotNull EftApi api,
            @NotNull CommonParams commonParams,
            @NotNull Gson gson,
            @NotNull SessionHeaderInterceptor networkInterceptor,
            @NotNull SessionManager apiSessionManager
    ) {
        // Runs before the parameter checks, so the superclass constructor sees any null first.
        super(networkInterceptor, gson, apiSessionManager);

        // Each check throws on null. The two arguments that are only passed to super are validated
        // here too.
        Intrinsics.checkNotNullParameter( api, "api");
        Intrinsics.checkNotNullParameter( commonParams, "commonParams");
        Intrinsics.checkNotNullParameter( gson, "gson");
        Intrinsics.checkNotNullParameter( networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter( apiSessionManager, "apiSessionManager");

        this.api = api;
        this.commonParams = commonParams;
        // Kept alongside super's copy because createCall reads the request id from it directly.
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    @NotNull
    public Call<Void> createCall() {
        // Throws UninitializedPropertyAccessException naming customerBillerId, and execution never
        // reaches the API call.
        if (this.customerBillerId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerBillerId");
        }
        // Argument order must match EftApi.deleteDalnoTo. Both generateRandomUuid slots come
        // from separate calls to that method.
        Call<Void> call = this.api.deleteCustomerBiller(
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
            this.customerBillerId,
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
            this.commonParams.sessionInputAll
        );

        // Fails if deleteCustomerBiller returns null. The quoted text only appears in the
        // exception message.
        Intrinsics.checkNotNullExpressionValue(call, "api.deleteDalnoTo(\n   \u2026onParams.sessionInputAll)");
        return call;
    }
}
