/*
 * Builds the call that authenticates one incoming transfer for an account. The caller sets the
 * account id, the transfer id and an AuthenticateIncomingRallarenJO body before createCall runs.
 * The class alone here overrides toSingle: ApiCall's result stream passes through a map that
 * rewrites each Failure's error via InteracError.from and emits any other result unchanged.
 * createCall follows the shared pattern of validating fields and then reading CommonParams and the
 * SessionManager at call time.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.AuthenticateIncomingRallarenJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * The response type is Void, so success carries no body; toSingle only reshapes the failure path.
 */
public final class AuthenticateIncomingRallaren extends ApiCall<Void> {
    public final RallarenApi interacApi;
    /**
     * incomingTransferId, accountId and the body start null. createCall checks accountId, then
     * incomingTransferId, then the body, and names the first null it meets.
     */
    public String incomingTransferId;
    public String accountId;
    public final CommonParams commonParams;
    public AuthenticateIncomingRallarenJO authenticateIncomingRallarenJO;

    public final SessionManager apiSessionManager;

    public AuthenticateIncomingRallaren(
            final RallarenApi interacApi,
            final CommonParams commonParams,
            final Gson gson,
            final SessionHeaderInterceptor networkInterceptor,
            final SessionManager apiSessionManager) {
        // super runs before the null checks because Java requires it first; gson and
        // networkInterceptor are passed only to ApiCall.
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

    /** A refused answer comes back as the e-Transfer failure its error code names (InteracError.from). */
    @Override
    public io.reactivex.Single toSingle() {
        // The mapper uses raw Object types. For example, a Failure holding ApiError e becomes a
        // new Failure holding InteracError.from(e), while any other result is returned as the same
        // instance.
        return super.toSingle().map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object result) {
                // The cast requires every Failure's error to be an ApiError. Any other type throws
                // ClassCastException inside map, which RxJava turns into an error signal on the
                // Single instead of an emitted result.
                return result instanceof app.network.result.ApiResult.Failure
                        ? new app.network.result.ApiResult.Failure(app.network.error.InteracError.from(
                        (app.network.error.ApiError) ((app.network.result.ApiResult.Failure) result).error))
                        : result;
            }
        });
    }

    @Override
    public Call<Void> createCall() {
        // the request fields have to be set before the call is created
        if (accountId == null) {
            // The intrinsic always throws UninitializedPropertyAccessException; throw null only
            // closes the branch for the Java compiler.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (incomingTransferId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incomingTransferId");
            throw null;
        }
        if (authenticateIncomingRallarenJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticateIncomingRallarenJO");
            throw null;
        }
        // The first twelve arguments match the other requests in this package. accountId,
        // incomingTransferId and the body follow in that order. Unlike ReceiveIncomingRallaren,
        // the body sits before scrutinizedSerializedResponse rather than at the end.
        Call<Void> call = this.interacApi.authenticateIncomingRallaren(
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
                authenticateIncomingRallarenJO,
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
        // Throws IllegalStateException if the API returned null; the string is only the message.
        Intrinsics.checkExpressionValueIsNotNull(call, "interacApi.authenticateI…onParams.sessionInputAll)");
        return call;
    }
}
