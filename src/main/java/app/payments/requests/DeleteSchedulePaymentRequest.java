/*
 * Builds the Retrofit call that cancels one scheduled bill payment through
 * BillPayApi.cancelBillPay, selected by accountId and instructionId. The constructor takes the API
 * first, then passes the interceptor, Gson and session manager on to the ApiCall base. Callers set
 * both ids before the base runs createCall. CommonParams and the session manager fill in the
 * shared values.
 */
package app.payments.requests;

import app.api.service.BillPayApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Cancels one scheduled bill payment of an account. accountId and instructionId are read when createCall runs.
 */
public final class DeleteSchedulePaymentRequest extends ApiCall<Void> {
    public final BillPayApi api;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    /**
     * Read at call time rather than fixed by the constructor, so one instance serves whichever ids
     * were assigned last.
     */
    public String accountId;
    public String instructionId;

    public DeleteSchedulePaymentRequest(BillPayApi api, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Void: only the outcome of the cancellation matters, since no response model is read.
     */
    @Override
    public Call<Void> createCall() {
        // Parameters bind by position to cancelBillPay, so reordering any arguments of the same
        // type still compiles. The request id is asked for anew on each call.
        return api.cancelBillPay(
            commonParams.channelTimeZoneName,
            commonParams.getUserLanguage(),
            commonParams.apiVersion,
            commonParams.channelType,
            commonParams.getLocalStoreValue(),
            commonParams.generateRandomUuid(),
            commonParams.generateUuidWithoutDashes(),
            commonParams.getSessionToken(),
            commonParams.groupId,
            commonParams.getDeviceFingerprintValue(),
            commonParams.generateRandomUuid(),
            commonParams.accessAllowControlCreds,
            accountId,
            instructionId,
            commonParams.scruntinizedSerializedResponse,
            commonParams.appVersion,
            commonParams.clientId,
            commonParams.deviceCarrier,
            commonParams.deviceModel,
            commonParams.osVersion,
            commonParams.devicePlatform,
            commonParams.deviceUDID,
            commonParams.getPreferenceValue(),
            commonParams.getPreferenceValueFallback(),
            commonParams.roleId,
            commonParams.sessionId,
            apiSessionManager.getRequestId(),
            commonParams.getApiSessionId(),
            commonParams.sessionInputAll);
    }
}
