/*
 * Builds the Retrofit call that submits an email validation request through
 * InsightsView.validateEmail and expects an EmailValidationJO back. The request body lives in a
 * public mutable field that callers assign before createCall runs. If that field is still null,
 * createCall throws instead of returning a call. Header, device and session values are collected
 * from CommonParams and SessionManager on each invocation, and the body goes in as the final
 * argument.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.EmailValidationJO;
import com.garvolia.phoenix.api.swagger.models.EmailValidationRequestJO;

public final class EmailValidationCall extends ApiCall<EmailValidationJO> {
    public final InsightsView userSettingsApi;

    /**
     * Request body to send. It has no setter and no null check, so callers write the field
     * directly and it must be non-null by the time createCall runs.
     */
    public EmailValidationRequestJO emailValidationRequestJO;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;


    /**
     * The superclass receives the interceptor, Gson and session manager before the null checks
     * below run. The service, CommonParams and session manager are then kept for createCall.
     */
    public EmailValidationCall(InsightsView userSettingsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettingsApi, "userSettingsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.userSettingsApi = userSettingsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Every header value is read before the body is checked. A missing body therefore still
     * triggers all the getters on CommonParams and SessionManager before the call fails.
     */
    @Override // app.network.request.ApiCall
    public retrofit2.Call<EmailValidationJO> createCall() {
        InsightsView phoenixApi = this.userSettingsApi;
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
        String sessionInputAll = this.commonParams.sessionInputAll;
        // Copying the field to a local once means the reference that passes the null check is the
        // same one handed to validateEmail.
        EmailValidationRequestJO emailValidationRequestJO = this.emailValidationRequestJO;
        if (emailValidationRequestJO != null) {
            // No MFA pin is passed here, and the body follows sessionInputAll as the last
            // positional argument.
            retrofit2.Call<EmailValidationJO> validateEmail = phoenixApi.validateEmail(channelTimeZoneName, userLanguagePreference, apiVersion, channelType, appLocalDataValue, requestId, requestIdWithoutDashes, apiHeaderSessionToken, groupId, deviceFingerprint, secondRequestId, headerFlag, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, devicePlatformVersion, deviceToken, deviceId, userPreferenceLanguage, userPreferenceCountry, extraHeader, secondExtraHeader, sessionRequestId, sessionInputAll, emailValidationRequestJO);
            // Fails if validateEmail returned null, so createCall never hands back null.
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(validateEmail, "userSettingsApi.validate\u2026emailValidationRequestJO)");
            return validateEmail;
        }
        // Throws UninitializedPropertyAccessException naming the field when no body was assigned,
        // so the throw null after it is unreachable.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emailValidationRequestJO");
        throw null;
    }
}
