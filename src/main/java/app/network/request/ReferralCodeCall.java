/*
 * Requests the user's referral code through InsightsView.getReferralCode. This class adds no body
 * or parameters of its own: createCall passes only commonParams header values, the session token,
 * the session manager's request id, the mcid and sessionInputAll. The inherited ApiCall execute is
 * used unchanged for the ReferralCodeResponse result.
 */
package app.network.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ReferralCodeResponse;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Call implementation for generating user Referral Code
 *
 * @param userSettingsApi - API servicee
 * @param networkInterceptor - session interceptor used to add the session header
 * @param gson object responsible for converting objects to JSON and vice versa
 * @param commonParams - class with info to add to the request header
 * @param apiSessionManager - saves values from request and response Headers
 */
public final class ReferralCodeCall extends ApiCall<ReferralCodeResponse> {
    /**
     * Service whose getReferralCode method builds the request in createCall.
     */
    public final InsightsView userSettingsApi;
    public final CommonParams commonParams;
    /**
     * Read in createCall only for the request id.
     */
    public final SessionManager apiSessionManager;

    public ReferralCodeCall(InsightsView userSettingsApi,
                            SessionHeaderInterceptor networkInterceptor,
                            Gson gson,
                            CommonParams commonParams,
                            SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        // Each check throws on a null argument, so a missing dependency fails at construction.
        Intrinsics.checkNotNullParameter(userSettingsApi, "userSettingsApi");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");

        this.userSettingsApi = userSettingsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }
    /**
     * Builds the 27 positional arguments of getReferralCode, whose order must match the
     * InsightsView signature; there is no request body. Every value, including the session token,
     * request id and mcid, is read when the call is created rather than cached here, so a later
     * session change reaches only calls created after it.
     */
    @Override
    public Call<ReferralCodeResponse> createCall() {
        InsightsView phoenixApi = userSettingsApi;

        CommonParams commonParams = this.commonParams;
        String p0 = commonParams.channelTimeZoneName;
        String p1 = commonParams.getUserLanguage();
        CommonParams commonParams1 = this.commonParams;
        String p2 = commonParams1.apiVersion;
        String p3 = commonParams1.channelType;
        String p4 = commonParams1.getLocalStoreValue();
        // generateRandomUuid is invoked for two separate slots, p5 and p10.
        String p5 = commonParams.generateRandomUuid();
        String p6 = this.commonParams.generateUuidWithoutDashes();
        // Unlike AnonymousLoginCall, this request carries the session token.
        String p7 = commonParams.getSessionToken();
        CommonParams commonParams2 = this.commonParams;
        String p8 = commonParams2.groupId;
        String p9 = commonParams2.getDeviceFingerprintValue();
        String p10 = commonParams.generateRandomUuid();
        Boolean p11 = commonParams.accessAllowControlCreds;
        CommonParams commonParams3 = this.commonParams;
        String p12 = commonParams3.scruntinizedSerializedResponse;
        String p13 = commonParams3.appVersion;
        String p14 = commonParams3.clientId;
        String p15 = commonParams3.deviceCarrier;
        String p16 = commonParams3.deviceModel;
        String p17 = commonParams3.osVersion;
        String p18 = commonParams3.devicePlatform;
        String p19 = commonParams3.deviceUDID;
        String p20 = commonParams3.getPreferenceValue();
        String p21 = commonParams3.getPreferenceValueFallback();
        CommonParams commonParams4 = this.commonParams;
        // The tail after sessionId is request id, mcid and sessionInputAll, the same tail
        // FundsMovePartyOptionsCall sends.
        Call call = phoenixApi.getReferralCode(
                p0,
                p1,
                p2,
                p3,
                p4,
                p5,
                p6,
                p7,
                p8,
                p9,
                p10,
                p11,
                p12,
                p13,
                p14,
                p15,
                p16,
                p17,
                p18,
                p19,
                p20,
                p21,
                commonParams4.roleId,
                commonParams4.sessionId,
                apiSessionManager.getRequestId(),
                this.commonParams.getMcid(),
                commonParams1.sessionInputAll
        );
        // Throws if the service returned null instead of a Call.
        Intrinsics.checkExpressionValueIsNotNull(call, "userSettingsApi.referral\u2026onParams.sessionInputAll)");
        return call;
    }
}
