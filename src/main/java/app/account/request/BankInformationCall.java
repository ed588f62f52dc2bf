/*
 * Builds the Retrofit request that fetches bank information for one account through
 * AccountApi.getBankInformation. The shared CommonParams supply the header-style arguments and the
 * SessionManager supplies the request id. The caller sets accountId after construction. createCall
 * reads that field and every CommonParams getter each time it runs, so the built Call carries the
 * values current at that moment. The interceptor, Gson and session manager go to the ApiCall base,
 * whose inherited execute sends the call.
 */
package app.account.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.BankInformationJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

public final class BankInformationCall extends ApiCall<BankInformationJO> {

    //ApiService for account service.
    public final AccountApi accountsApi;

    public final CommonParams commonParams;

    /**
     * Not set by the constructor, so assign it before createCall runs. It is read at that point
     * and passed as is, null included.
     */
    public String accountId;

    /**
     * Also handed to the base class. It is kept here so createCall can take a request id from it.
     */
    public final SessionManager apiSessionManager;

    public BankInformationCall(AccountApi accountsApi,
                               Gson gson,
                               SessionHeaderInterceptor networkInterceptor,
                               SessionManager apiSessionManager,
                               CommonParams commonParams){
        super(networkInterceptor, gson, apiSessionManager);

        this.accountsApi = accountsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<BankInformationJO> createCall() {
        // The arguments are positional and many are Strings, so this order must match the
        // getBankInformation signature exactly; a swap still compiles but sends values in the
        // wrong slots. generateRandomUuid is called at two positions, one separate call for each.
        return accountsApi.getBankInformation(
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
