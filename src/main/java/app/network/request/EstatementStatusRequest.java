/*
 * Builds the Retrofit call that fetches a CustomerEstatementStatus through
 * EnrollmentApi.getEstatementEligibility. The constructor passes the interceptor, Gson and session
 * manager up to ApiCall and keeps the API, CommonParams and SessionManager. createCall assembles
 * every argument from CommonParams and the session manager's request id each time it runs. Unlike
 * the final request classes beside it, this class is not final, so a subclass can override
 * createCall.
 */
package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CustomerEstatementStatus;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public class EstatementStatusRequest extends ApiCall<CustomerEstatementStatus> {
    public final EnrollmentApi enrollApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    public EstatementStatusRequest(EnrollmentApi enrollApi, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        // The super call must come first in Java, so the null checks run only after ApiCall has
        // been given the arguments.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(enrollApi, "enrollApi");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");

        this.enrollApi = enrollApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<CustomerEstatementStatus> createCall() {
        // The order must match getEstatementEligibility exactly: sessionInputAll follows the
        // request id directly, and there is no getApiSessionId slot as in several sibling calls.
        // generateRandomUuid is called separately for two positions. All values are read now, so a
        // stale session token is never captured at construction.
        Call<CustomerEstatementStatus> call =
                enrollApi.getEstatementEligibility(
                        commonParams.channelTimeZoneName,
                        commonParams.getUserLanguage(),
                        commonParams.apiVersion,
                        commonParams.channelType,
                        commonParams.getLocalStoreValue(),
                        commonParams.generateRandomUuid(),
                        commonParams.generateUuidWithoutDashes(),
                        commonParams.getSessionToken(),
                        commonParams.groupId,
                        commonParams.getDeviceFingerprintValue(),
                        commonParams.generateRandomUuid(),
                        commonParams.accessAllowControlCreds,
                        commonParams.scruntinizedSerializedResponse,
                        commonParams.appVersion,
                        commonParams.clientId,
                        commonParams.deviceCarrier,
                        commonParams.deviceModel,
                        commonParams.osVersion,
                        commonParams.devicePlatform,
                        commonParams.deviceUDID,
                        commonParams.getPreferenceValue(),
                        commonParams.getPreferenceValueFallback(),
                        commonParams.roleId,
                        commonParams.sessionId,
                        apiSessionManager.getRequestId(),
                        commonParams.sessionInputAll);

        // Fails with IllegalStateException if the API returned a null Call; the string serves only
        // as the message.
        Intrinsics.checkExpressionValueIsNotNull(call, "enrollApi.customerType(\n…sessionInputAll\n        )");
        return call;
    }
}
