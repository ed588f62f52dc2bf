/*
 * Builds the request that fetches the product eligibility list from the account service through
 * AccountApi.getProductEligibility. Unlike the account-scoped requests, it has no per-request
 * field. Every argument comes from CommonParams, except the request id, which comes from the
 * SessionManager, so an instance is ready to build as soon as it is constructed. The answer
 * arrives as a ListEnvelopeProductEligibilityJO. Each createCall yields a new Call built from the
 * values current at that moment.
 */
package app.account.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeProductEligibilityJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

/**
 * Api call to get the product eligibility from the accounts service.
 */
public final class ProductEligibilityCall extends ApiCall<ListEnvelopeProductEligibilityJO> {

    //AcccountsApi service for making api calls to get application information
    public final AccountApi accountsApi;


    public final CommonParams commonParams;

    /**
     * Also passed to the base class. It is stored here so createCall can read the request id.
     */
    public final SessionManager apiSessionManager;

    /**
     * constructor to ProductEligibilityCall.
     *
     * @param accountsApi          Api service to make api calls to accounts service API.
     */
    public ProductEligibilityCall(AccountApi accountsApi,
                           Gson gson,
                           SessionHeaderInterceptor networkInterceptor,
                           SessionManager apiSessionManager,
                           CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);

        this.accountsApi = accountsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public retrofit2.Call<ListEnvelopeProductEligibilityJO> createCall() {
        // No account id sits between getAccessAllowControlCreds and
        // getScruntinizedSerializedResponse here. This list is therefore one argument shorter than
        // those of the account calls and must follow the getProductEligibility signature, not
        // theirs. generateRandomUuid is called twice, once for each of its positions.
        return accountsApi.getProductEligibility(commonParams.getChannelTimeZoneName(),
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
                commonParams.getSessionInputAll());
    }
}
