/*
 * Builds the Retrofit call for manualReclaimOutgoingRallaren, which takes an account id and a
 * transfer id and returns no body. A caller constructs the request, assigns both public id fields,
 * and then lets createCall assemble the Call. createCall checks the ids, combines them with every
 * CommonParams value and the session manager's request id, and returns the Call unexecuted.
 */
package app.network.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ManualReclaimOutgoingRallarenJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class ManualReclaimRallarenRequest extends ApiCall<Void> {
    public final RallarenApi api;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * Left null by the constructor; createCall reads whatever values are present when it runs, so
     * changing them between calls targets a different account and transfer.
     */
    public String accountId;
    public String transferId;

    public ManualReclaimRallarenRequest(RallarenApi api, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // The constructor's parameter order is Gson before the interceptor, but ApiCall takes the
        // interceptor first, so the two are swapped here on purpose.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");

        this.api = api;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<Void> createCall() {
        // Both ids must have been set before the call is built
        if (accountId == null) {
            // The helper throws UninitializedPropertyAccessException; the following throw null is
            // never reached and only marks the branch as ending for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (transferId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transferId");
            throw null;
        }

        // The ids travel as arguments, not in the body. The body is a new, empty
        // ManualReclaimOutgoingRallarenJO, and the slot before it receives null. Order must match
        // manualReclaimOutgoingRallaren exactly. Session values and the request id are read now.
        Call<Void> call =
                api.manualReclaimOutgoingRallaren(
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
                        transferId,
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
                        null,
                        new ManualReclaimOutgoingRallarenJO());

        // A null Call from the API triggers IllegalStateException; the string is only the message.
        Intrinsics.checkExpressionValueIsNotNull(call, "api.manualReclaimOutgoin…ngRallarenJO()\n        )");
        return call;

    }
}
