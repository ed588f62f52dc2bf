/*
 * Fetches the card and personal verification questions used in enrollment. createCall builds the
 * EnrollmentApi.getQuestions call from commonParams header values, the session token, the session
 * manager's request id and sessionInputAll. getVerificationQuestions runs the base ApiCall execute
 * and sends its result through EnrollQuestionsMapper. The inherited execute, which this class does
 * not override, yields the unmapped EnrollmentGetQuestionsJO result, so callers wanting
 * VerificationQuestions use getVerificationQuestions.
 */
package app.network.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.EnrollmentGetQuestionsJO;
import com.garvolia.phoenix.api.swagger.models.VerificationQuestions;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.session.SessionManager;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Calls Enrollment API get questions
 */
public final class EnrollQuestionsCall extends ApiCall<EnrollmentGetQuestionsJO> {

    public final EnrollmentApi enrollApi;
    public final CommonParams commonParams;
    /**
     * Read in createCall only for the request id sent with the call.
     */
    public final SessionManager apiSessionManager;

    public EnrollQuestionsCall(EnrollmentApi enrollApi,
                               SessionHeaderInterceptor networkInterceptor,
                               Gson gson,
                               CommonParams commonParams,
                               SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        // Each check throws on a null argument, so a missing dependency fails at construction.
        Intrinsics.checkNotNullParameter(enrollApi, "enrollApi");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.enrollApi = enrollApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Builds the 26 positional arguments of getQuestions, whose order must match the EnrollmentApi
     * signature; there is no request body. Every value, including the session token and request
     * id, is read when the call is created, so a later session change reaches only calls created
     * after it.
     */
    @Override
    public Call<EnrollmentGetQuestionsJO> createCall() {
        EnrollmentApi enrollmentApi = enrollApi;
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
        Call call = enrollmentApi.getQuestions(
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
                commonParams1.sessionInputAll
        );
        // Throws if the service returned null instead of a Call.
        Intrinsics.checkExpressionValueIsNotNull(call, "enrollApi.getEnrollVerif\u2026onParams.sessionInputAll)");
        return call;
    }

    /**
     * Maps API result to VerificationQuestions data object
     * @return APIResult
     */
    public final Single<ApiResult<ApiError, VerificationQuestions>> getVerificationQuestions() {
        // Uses the shared stateless mapper instance, so every result, success or failure, comes
        // out as a single ApiResult of VerificationQuestions.
        Single flatMap = super.execute().flatMap(EnrollQuestionsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "super.execute().flatMap \u2026ionQuestions())\n        }");
        return flatMap;
    }

}
