/*
 * Builds the call that receives one incoming transfer for a given account and returns a
 * ReceiveRallarenResponseJO. The caller sets the account id, the transfer id and a
 * ReceiveIncomingRallarenRequestJO body. createCall guards all three, then passes the ids after
 * the shared leading parameters and the body as the final argument, after sessionInputAll.
 * Session-dependent values come from CommonParams and the SessionManager when createCall runs, not
 * when the object is built.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ReceiveRallarenResponseJO;
import com.garvolia.phoenix.api.swagger.models.ReceiveIncomingRallarenRequestJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * accountId, incomingTransferId and receiveIncomingRallarenRequestJO are all required. createCall
 * checks them in that order, and the first null one is the one named in the failure.
 */
public final class ReceiveIncomingRallaren extends ApiCall<ReceiveRallarenResponseJO> {
    /**
     * The three request fields are not final, so a later createCall sends whatever values they
     * hold then.
     */
    public final RallarenApi interacApi;
    public String accountId;
    public ReceiveIncomingRallarenRequestJO receiveIncomingRallarenRequestJO;
    public String incomingTransferId;
    public final CommonParams commonParams;

    public final SessionManager apiSessionManager;

    public ReceiveIncomingRallaren(
            final RallarenApi interacApi,
            final CommonParams commonParams,
            final Gson gson,
            final SessionHeaderInterceptor networkInterceptor,
            final SessionManager apiSessionManager) {
        // Java forces super first, so ApiCall's constructor sees the arguments before these
        // checks; gson and networkInterceptor are passed up and not stored here.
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
    public Call<ReceiveRallarenResponseJO> createCall() {
        // the request fields have to be set before the call is created
        if (accountId == null) {
            // The intrinsic always throws, naming the field; throw null is unreachable and only
            // closes the branch.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (incomingTransferId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incomingTransferId");
            throw null;
        }
        if (receiveIncomingRallarenRequestJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiveIncomingRallarenRequestJO");
            throw null;
        }
        // The ids are the thirteenth and fourteenth arguments, and the body is the thirtieth,
        // after sessionInputAll. AuthenticateIncomingRallaren puts its body fifteenth instead, so
        // the two lists cannot be copied between classes unchanged. The generateRandomUuid calls
        // are separate invocations.
        Call<ReceiveRallarenResponseJO> call = this.interacApi.receiveIncomingRallaren(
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
                accountId,
                incomingTransferId,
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
                commonParams.sessionInputAll,
                receiveIncomingRallarenRequestJO
                );
        // Throws IllegalStateException if the API returned null; the string only labels the
        // message.
        Intrinsics.checkExpressionValueIsNotNull(call, "interacApi.receiveIncomi…comingRallarenRequestJO)");
        return call;
    }
}
