package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.VerificationQuestions;

/**
 * Fetches the questions that verify the account of a user who forgot the user name (after the
 * anonymous login). The headers are read from commonParams each time the call is built.
 */
public final class VerificationQuestionsCall extends ApiCall<VerificationQuestions> {
    public final AuthService api;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    public VerificationQuestionsCall(AuthService api, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<VerificationQuestions> createCall() {
        CommonParams p = this.commonParams;
        // the same header values, in the same order, as the answers' call (UsernameVerifyCall)
        return api.getAccountQuestions(p.channelTimeZoneName, p.getUserLanguagePreference(), p.apiVersion, p.channelType,
                p.getAppLocalDataValue(), p.getRequestId(), p.getRequestIdWithoutDashes(), p.getApiHeaderSessionToken(),
                p.groupId, p.getDeviceFingerprint(), p.getRequestId(), p.headerFlag, p.serializedResponse, p.appVersion,
                p.clientId, p.deviceCarrier, p.deviceModel, p.devicePlatformVersion, p.deviceToken, p.deviceId,
                p.getUserPreferenceLanguage(), p.getUserPreferenceCountry(), p.extraHeader, p.secondExtraHeader,
                apiSessionManager.getRequestId(), p.sessionInputAll);
    }
}
