/*
 * Builds the Retrofit request that submits a tax residency certification and expects no response
 * body. Callers set the three residency flags and fill taxInfo on the instance. createCall() puts
 * these into a new TaxCertificationJO each time it runs, so the request reflects the fields at
 * that moment. It then passes that object, with the shared CommonParams values and the session
 * manager's request id, positionally to TaxCertificationApi.submitTaxCertification.
 */
package app.tax.calls;

import app.api.service.TaxCertificationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TaxCertificationJO;
import com.garvolia.phoenix.api.swagger.models.TaxInformationJO;

import java.util.ArrayList;

public final class AddTaxCertificationCall extends ApiCall<Void> {
    public final TaxCertificationApi api;
    public final SessionManager apiSessionManager;
    /**
     * The three residency flags default to false, so any flag that was not set is submitted as
     * false rather than left out.
     */
    public boolean canTaxResident;
    public final CommonParams commonParams;
    public boolean otherTaxResident;
    /**
     * Starts as an empty list, so a certification with no tax entries is sent with an empty list
     * rather than null, unless a caller replaces the field with null.
     */
    public ArrayList<TaxInformationJO> taxInfo;
    public boolean usaTaxResident;

    public AddTaxCertificationCall(TaxCertificationApi api, CommonParams commonParams, SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.taxInfo = new ArrayList<>();
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<Void> createCall() {
        // Each createCall() builds a new TaxCertificationJO, so nothing carries over between
        // requests built from the same instance except the fields read here.
        TaxCertificationJO taxCertificationJO = new TaxCertificationJO();
        taxCertificationJO.setCanTaxResidentInd(this.canTaxResident);
        taxCertificationJO.setUsaTaxResidentInd(this.usaTaxResident);
        taxCertificationJO.setOtherTaxResidentInd(this.otherTaxResident);
        taxCertificationJO.setTaxInfo(this.taxInfo);
        TaxCertificationApi taxCertificationApi = this.api;
        CommonParams commonParams = this.commonParams;
        String str = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        // commonParams2 through commonParams5 all refer to the same CommonParams object as
        // this.commonParams; the extra locals change nothing.
        CommonParams commonParams2 = this.commonParams;
        String str2 = commonParams2.apiVersion;
        String str3 = commonParams2.channelType;
        String localStoreValue = commonParams2.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        CommonParams commonParams3 = this.commonParams;
        String str4 = commonParams3.groupId;
        String deviceFingerprintValue = commonParams3.getDeviceFingerprintValue();
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean bool = this.commonParams.accessAllowControlCreds;
        CommonParams commonParams4 = this.commonParams;
        String str5 = commonParams4.scruntinizedSerializedResponse;
        String str6 = commonParams4.appVersion;
        String str7 = commonParams4.clientId;
        String str8 = commonParams4.deviceCarrier;
        String str9 = commonParams4.deviceModel;
        String str10 = commonParams4.osVersion;
        String str11 = commonParams4.devicePlatform;
        String str12 = commonParams4.deviceUDID;
        String preferenceValue = commonParams4.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        CommonParams commonParams5 = this.commonParams;
        // The certification object takes the position right after the access flag. roleId,
        // sessionId, the request id, the api session id and sessionInputAll close the argument
        // list, all positionally.
        retrofit2.Call<Void> addTaxCertification = taxCertificationApi.submitTaxCertification(str, userLanguage, str2, str3, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, str4, deviceFingerprintValue, generateRandomUuid2, bool, taxCertificationJO, str5, str6, str7, str8, str9, str10, str11, str12, preferenceValue, preferenceValueFallback, commonParams5.roleId, commonParams5.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        return addTaxCertification;
    }
}
