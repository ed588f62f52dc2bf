/*
 * Builds the Retrofit Call<Void> that renames a customer biller through
 * EftApi.updateCustomerBiller. It needs two caller-set fields: the biller id, which picks the
 * target, and an EditDalnoToRequest body. createCall checks both, id first, then sends them with
 * the current CommonParams header values and the session manager's request id. If both fields are
 * unset, the exception names customerBillerId, because that check comes first.
 */
package app.api.billing.request;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.EditDalnoToRequest;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;

public final class EditDalnoToNickname extends ApiCall<Void> {

    /**
     * Target biller id, sent before the body in the argument list. It must be non-null when
     * createCall runs.
     */
    public String customerBillerId;

    /**
     * Request body for the rename. It is also checked for null, but only after customerBillerId.
     */
    public EditDalnoToRequest editDalnoToRequest;

    /**
     * Three fields are kept from the constructor; Gson and the interceptor stay with super.
     */
    @NotNull private final EftApi api;
    @NotNull private final CommonParams commonParams;
    @NotNull private final SessionManager apiSessionManager;

    public EditDalnoToNickname(
        @NotNull EftApi api,
        @NotNull CommonParams commonParams,
        @NotNull Gson gson,
        @NotNull SessionHeaderInterceptor networkInterceptor,
        @NotNull SessionManager apiSessionManager
    ) {
        // The superclass is built before the null checks, so a null argument is passed to super
        // before it is rejected.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter( api, "api");
        Intrinsics.checkNotNullParameter( commonParams, "commonParams");
        Intrinsics.checkNotNullParameter( gson, "gson");
        Intrinsics.checkNotNullParameter( networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter( apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    @NotNull
    public Call<Void> createCall() {
        // Throws UninitializedPropertyAccessException naming customerBillerId and stops before the
        // body is inspected.
        if (this.customerBillerId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerBillerId");
        }
        // A missing body throws UninitializedPropertyAccessException for editDalnoToRequest only
        // after the id has passed.
        if (this.editDalnoToRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editDalnoToRequest");
        }
        // The payee id and then the request body follow accessAllowControlCreds. Swapping them
        // breaks the positional match with EftApi.editDalnoToNickname.
        Call<Void> BillePayeeNickName = this.api.updateCustomerBiller(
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
            this.editDalnoToRequest,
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
        // Throws if updateCustomerBiller returns null. The quoted string is only message text.
        Intrinsics.checkNotNullExpressionValue(BillePayeeNickName, "api.editDalnoToNicknam\u2026onParams.sessionInputAll)");
        return BillePayeeNickName;
    }
}
