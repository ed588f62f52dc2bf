/*
 * Builds a Void ApiCall that declines one incoming transfer. It needs only the transfer id and a
 * DeclineIncomingTransferRequestJO, with no account id, and createCall checks them in that order.
 * It then calls RallarenApi.declineIncomingTransfer with the id after the shared leading
 * parameters and the body as the final argument. CommonParams getters and the SessionManager
 * request id are read when createCall runs.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.DeclineIncomingTransferRequestJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * There is no toSingle override, so failures come through as ApiCall produces them, without the
 * InteracError mapping that AuthenticateIncomingRallaren applies.
 */
public final class DeclineIncomingTransfer extends ApiCall<Void> {
    public final RallarenApi api;
    public final CommonParams commonParams;
    /**
     * incomingTransferId and the body start null and are not final; an empty id string is not
     * rejected.
     */
    public String incomingTransferId;
    public DeclineIncomingTransferRequestJO declineIncomingTransferRequestJO;

    public final SessionManager apiSessionManager;

    /**
     * Here networkInterceptor precedes gson, the reverse of ReceiveIncomingRallaren. Their types
     * differ, so a swapped argument fails to compile rather than misrouting.
     */
    public DeclineIncomingTransfer(
            final RallarenApi api,
            final CommonParams commonParams,
            final SessionHeaderInterceptor networkInterceptor,
                    final Gson gson,
                    final SessionManager apiSessionManager) {
        // super runs first as Java requires; gson and networkInterceptor go only to ApiCall.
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
    public Call<Void> createCall() {
        // the request fields have to be set before the call is created
        if (incomingTransferId == null) {
            // The intrinsic always throws UninitializedPropertyAccessException; throw null only
            // ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("incomingTransferId");
            throw null;
        }
        if (declineIncomingTransferRequestJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("declineIncomingTransferRequestJO");
            throw null;
        }
        // The id is the thirteenth argument and the body comes last, after sessionInputAll,
        // matching RallarenApi's order. The two generateRandomUuid calls are evaluated separately,
        // left to right.
        Call<Void> call = this.api.declineIncomingTransfer(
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
                declineIncomingTransferRequestJO
        );

        // Throws IllegalStateException if the API returned null; the string is only message text.
        Intrinsics.checkExpressionValueIsNotNull(call, "api.declineIncomingTrans…ansferRequestJO\n        )");
        return call;
    }
}
