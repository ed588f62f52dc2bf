/*
 * Builds the Retrofit request that saves a tax identification number through
 * CustomerServiceApi.saveTaxInformation and expects no response body. The request body is the
 * taxIdentificationNumber field, which starts as an empty TaxIdentificationNumberJO that callers
 * fill in or replace before createCall() runs. createCall() combines it with the shared
 * CommonParams values and the session manager's request id in one positional call and returns the
 * Call unexecuted.
 */
package app.tax.calls;

import app.api.service.CustomerServiceApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TaxIdentificationNumberJO;

public final class AddTaxIdentificationNumberCall extends ApiCall<Void> {
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    public final CustomerServiceApi customerApi;
    /**
     * Created eagerly, so the field is never null unless a caller assigns null. The same object is
     * sent by every createCall() on this instance, so changes made to it between calls show up in
     * the next request.
     */
    public TaxIdentificationNumberJO taxIdentificationNumber = new TaxIdentificationNumberJO();

    public AddTaxIdentificationNumberCall(SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager, CommonParams commonParams, CustomerServiceApi customerApi) {
        super(networkInterceptor, gson, apiSessionManager);
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
        this.customerApi = customerApi;
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<Void> createCall() {
        CustomerServiceApi customerApi = this.customerApi;
        String str = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String str2 = this.commonParams.apiVersion;
        String str3 = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String str4 = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        // Second, separate generateRandomUuid() call, for a different argument position than the
        // first.
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean bool = this.commonParams.accessAllowControlCreds;
        // The body sits between the access flag and the remaining CommonParams values in the
        // argument list.
        TaxIdentificationNumberJO taxIdentificationNumberJO = this.taxIdentificationNumber;
        String str5 = this.commonParams.scruntinizedSerializedResponse;
        String str6 = this.commonParams.appVersion;
        String str7 = this.commonParams.clientId;
        String str8 = this.commonParams.deviceCarrier;
        String str9 = this.commonParams.deviceModel;
        String str10 = this.commonParams.osVersion;
        String str11 = this.commonParams.devicePlatform;
        String str12 = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        String str13 = this.commonParams.roleId;
        String str14 = this.commonParams.sessionId;
        String requestId = this.apiSessionManager.getRequestId();
        // Arguments are positional and mostly Strings. Their order must match saveTaxInformation's
        // declaration, and the compiler cannot catch two swapped String values.
        retrofit2.Call<Void> addTaxIdentificationNumber = customerApi.saveTaxInformation(str, userLanguage, str2, str3, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, str4, deviceFingerprintValue, generateRandomUuid2, bool, taxIdentificationNumberJO, str5, str6, str7, str8, str9, str10, str11, str12, preferenceValue, preferenceValueFallback, str13, str14, requestId, this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        return addTaxIdentificationNumber;
    }
}
