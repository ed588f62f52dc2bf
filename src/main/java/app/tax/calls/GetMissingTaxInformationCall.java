/*
 * Builds the Retrofit request that asks CustomerServiceApi for missing tax information, returned
 * in a ListEnvelopeMissingTaxInformationJO. It carries no request-specific input: every argument
 * comes from the shared CommonParams or the session manager's request id. These are read fresh
 * each time createCall() runs, so two Calls built at different times may carry different session
 * values.
 */
package app.tax.calls;

import app.api.service.CustomerServiceApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeMissingTaxInformationJO;

public final class GetMissingTaxInformationCall extends ApiCall<ListEnvelopeMissingTaxInformationJO> {
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    public final CustomerServiceApi customerApi;

    public GetMissingTaxInformationCall(CustomerServiceApi customerApi, CommonParams commonParams, SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.customerApi = customerApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<ListEnvelopeMissingTaxInformationJO> createCall() {
        // Java evaluates arguments left to right, so the two generateRandomUuid() calls fill the
        // sixth and eleventh parameters in that order. The order of all twenty-seven arguments
        // must match getMissingTaxInformation's declaration.
        retrofit2.Call<ListEnvelopeMissingTaxInformationJO> missingTaxInformation = this.customerApi.getMissingTaxInformation(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType, this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(), this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        return missingTaxInformation;
    }
}
