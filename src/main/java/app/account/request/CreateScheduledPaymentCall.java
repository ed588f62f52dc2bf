/*
 * Builds the request that creates a scheduled bill payment through BillPayApi.createBillPay. It
 * sends an account id and a BillPayRequestJO body together with the same block of CommonParams
 * values and session request id that the other request classes send. Both per-request values are
 * public mutable fields that the caller fills in after construction. createCall reads them when it
 * runs, so one instance can be refilled and built again. The result is typed as
 * ScheduledPaymentResponseJO, the same type the edit request uses.
 */
package app.account.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.BillPayRequestJO;
import com.garvolia.phoenix.api.swagger.models.ScheduledPaymentResponseJO;

import app.api.service.BillPayApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

public final class CreateScheduledPaymentCall extends ApiCall<ScheduledPaymentResponseJO> {

    public final BillPayApi dalnoToApi;

    public final CommonParams commonParams;

    /**
     * The caller sets this before createCall. It is read at build time and passed unchanged, null
     * included.
     */
    public String accountId;

    /**
     * The request body describing the payment. The object itself is passed, so changes made to it
     * before createCall reach the request.
     */
    public BillPayRequestJO billPayRequestJO;

    public final SessionManager apiSessionManager;

    public CreateScheduledPaymentCall(BillPayApi dalnoToApi,
                                      CommonParams commonParams,
                                      Gson gson,
                                      SessionHeaderInterceptor networkInterceptor,
                                      SessionManager apiSessionManager){
        super(networkInterceptor, gson, apiSessionManager);

        this.dalnoToApi = dalnoToApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<ScheduledPaymentResponseJO> createCall() {
        // accountId comes before billPayRequestJO in this positional list, matching the
        // createBillPay signature. generateRandomUuid is invoked twice, so each of its two
        // positions gets its own call.
        return dalnoToApi.createBillPay(
                commonParams.getChannelTimeZoneName(),
                commonParams.getUserLanguage(),
                commonParams.getApiVersion(),
                commonParams.getChannelType(),
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.getSessionToken(),
                commonParams.getGroupId(),
                commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(),
                commonParams.getAccessAllowControlCreds(),
                accountId,
                billPayRequestJO,
                commonParams.getScruntinizedSerializedResponse(),
                commonParams.getAppVersion(),
                commonParams.getClientId(),
                commonParams.getDeviceCarrier(),
                commonParams.getDeviceModel(),
                commonParams.getOsVersion(),
                commonParams.getDevicePlatform(),
                commonParams.getDeviceUDID(),
                commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(),
                commonParams.getRoleId(),
                commonParams.getSessionId(),
                apiSessionManager.getRequestId(),
                commonParams.getMcid(),
                commonParams.getSessionInputAll()
        );
    }
}
