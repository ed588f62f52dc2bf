/*
 * Builds the Retrofit Call that validates a unique id and its reference id for a card, returning a
 * UniqueIdResponseJO. The caller must set validationCode and refId before createCall. Each build
 * wraps them in a new UniqueIdRequestJO and sends it with the card id from CardIdCall, the
 * CommonParams values read at that moment, the session manager's request id and the API session
 * id. Setup goes through the CardIdCall constructor, which receives the interceptor, Gson and
 * session manager.
 */
package app.api.uniqueid;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.UniqueIdRequestJO;
import com.garvolia.phoenix.api.swagger.models.UniqueIdResponseJO;

import app.api.service.CardApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

import retrofit2.Call;

/**
 * Validates a unique id together with its reference id for a card and returns {@link UniqueIdResponseJO}.
 */
public final class ValidateUniqueIdCall extends CardIdCall<UniqueIdResponseJO> {

    /**
     * Kept here for createCall; Gson and the interceptor are passed to the superclass and not
     * stored.
     */
    public final CardApi cardsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * Copied into the request's unique id; it must be non-null when createCall runs.
     */
    public String validationCode;

    /**
     * Copied into the request's reference id; it must be non-null when createCall runs.
     */
    public String refId;

    @Override
    public Call<UniqueIdResponseJO> createCall() {

        // A fresh request object is built on every call, so changing validationCode or refId
        // affects only Calls built afterwards.
        UniqueIdRequestJO uniqueIdRequest = new UniqueIdRequestJO();
        // validationCode is checked before refId, so when both are unset the exception names
        // validationCode.
        if (validationCode != null) {
            uniqueIdRequest.setUniqueId(validationCode);
        } else {
            // This helper always throws, so the throw below it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("validationCode");
            throw null;
        }
        if (refId != null) {
            uniqueIdRequest.setReferenceId(refId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("refId");
            throw null;
        }

        // Arguments are positional, so their order must match validateUniqueId. The request object
        // is followed directly by the card id inherited from CardIdCall.
        Call<UniqueIdResponseJO> call = cardsApi.validateUniqueId(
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
                uniqueIdRequest,
                getCardId(),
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
        // Throws IllegalStateException rather than returning a null Call.
        Intrinsics.checkExpressionValueIsNotNull((Object) call, "cardsApi.validateUniqueI…sessionInputAll\n        )");
        return call;
    }

    public ValidateUniqueIdCall(CardApi cardsApi,
                                Gson gson,
                                SessionHeaderInterceptor networkInterceptor,
                                SessionManager apiSessionManager,
                                CommonParams commonParams) {
        // CardIdCall receives its arguments before the null checks run, because Java requires the
        // superclass call first.
        super(networkInterceptor, gson, apiSessionManager);

        Intrinsics.checkParameterIsNotNull(cardsApi, "cardsApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");

        this.cardsApi = cardsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }
}
