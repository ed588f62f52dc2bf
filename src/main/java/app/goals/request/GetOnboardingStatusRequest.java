/*
 * Builds the Retrofit call that reads onboarding status for one application id, through
 * AccountApi.getOnboardingStatus rather than GoalApi. createCall reads shared header values from
 * CommonParams, the request id from the session manager and the caller-set applicationId, then
 * passes them in a fixed order. Unlike the GoalApi requests in this package, it sends no
 * getApiSessionId value, so sessionInputAll follows the request id directly. applicationId must be
 * set before createCall, or it throws UninitializedPropertyAccessException.
 */
package app.goals.request;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeOnboardingStatusJO;

public final class GetOnboardingStatusRequest extends ApiCall<ListEnvelopeOnboardingStatusJO> {

    public GetOnboardingStatusRequest(AccountApi accountsApi,
                                      SessionHeaderInterceptor networkInterceptor,
                                      com.google.gson.Gson gson,
                                      SessionManager apiSessionManager,
                                      CommonParams commonParams) {
        // super must come first in Java, so the null checks here run after the base constructor
        // has received its three arguments.
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsApi, "accountsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.accountsApi = accountsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public retrofit2.Call<ListEnvelopeOnboardingStatusJO> createCall() {
        AccountApi accountApi = accountsApi;
        String channelTimeZoneName = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String version = commonParams.apiVersion;
        String type = commonParams.channelType;
        String localStoreName = commonParams.getLocalStoreValue();
        // uuid1 and correlationId are separate generateRandomUuid results.
        String uuid1 = commonParams.generateRandomUuid();
        String uuid2 = commonParams.generateUuidWithoutDashes();
        String auth = commonParams.getSessionToken();
        String xPcf = commonParams.groupId;
        String deviceFp = commonParams.getDeviceFingerprintValue();
        String correlationId = commonParams.generateRandomUuid();
        Boolean ualAccessAllow = commonParams.accessAllowControlCreds;
        // applicationId is the only caller-supplied value and is placed after ualAccessAllow. If
        // it is unset, the build stops here, before the remaining values are read.
        String MDM_GROUP = this.applicationId;
        if (MDM_GROUP == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationId");
            throw null;
        }
        // Local names don't reflect their sources: deviceCapabilities holds deviceModel,
        // directMail holds sessionId and externalNotifications holds the request id. The order
        // alone maps each value to a getOnboardingStatus parameter.
        String cmPreferences = commonParams.scruntinizedSerializedResponse;
        String accsArrangement = commonParams.appVersion;
        String timestamp = commonParams.clientId;
        String clientId = commonParams.deviceCarrier;
        String deviceCapabilities = commonParams.deviceModel;
        String pushNotifications = commonParams.osVersion;
        String contactInformation = commonParams.devicePlatform;
        String contextualNewsArticles = commonParams.deviceUDID;
        String custSubscribe = commonParams.getPreferenceValue();
        String appointments = commonParams.getPreferenceValueFallback();
        String deviceCategory = commonParams.roleId;
        String directMail = commonParams.sessionId;
        String externalNotifications = apiSessionManager.getRequestId();
        retrofit2.Call<ListEnvelopeOnboardingStatusJO> call = accountApi.getOnboardingStatus(channelTimeZoneName, userLanguage, version, type,
                localStoreName, uuid1, uuid2, auth, xPcf, deviceFp, correlationId, ualAccessAllow,
                MDM_GROUP, cmPreferences, accsArrangement, timestamp, clientId, deviceCapabilities,
                pushNotifications, contactInformation, contextualNewsArticles, custSubscribe, appointments,
                deviceCategory, directMail, externalNotifications, commonParams.sessionInputAll);
        // This is only the label used if Retrofit returns null.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(call, "accountsApi.getOneAppApp\u2026sessionInputAll\n        )");
        return call;
    }

    public final AccountApi accountsApi;
    public final SessionManager apiSessionManager;
    /**
     * Assign applicationId before createCall; it is read afresh on every build.
     */
    public String applicationId;
    public final CommonParams commonParams;

}
