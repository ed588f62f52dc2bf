/*
 * Builds the request that fetches all account details from the dashboard service, optionally
 * filtered by product type. The constructor hands the interceptor, Gson and session manager to
 * ApiCall and keeps the service, session manager and shared parameters for createCall. A caller
 * may set a product type first. createCall then reads it, along with the shared header values and
 * the session manager's request id, to build one retrofit call.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;
import app.network.interceptor.SessionHeaderInterceptor;

public final class AccountsCall extends ApiCall<ListEnvelopeAccountDetailsJO> {
    public final ApiService dashboardApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Holds the wire value of the product type filter. It stays null until setProductType runs,
     * and in that case createCall passes null.
     */
    public String productType = null;

    public AccountsCall(
            ApiService dashboardApi,
            Gson gson,
            SessionHeaderInterceptor networkInterceptor,
            SessionManager apiSessionManager,
            CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);

        this.dashboardApi = dashboardApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    /**
     * Stores the enum's string value, not the enum itself. value must not be null because getValue
     * is called on it, and this must run before createCall for the filter to reach the request.
     */
    public final void setProductType(AccountDetailsJO.ProductTypeEnum value) {
        productType = value.getValue();
    }

    @Override
    public retrofit2.Call<ListEnvelopeAccountDetailsJO> createCall() {
        // Arguments are positional, so their order must match getAllAccountDetails exactly.
        // generateRandomUuid is invoked separately for each of its two slots. productType is read
        // at this moment, not when the object is constructed.
        retrofit2.Call<ListEnvelopeAccountDetailsJO> call =
                dashboardApi.getAllAccountDetails(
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
                        commonParams.sessionInputAll,

                        productType
                );
        return call;
    }
}
