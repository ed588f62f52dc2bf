/*
 * Builds a Void ApiCall that cancels one outgoing transfer through
 * RallarenApi.cancelOutgoingRallaren. The caller fills the account id, the transfer id and the
 * CancelOutgoingRallarenJO body. createCall rejects any of them that is still null, then places
 * the two ids right after the shared leading parameters and appends the body as the last argument,
 * after sessionInputAll. Session-dependent values such as the token and the request id are read
 * when createCall runs.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CancelOutgoingRallarenJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Cancels an outgoing transfer through api.deleteOutgoingetransfer. accountId, outgoingTransferId
 * and cancelOutgoingRallarenJO must all be set before createCall.
 */
public final class CancelOutgoingRallaren extends ApiCall<Void> {
    /**
     * These three are not final, so each createCall sends their current values.
     */
    public String accountId;
    public String outgoingTransferId;
    public CancelOutgoingRallarenJO cancelOutgoingRallarenJO;

    public final SessionManager apiSessionManager;
    public final RallarenApi api;
    public final CommonParams commonParams;

    public CancelOutgoingRallaren(
            final SessionHeaderInterceptor networkInterceptor,
            final Gson gson,
            final SessionManager apiSessionManager,
            final RallarenApi api,
            final CommonParams commonParams) {
        // This constructor takes networkInterceptor first, unlike its siblings, but it still
        // forwards it to ApiCall in the same position. super must precede the null checks in Java.
        super(networkInterceptor, gson, apiSessionManager);

        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");

        // gson and networkInterceptor are not stored here; only ApiCall holds them.
        this.apiSessionManager = apiSessionManager;
        this.api = api;
        this.commonParams = commonParams;
    }

    @Override
    public Call<Void> createCall() {
        // the request fields have to be set before the call is created
        if (accountId == null) {
            // The intrinsic always throws, naming the field; throw null is unreachable.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (outgoingTransferId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outgoingTransferId");
            throw null;
        }
        if (cancelOutgoingRallarenJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelOutgoingRallarenJO");
            throw null;
        }
        // accountId and outgoingTransferId are the thirteenth and fourteenth arguments, and the
        // body is the thirtieth, after sessionInputAll. Any reordering has to follow RallarenApi's
        // signature. generateRandomUuid is invoked twice as separate calls.
        Call<Void> call = this.api.cancelOutgoingRallaren(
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
                outgoingTransferId,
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
                cancelOutgoingRallarenJO

        );
        // Throws IllegalStateException if the API returned null; the text only labels the failure.
        Intrinsics.checkExpressionValueIsNotNull(call, "api.deleteOutgoingetrans…oingRallarenJO\n        )");
        return call;
    }
}
