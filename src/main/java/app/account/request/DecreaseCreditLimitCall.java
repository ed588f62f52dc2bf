/*
 * Builds the request that asks the account service to lower an account's credit limit. The account
 * id and the new limit come from public fields that the caller sets after construction. Each time
 * createCall runs, it wraps the integer in a new CreditLimitDecreaseJO body and passes it, along
 * with the account id, among the shared CommonParams values and the session request id. Because
 * the body is rebuilt on every call, changing newCreditLimit and building again sends the new
 * figure.
 */
package app.account.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CreditLimitDecreaseJO;
import com.garvolia.phoenix.api.swagger.models.CreditLimitDecreaseResponseJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

/**
 * Api call to decrease the credit limit of an account.
 */
public final class DecreaseCreditLimitCall extends ApiCall<CreditLimitDecreaseResponseJO> {

    public final AccountApi api;

    public final CommonParams commonParams;

    /**
     * Not set by the constructor. It is read when createCall runs and passed unchanged, null
     * included.
     */
    public String accountId;

    /**
     * A plain int that defaults to 0, so a caller that never assigns it sends 0. Nothing here
     * checks that it is positive or lower than the current limit.
     */
    public int newCreditLimit;

    /**
     * Also given to the base class. It is kept here so createCall can read the request id.
     */
    public final SessionManager apiSessionManager;

    public DecreaseCreditLimitCall(AccountApi api,
                                   CommonParams commonParams,
                                   Gson gson,
                                   SessionHeaderInterceptor networkInterceptor,
                                   SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<CreditLimitDecreaseResponseJO> createCall() {
        // For example, newCreditLimit = 2500 gives a body built as new
        // CreditLimitDecreaseJO().newCreditLimit(2500), placed right after accountId in this
        // positional list, whose order must match decreaseCreditLimit.
        return api.decreaseCreditLimit(commonParams.getChannelTimeZoneName(),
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
                new CreditLimitDecreaseJO().newCreditLimit(newCreditLimit),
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
