/*
 * Builds the request that updates an existing scheduled bill payment through
 * BillPayApi.updateBillPay. After construction the caller fills three public fields: the account
 * id, the instruction id naming the payment to change, and the new BillPayRequestJO. createCall
 * reads all three when it runs, together with the shared CommonParams values and the session
 * request id. It returns the same ScheduledPaymentResponseJO type as the create request.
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

public final class EditScheduledPaymentCall extends ApiCall<ScheduledPaymentResponseJO> {
    /**
     * Set this before createCall. It is passed unchanged, null included.
     */
    public String accountId;

    /**
     * Identifies which scheduled payment is edited. It is a String like accountId, so the two
     * could be swapped without a compile error.
     */
    public String instructionId;

    /**
     * The replacement payment details. The object itself is passed, so changes made before
     * createCall are sent.
     */
    public BillPayRequestJO billPayRequestJO;

    public final BillPayApi dalnoToApi;

    public final CommonParams commonParams;

    public final SessionManager apiSessionManager;

    public EditScheduledPaymentCall(BillPayApi dalnoToApi,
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
        // The order must be accountId, then instructionId, then the body, matching updateBillPay.
        // Both ids are Strings, so a mix-up would still compile.
        return dalnoToApi.updateBillPay(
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
                instructionId,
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
