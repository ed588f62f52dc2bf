/*
 * Builds the request that reads the recommended credit limit for one account through
 * AccountApi.getRecommendedCreditLimit. The caller sets accountId after construction. Each time
 * createCall runs, it reads that field together with the shared CommonParams values and the
 * session request id and returns a new Call, so a reused instance picks up a changed account id.
 * The result is a RecommendedCreditLimitJO.
 */
package app.account.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.RecommendedCreditLimitJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

/**
 * Api call to get the recommended credit limit of an account.
 */
public final class RecommendedCreditLimitCall extends ApiCall<RecommendedCreditLimitJO> {

    public final AccountApi api;

    public final CommonParams commonParams;

    /**
     * Not set by the constructor. It is read when createCall runs and passed unchanged, so leaving
     * it unset sends null.
     */
    public String accountId;

    /**
     * Also given to the base class. It is kept here for getRequestId.
     */
    public final SessionManager apiSessionManager;

    public RecommendedCreditLimitCall(AccountApi api,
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
    public retrofit2.Call<RecommendedCreditLimitJO> createCall() {
        // This positional list must match getRecommendedCreditLimit. accountId follows
        // getAccessAllowControlCreds, as in the other account calls, and generateRandomUuid fills
        // two positions with separate calls.
        return api.getRecommendedCreditLimit(commonParams.getChannelTimeZoneName(),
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
