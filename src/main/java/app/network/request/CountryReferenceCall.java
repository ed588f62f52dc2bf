/*
 * Builds the Retrofit call that fetches a list envelope of country references through the
 * InsightsView service. The dependencies are fixed in the constructor. The optional filter is a
 * public mutable field that callers set before createCall runs. createCall collects the shared
 * header and device values from CommonParams, plus a request id from SessionManager, at the moment
 * it is invoked. Any change made to those shared objects before that point is therefore picked up
 * by the next call it builds.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeCountryReferenceJO;

public final class CountryReferenceCall extends ApiCall<ListEnvelopeCountryReferenceJO> {

    /**
     * The InsightsView service whose getCountries method creates the request.
     */
    public final InsightsView userSettingsApi;

    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    /**
     * Optional filter passed as the last getCountries argument. It is not null-checked, so a null
     * value is passed through unchanged.
     */
    public String filter;

    /**
     * Reads every value fresh on each invocation and returns a new Retrofit Call that has not been
     * executed yet. A Retrofit Call runs only once, so sending the request again needs another
     * createCall.
     */
    @Override // app.network.request.ApiCall
    public retrofit2.Call<ListEnvelopeCountryReferenceJO> createCall() {
        InsightsView phoenixApi = this.userSettingsApi;
        CommonParams commonParams2 = this.commonParams;
        String channelTimeZoneName = commonParams2.channelTimeZoneName;
        String userLanguagePreference = commonParams2.getUserLanguagePreference();
        CommonParams commonParams3 = this.commonParams;
        String apiVersion = commonParams3.apiVersion;
        String channelType = commonParams3.channelType;
        String appLocalDataValue = commonParams3.getAppLocalDataValue();
        // getRequestId is invoked twice, here and again for secondRequestId, and the two results
        // fill separate argument positions.
        String requestId = this.commonParams.getRequestId();
        String requestIdWithoutDashes = this.commonParams.getRequestIdWithoutDashes();
        String apiHeaderSessionToken = this.commonParams.getApiHeaderSessionToken();
        CommonParams commonParams4 = this.commonParams;
        String groupId = commonParams4.groupId;
        String deviceFingerprint = commonParams4.getDeviceFingerprint();
        String secondRequestId = this.commonParams.getRequestId();
        Boolean headerFlag = this.commonParams.headerFlag;
        CommonParams commonParams5 = this.commonParams;
        String serializedResponse = commonParams5.serializedResponse;
        String appVersion = commonParams5.appVersion;
        String clientId = commonParams5.clientId;
        String deviceCarrier = commonParams5.deviceCarrier;
        String deviceModel = commonParams5.deviceModel;
        String devicePlatformVersion = commonParams5.devicePlatformVersion;
        String deviceToken = commonParams5.deviceToken;
        String deviceId = commonParams5.deviceId;
        String userPreferenceLanguage = commonParams5.getUserPreferenceLanguage();
        String userPreferenceCountry = this.commonParams.getUserPreferenceCountry();
        CommonParams commonParams6 = this.commonParams;
        String extraHeader = commonParams6.extraHeader;
        String secondExtraHeader = commonParams6.secondExtraHeader;
        // The session-level request id comes from SessionManager rather than CommonParams, and it
        // is read now rather than at construction.
        String sessionRequestId = this.apiSessionManager.getRequestId();
        String sessionInputAll = this.commonParams.sessionInputAll;
        String filter = this.filter;
        // Arguments are positional and must match the getCountries parameter order exactly, with
        // the filter last, after sessionInputAll.
        retrofit2.Call<ListEnvelopeCountryReferenceJO> countries = phoenixApi.getCountries(channelTimeZoneName, userLanguagePreference, apiVersion, channelType, appLocalDataValue, requestId, requestIdWithoutDashes, apiHeaderSessionToken, groupId, deviceFingerprint, secondRequestId, headerFlag, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, devicePlatformVersion, deviceToken, deviceId, userPreferenceLanguage, userPreferenceCountry, extraHeader, secondExtraHeader, sessionRequestId, sessionInputAll, filter);
        // Throws if the service returned null instead of a Call, so callers never receive null.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(countries, "userSettingsApi.getCount\u2026,\n                filter)");
        return countries;
    }

    /**
     * The superclass receives the interceptor, Gson and session manager before any null check
     * below runs.
     */
    public CountryReferenceCall(InsightsView userSettingsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        // A null dependency fails construction with an exception that names the parameter, before
        // any field of this class is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettingsApi, "userSettingsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.userSettingsApi = userSettingsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }
}
