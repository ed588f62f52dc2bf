/*
 * Sends updated customer details. The caller stores a CustomerJO through setCustomer. createCall
 * then passes it, with the shared CommonParams header values and the session request id, to
 * InsightsView.updateCustomerProfile, which answers with a CustomerJO.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.google.gson.Gson;

/**
 * Task for updating customer details
 *
 */
public final class UpdateCustomerTask extends ApiCall<CustomerJO> {

    public final InsightsView userSettingsApi;

    /**
     * Null until setCustomer or a direct assignment sets it. createCall passes whatever it holds
     * at that moment, including null.
     */
    public CustomerJO customerJO;

    public final CommonParams commonParams;

    public final SessionManager apiSessionManager;

    public UpdateCustomerTask(InsightsView userSettingsApi,
                              SessionHeaderInterceptor networkInterceptor,
                              Gson gson,
                              CommonParams commonParams,
                              SessionManager apiSessionManager){
        super(networkInterceptor, gson, apiSessionManager);
        this.userSettingsApi = userSettingsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Returns this so the setter can be chained, for example task.setCustomer(c).toSingle(), using
     * the toSingle that ApiCall provides.
     */
    public final UpdateCustomerTask setCustomer(CustomerJO customerJO) {
        this.customerJO = customerJO;
        return this;
    }

    @Override
    public retrofit2.Call<CustomerJO> createCall() {
        // The body is the thirteenth argument, right after getAccessAllowControlCreds, not last as
        // in UpdatePasswordTask. getMcid and getSessionInputAll close the list. Moving the body
        // would shift every later positional argument.
        return userSettingsApi.updateCustomerProfile(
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
            customerJO,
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
