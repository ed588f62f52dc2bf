/*
 * Fetches one contact through RallarenApi.getRallarenContact. The caller sets contactId after
 * construction. createCall validates it, then builds a Retrofit Call from it plus values pulled
 * from CommonParams and the SessionManager at that moment. ApiCall's constructor receives gson and
 * the interceptor, and this class keeps neither.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.RallarenContactJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Returns an RallarenContactJO for the contact named by contactId. No request body is passed,
 * only the id and common parameters.
 */
public final class GetRallarenContact extends ApiCall<RallarenContactJO> {
    public final RallarenApi interacApi;
    /**
     * contactId has no default, so createCall fails while it is null. An empty string is not
     * rejected and reaches getRallarenContact as is.
     */
    public String contactId;
    public final CommonParams commonParams;

    public final SessionManager apiSessionManager;

    public GetRallarenContact(
            final RallarenApi interacApi, final CommonParams commonParams,
            final Gson gson,
            final SessionHeaderInterceptor networkInterceptor,
            final SessionManager apiSessionManager) {
        // super must be the first statement in Java, so these null checks run only after ApiCall's
        // constructor.
        super(networkInterceptor, gson, apiSessionManager);

        Intrinsics.checkNotNullParameter(interacApi, "interacApi");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");

        this.interacApi = interacApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<RallarenContactJO> createCall() {
        // the contact id has to be set before the call is created
        if (contactId == null) {
            // The intrinsic always throws UninitializedPropertyAccessException; throw null just
            // ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("contactId");
            throw null;
        }
        // contactId is the thirteenth argument, after the twelve shared leading values. The order
        // must follow RallarenApi.getRallarenContact's parameter list. Each getter, including
        // getSessionToken and getRequestId, is evaluated now, left to right.
        Call<RallarenContactJO> call = this.interacApi.getRallarenContact(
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
                contactId,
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
                commonParams.getApiSessionId(),
                commonParams.sessionInputAll
        );

        // Throws IllegalStateException if the API returned null; the string is only the message.
        Intrinsics.checkExpressionValueIsNotNull(call, "interacApi.getRallarenC…onParams.sessionInputAll)");
        return call;
    }

}
