/*
 * Wraps RallarenApi.addCustomerInteracContact as an ApiCall that yields a
 * RallarenContactReferenceJO. The constructor stores the API, CommonParams and SessionManager and
 * passes gson and the interceptor up to ApiCall. createCall joins the caller's
 * AddContactCustomerInteracRequestJO with per-call values read from CommonParams and a request id
 * from the SessionManager, so the body is the only caller-supplied argument.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.AddContactCustomerInteracRequestJO;
import com.garvolia.phoenix.api.swagger.models.RallarenContactReferenceJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Builds the addRallaRenContact call. request is the only field the caller sets, and it must be
 * assigned before createCall. The injected collaborators never change.
 */
public final class AddRallarenContact extends ApiCall<RallarenContactReferenceJO> {
    public final RallarenApi api;
    /**
     * Unlike the transfer requests in this package, no account or transfer id travels with this
     * body.
     */
    public AddContactCustomerInteracRequestJO request;
    public final CommonParams commonParams;

    public final SessionManager apiSessionManager;

    public AddRallarenContact(
            final RallarenApi api,
            final CommonParams commonParams,
            final SessionHeaderInterceptor networkInterceptor,
            final Gson gson,
            final SessionManager apiSessionManager) {
        // super must run first in Java, so ApiCall's constructor sees the arguments before any
        // null check below.
        super(networkInterceptor, gson, apiSessionManager);

        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");

        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<RallarenContactReferenceJO> createCall() {
        // the request has to be set before the call is created
        if (request == null) {
            // The intrinsic always throws, naming "request"; throw null is unreachable and only
            // ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("request");
            throw null;
        }
        // The body is the thirteenth argument, right after accessAllowControlCreds and before
        // scrutinizedSerializedResponse. Moving it breaks the match with RallarenApi's parameter
        // order. The getters run now, at call creation, not at construction.
        Call<RallarenContactReferenceJO> call = this.api.addCustomerInteracContact(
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
                request,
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
        // Throws IllegalStateException if the API returned null; the string only labels the
        // message.
        Intrinsics.checkExpressionValueIsNotNull(call, "api.addRallaRenContact(…sessionInputAll\n        )");
        return call;
    }
}
