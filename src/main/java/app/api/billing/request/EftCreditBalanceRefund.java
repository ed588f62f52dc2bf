/*
 * Builds a Retrofit call that submits a CBREftRequestJO for an account through
 * EftApi.createEftRefundInstruction. Unlike the Void builders, the call yields a
 * CreditBalanceRefundResponseJO. The caller assigns accountId and cbrEftRequestJO, and createCall
 * checks them in that order before combining them with the current CommonParams values and the
 * session manager's request id.
 */
package app.api.billing.request;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CBREftRequestJO;
import com.garvolia.phoenix.api.swagger.models.CreditBalanceRefundResponseJO;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;

/**
 * The type argument makes createCall return Call<CreditBalanceRefundResponseJO>, so a successful
 * response is expected to carry a body.
 */
public final class EftCreditBalanceRefund extends ApiCall<CreditBalanceRefundResponseJO> {

    @NotNull private final EftApi api;
    @NotNull private final CommonParams commonParams;
    @NotNull private final SessionManager apiSessionManager;

    /**
     * Account the refund applies to. It goes directly before the body and must be set before
     * createCall.
     */
    public String accountId;
    /**
     * Refund request body. It is checked only after accountId passes, so if both are unset the
     * exception names accountId.
     */
    public CBREftRequestJO cbrEftRequestJO;

    public EftCreditBalanceRefund(
        @NotNull EftApi api,
        @NotNull CommonParams commonParams,
        @NotNull Gson gson,
        @NotNull SessionHeaderInterceptor networkInterceptor,
        @NotNull SessionManager apiSessionManager
    ) {
        // super is called before the null checks, so any null reaches the superclass first.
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
    public Call<CreditBalanceRefundResponseJO> createCall() {
        // Throws UninitializedPropertyAccessException naming accountId, so the body check never
        // runs.
        if (this.accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
        }
        if (this.cbrEftRequestJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cbrEftRequestJO");
        }
        // Here groupId and the device fingerprint come before the session token, unlike the
        // sibling builders. Keep this order when editing, because createEftRefundInstruction
        // matches arguments by position.
        Call<CreditBalanceRefundResponseJO> BalanceRefundRequest = this.api.createEftRefundInstruction(
                this.commonParams.channelTimeZoneName,
                this.commonParams.getUserLanguage(),
                this.commonParams.apiVersion,
                this.commonParams.channelType,
                this.commonParams.getLocalStoreValue(),
                this.commonParams.generateRandomUuid(),
                this.commonParams.generateUuidWithoutDashes(),
                this.commonParams.groupId,
                this.commonParams.getDeviceFingerprintValue(),
                this.commonParams.getSessionToken(),
                this.commonParams.generateRandomUuid(),
                this.commonParams.accessAllowControlCreds,
                this.accountId,
                 this.cbrEftRequestJO,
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
        // Throws if the API returns null; the string is only the exception message.
        Intrinsics.checkNotNullExpressionValue(BalanceRefundRequest, "api.eftCreditBalanceRefu\u2026onParams.sessionInputAll)");
        return BalanceRefundRequest;
    }
}
