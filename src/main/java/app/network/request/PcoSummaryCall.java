/*
 * Builds the Retrofit call that fetches a PCO summary through ApiService.getPcoSummary. The
 * request takes no input beyond shared context. Every argument comes from CommonParams or
 * SessionManager and is read afresh whenever createCall runs. There is no field to set first, so
 * createCall has no failure path of its own beyond the check that the service returned a call.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.PcoSummaryJO;

public final class PcoSummaryCall extends ApiCall<PcoSummaryJO> {
    /**
     * The service whose getPcoSummary method creates the request, the same ApiService type that
     * EStatementSummaryCall uses.
     */
    public final ApiService dashboardApi;

    public final SessionManager apiSessionManager;

    public final CommonParams commonParams;

    /**
     * Each invocation returns a new Retrofit Call that has not been executed yet. Values changed
     * in CommonParams since the previous invocation are reflected in the next one.
     */
    @Override // app.network.request.ApiCall
    public retrofit2.Call<PcoSummaryJO> createCall() {
        ApiService pcfApiService = this.dashboardApi;
        CommonParams commonParams2 = this.commonParams;
        String channelTimeZoneName = commonParams2.channelTimeZoneName;
        String userLanguagePreference = commonParams2.getUserLanguagePreference();
        CommonParams commonParams3 = this.commonParams;
        String apiVersion = commonParams3.apiVersion;
        String channelType = commonParams3.channelType;
        String appLocalDataValue = commonParams3.getAppLocalDataValue();
        String requestId = this.commonParams.getRequestId();
        String requestIdWithoutDashes = this.commonParams.getRequestIdWithoutDashes();
        String apiHeaderSessionToken = this.commonParams.getApiHeaderSessionToken();
        CommonParams commonParams4 = this.commonParams;
        String groupId = commonParams4.groupId;
        String deviceFingerprint = commonParams4.getDeviceFingerprint();
        // getRequestId is invoked a second time, and its result fills an argument slot separate
        // from requestId.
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
        String sessionRequestId = this.apiSessionManager.getRequestId();
        // The MFA pin is included, placed after sessionRequestId and before sessionInputAll, which
        // is the last argument.
        String mfaPin = this.commonParams.getMfaPin();
        String sessionInputAll = this.commonParams.sessionInputAll;
        retrofit2.Call<PcoSummaryJO> pcoSummary = pcfApiService.getPcoSummary(channelTimeZoneName, userLanguagePreference, apiVersion, channelType, appLocalDataValue, requestId, requestIdWithoutDashes, apiHeaderSessionToken, groupId, deviceFingerprint, secondRequestId, headerFlag, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, devicePlatformVersion, deviceToken, deviceId, userPreferenceLanguage, userPreferenceCountry, extraHeader, secondExtraHeader, sessionRequestId, mfaPin, sessionInputAll);
        // Throws if getPcoSummary returned null, so a null Call never reaches callers.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pcoSummary, "dashboardApi.getPcoSumma\u2026sessionInputAll\n        )");
        return pcoSummary;
    }

    /**
     * The parameter order here is service, Gson, interceptor, session manager, CommonParams, and
     * PcoSummaryCallFactory follows it. The superclass receives its three dependencies before the
     * null checks run.
     */
    public PcoSummaryCall(ApiService dashboardApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardApi, "dashboardApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.dashboardApi = dashboardApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }
}
