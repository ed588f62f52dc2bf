/*
 * Builds a Void ApiCall that removes one saved contact, identified by interacRecipientId, through
 * RallarenApi.deleteCustomerInteracContact. There is no request body. createCall checks the id,
 * then sends it as the only caller-supplied argument among values read from CommonParams and the
 * SessionManager's request id at that moment.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class DeleteRallarenContact extends ApiCall<Void> {
    /**
     * Null until the caller assigns it; an empty string passes the check and is sent as is.
     */
    public String interacRecipientId;
    public final RallarenApi interacApi;
    public final CommonParams commonParams;

    public final SessionManager apiSessionManager;

    public DeleteRallarenContact(
            final RallarenApi interacApi,
            final CommonParams commonParams,
            final Gson gson,
            final SessionHeaderInterceptor networkInterceptor,
            final SessionManager apiSessionManager) {
        // Java requires super first, so ApiCall receives the arguments before these null checks;
        // gson and networkInterceptor are kept only there.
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
    public Call<Void> createCall() {
        // the recipient id has to be set before the call is created
        if (interacRecipientId == null) {
            // The intrinsic always throws, naming the field; the throw null after it is
            // unreachable.
            Intrinsics.throwUninitializedPropertyAccessException("interacRecipientId");
            throw null;
        }
        // The recipient id is the thirteenth argument, between accessAllowControlCreds and
        // scrutinizedSerializedResponse. Every getter here runs on each createCall, so changed
        // session state shows up in the next call.
        Call<Void> call = this.interacApi.deleteCustomerInteracContact(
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
                interacRecipientId,
                commonParams.scrutinizedSerializedResponse,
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
        // Throws IllegalStateException if the API returned null; the string only forms the
        // message.
        Intrinsics.checkExpressionValueIsNotNull(call, "interacApi.deleteETransf…onParams.sessionInputAll)");
        return call;
    }
}
