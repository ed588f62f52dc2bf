/*
 * Builds the request that looks up merchant details through TransactionApi.getMerchantInformation.
 * It combines the name, country, province or state, city and postal code from a caller-supplied
 * MerchantInfo with the shared values in CommonParams and a request id from SessionManager.
 * merchantInfo is not set by the constructor, so a caller has to assign it before createCall.
 * Otherwise createCall throws an uninitialized-property error instead of building the Call.
 */
package app.payments.requests;

import app.account.summary.MerchantInfo;
import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.MerchantInformationJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class MerchantInformationSearchQuery extends ApiCall<MerchantInformationJO> {
    /**
     * Mutable and left null by the constructor; createCall requires it, and reads it twice.
     */
    public MerchantInfo merchantInfo;
    public final TransactionApi transactionsApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    public MerchantInformationSearchQuery(TransactionApi transactionsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        // super must run first, so ApiCall receives the interceptor, Gson and session manager
        // before the null checks below.
        super(networkInterceptor, gson, apiSessionManager);
        // Each check throws, naming the parameter, when a constructor argument is null.
        Intrinsics.checkParameterIsNotNull(transactionsApi, "transactionsApi");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        this.transactionsApi = transactionsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Builds, but does not run, the Retrofit Call for one merchant lookup.
     */
    @Override
    public Call<MerchantInformationJO> createCall() {
        TransactionApi transactionApi = this.transactionsApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String randomUuid = this.commonParams.generateRandomUuid();
        String uuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        // In this request, groupId and deviceFingerprintValue are placed before sessionToken in
        // the argument list, matching getMerchantInformation's order.
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String sessionToken = this.commonParams.getSessionToken();
        // This is a separate generateRandomUuid call, not a reuse of randomUuid.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        MerchantInfo merchant = this.merchantInfo;
        // Throws an uninitialized-property exception when no MerchantInfo was assigned, so the
        // field reads below never see null.
        if (merchant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchantInfo");
        }
        String merchantName = merchant.merchantName;
        String merchantCountry = merchant.merchantCountry;
        String scruntinizedSerializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String deviceModel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        String roleId = this.commonParams.roleId;
        String sessionId = this.commonParams.sessionId;
        String requestId = this.apiSessionManager.getRequestId();
        String apiSessionId = this.commonParams.getApiSessionId();
        String sessionInputAll = this.commonParams.sessionInputAll;
        MerchantInfo merchantLocation = this.merchantInfo;
        // The field is read a second time and checked again, so the location values come from
        // whatever merchantInfo holds at this point.
        if (merchantLocation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchantInfo");
        }
        String merchantProvinceState = merchantLocation.merchantProvinceState;
        String merchantCity = merchantLocation.merchantCity;
        // All arguments are positional, so this order must match getMerchantInformation exactly,
        // including the literal "json" after accessAllowControlCreds. getUserLanguage is called
        // again for the last argument rather than reusing userLanguage. Swapping two String
        // arguments would compile but send each in the other's slot.
        Call<MerchantInformationJO> merchantInformation = transactionApi.getMerchantInformation(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, groupId, deviceFingerprintValue, sessionToken, secondRandomUuid, accessAllowControlCreds, "json", merchantName, merchantCountry, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll, merchantProvinceState, merchantCity, merchantLocation.merchantPostalZipCode, this.commonParams.getUserLanguage());
        // Throws if the API returned a null Call instead of passing null back.
        Intrinsics.checkExpressionValueIsNotNull(merchantInformation, "transactionsApi.searchSa…Params.language\n        )");
        return merchantInformation;
    }
}
