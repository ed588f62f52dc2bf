/*
 * Submits verification answers for a username-verify flow through
 * AuthService.verifyUsernameQuestions and expects a UsernameVerifyAccountResponse. The answers are
 * supplied to the constructor, null-checked and kept final. Unlike the field-based calls, there is
 * no unset state, so createCall has no failure branch of its own. Each createCall reads the shared
 * header, device and session values from CommonParams and SessionManager at that moment and places
 * the answers after headerFlag.
 */
package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.UsernameVerifyAccountResponse;
import com.garvolia.phoenix.api.swagger.models.VerificationAnswers;

public final class UsernameVerifyCall extends ApiCall<UsernameVerifyAccountResponse> {
    public final AuthService api;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    /**
     * Fixed at construction, so every createCall on this instance sends this same object. Changes
     * the caller makes to the object afterwards are seen by later calls.
     */
    public final VerificationAnswers verificationAnswers;


    /**
     * All six parameters are null-checked, but the superclass has already received its three
     * before these checks run.
     */
    public UsernameVerifyCall(AuthService api, Gson gson, SessionHeaderInterceptor networkInterceptor, CommonParams commonParams, SessionManager apiSessionManager, VerificationAnswers verificationAnswers) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verificationAnswers, "verificationAnswers");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.verificationAnswers = verificationAnswers;
    }

    /**
     * Returns a new Retrofit Call that has not been executed yet each time, and nothing is cached
     * between invocations.
     */
    @Override // app.network.request.ApiCall
    public retrofit2.Call<UsernameVerifyAccountResponse> createCall() {
        AuthService authService = this.api;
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
        String secondRequestId = this.commonParams.getRequestId();
        Boolean headerFlag = this.commonParams.headerFlag;
        // Read into a local before the remaining context values, but it is passed as the
        // thirteenth argument, right after headerFlag.
        VerificationAnswers verificationAnswers2 = this.verificationAnswers;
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
        // The session request id comes from SessionManager rather than CommonParams, and this call
        // sends no MFA pin.
        String sessionRequestId = this.apiSessionManager.getRequestId();
        String sessionInputAll = this.commonParams.sessionInputAll;
        // Argument order must match verifyUsernameQuestions exactly, with sessionInputAll last.
        retrofit2.Call<UsernameVerifyAccountResponse> verifyUsernameQuestions = authService.verifyUsernameQuestions(channelTimeZoneName, userLanguagePreference, apiVersion, channelType, appLocalDataValue, requestId, requestIdWithoutDashes, apiHeaderSessionToken, groupId, deviceFingerprint, secondRequestId, headerFlag, verificationAnswers2, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, devicePlatformVersion, deviceToken, deviceId, userPreferenceLanguage, userPreferenceCountry, extraHeader, secondExtraHeader, sessionRequestId, sessionInputAll);
        // Fails if the service returned null, so a null Call never reaches callers.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(verifyUsernameQuestions, "api.verifyUsernameAccoun\u2026onParams.sessionInputAll)");
        return verifyUsernameQuestions;
    }
}
