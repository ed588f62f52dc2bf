/*
 * Requests a one-time passcode for a user through AuthService.generateOtp. The response is typed
 * Void, so no response body is returned to the caller. Unlike the field-based calls, the request
 * body is built completely in the constructor from the username, the chosen verification method
 * and the double opt-in flag, and it is final afterwards. createCall combines that fixed body with
 * header, device and session values read from CommonParams and SessionManager when it runs,
 * including the MFA pin.
 */
package app.network.request;

import app.accountverify.VerificationMethodItem;
import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.GenerateOTPRequest;

public final class OtpRequestCall extends ApiCall<Void> {
    public final AuthService api;

    /**
     * Built once in the constructor and never changed. Repeated createCall invocations send the
     * same body, including the same request id inside it.
     */
    public final GenerateOTPRequest otpRequest;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;


    /**
     * Every reference argument is null-checked. doubleOptInd is a primitive and goes into the body
     * as given.
     */
    public OtpRequestCall(AuthService api, Gson gson, CommonParams commonParams, String username, VerificationMethodItem methodItem, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, boolean doubleOptInd) {
        super(networkInterceptor, gson, apiSessionManager);
        Boolean primaryInd;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(methodItem, "methodItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        GenerateOTPRequest otpRequest2 = new GenerateOTPRequest();
        // The body's request id is taken from SessionManager here, at construction. The
        // sessionRequestId header is read later, in createCall, so if the session's request id
        // changes in between, the two values can differ.
        otpRequest2.setRequestId(this.apiSessionManager.getRequestId());
        otpRequest2.setUserName(username);
        otpRequest2.setChallengeType(methodItem.type);
        // The primary flag depends on the challenge type. For example, a non-email method with
        // isPrimary true gives primaryInd TRUE, while an email method gives null whatever
        // isPrimary holds.
        GenerateOTPRequest.ChallengeTypeEnum challengeTypeEnum = methodItem.type;
        GenerateOTPRequest.ChallengeTypeEnum challengeTypeEnum2 = GenerateOTPRequest.ChallengeTypeEnum.CHALLENGEEMAIL;
        // Email challenges are sent without a primary flag
        if (challengeTypeEnum != challengeTypeEnum2) {
            primaryInd = Boolean.valueOf(methodItem.isPrimary);
        } else {
            primaryInd = null;
        }
        otpRequest2.setPrimaryInd(primaryInd);
        otpRequest2.setDoubleOptInd(doubleOptInd);
        this.otpRequest = otpRequest2;
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<Void> createCall() {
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
        // Read at call time, unlike the request id already stored in the body.
        String sessionRequestId = this.apiSessionManager.getRequestId();
        String mfaPin = this.commonParams.getMfaPin();
        // The prebuilt body is the final argument, after the MFA pin and sessionInputAll, and the
        // order must match generateOtp's parameters.
        retrofit2.Call<Void> generateOtp = authService.generateOtp(channelTimeZoneName, userLanguagePreference, apiVersion, channelType, appLocalDataValue, requestId, requestIdWithoutDashes, apiHeaderSessionToken, groupId, deviceFingerprint, secondRequestId, headerFlag, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, devicePlatformVersion, deviceToken, deviceId, userPreferenceLanguage, userPreferenceCountry, extraHeader, secondExtraHeader, sessionRequestId, mfaPin, this.commonParams.sessionInputAll, this.otpRequest);
        // Fails if generateOtp returned null, so callers always receive a Call.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(generateOtp, "api.otp(\n               \u2026              otpRequest)");
        return generateOtp;
    }
}
