/*
 * Builds the Retrofit call that posts a credit limit increase offer for one account and yields a
 * CreditLimitIncreaseResponseJO, as an ApiCall subclass. The constructor keeps the AccountApi, the
 * shared CommonParams and the SessionManager, and it hands the interceptor, Gson and session
 * manager up to ApiCall. A caller must assign accountId and postData after construction and before
 * createCall runs. createCall reads every other argument from CommonParams, and the request id
 * from the SessionManager, at the moment it runs, so each built call reflects current values.
 */
package app.offers.loaders;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseOfferJO;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseResponseJO;

import kotlin.jvm.internal.Intrinsics;

public final class CreditLimitIncreaseLoader extends ApiCall<CreditLimitIncreaseResponseJO> {
    public final AccountApi api;
    public final CommonParams commonParams;
    /**
     * Request body for the increase. The constructor leaves it null, so it must be assigned before
     * createCall or that method throws UninitializedPropertyAccessException naming this field.
     */
    public CreditLimitIncreaseOfferJO postData;
    public final SessionManager apiSessionManager;
    /**
     * Account the increase applies to, passed to increaseCreditLimitFromOffer right after
     * accessAllowControlCreds. It follows the same must-be-set rule as postData.
     */
    public String accountId;

    /**
     * Collects the arguments in exactly the positional order that increaseCreditLimitFromOffer
     * takes them. The arguments are all passed by position and most are Strings, so swapping or
     * inserting a local would silently shift every later value without a compile error.
     */
    @Override
    public retrofit2.Call<CreditLimitIncreaseResponseJO> createCall() {
        AccountApi accountApi = this.api;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // Both generators are invoked anew on every createCall and nothing here caches their
        // results, so building the call twice calls them twice.
        String uuid = this.commonParams.generateRandomUuid();
        String uuid2 = this.commonParams.generateUuidWithoutDashes();
        String sESSION_TOKEN = this.commonParams.getSESSION_TOKEN();
        String groupId = this.commonParams.groupId;
        String deviceFingerprint = this.commonParams.getDeviceFingerprintValue();
        String apiAcceptLanguage = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String str = this.accountId;
        // A null accountId means it was never assigned. The Kotlin Intrinsics helper always
        // throws, and the following throw null exists only so the Java compiler sees the branch
        // end.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        CreditLimitIncreaseOfferJO creditLimitIncreaseOfferJO = this.postData;
        if (creditLimitIncreaseOfferJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postData");
            throw null;
        }
        String serializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String deviceModel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String sESSION_LOCATION_ATTRIBUTES = this.commonParams.getPreferenceValue();
        String sESSION_RELEVANT_ATTRIBUTES = this.commonParams.getPreferenceValueFallback();
        String committedAction = this.commonParams.roleId;
        String softwareShutterSpeed = this.commonParams.sessionId;
        // The request id is the one value taken from the SessionManager instead of CommonParams,
        // read when the call is built and not at construction.
        String requestId = this.apiSessionManager.getRequestId();
        String sessionId = this.commonParams.getApiSessionId();
        String sessionIdInput = this.commonParams.sessionInputAll;
        retrofit2.Call<CreditLimitIncreaseResponseJO> call = accountApi.increaseCreditLimitFromOffer(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, uuid, uuid2, sESSION_TOKEN, groupId, deviceFingerprint, apiAcceptLanguage, accessAllowControlCreds, str, creditLimitIncreaseOfferJO, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, sESSION_LOCATION_ATTRIBUTES, sESSION_RELEVANT_ATTRIBUTES, committedAction, softwareShutterSpeed, requestId, sessionId, sessionIdInput);
        // Throws if the API method handed back null, so createCall never returns null. The string
        // is only the exception message.
        Intrinsics.checkExpressionValueIsNotNull(call, "api.increaseCreditLimitO\u2026sessionInputAll\n        )");
        return call;
    }

    /**
     * Rejects any null argument, then stores only api, commonParams and apiSessionManager. gson
     * and networkInterceptor reach ApiCall through super and are not kept here.
     */
    public CreditLimitIncreaseLoader(AccountApi api, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }
}
