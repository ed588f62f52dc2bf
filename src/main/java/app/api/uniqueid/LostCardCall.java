/*
 * Reports a card as lost. createCall wraps the fraudulentTransactions flag in a
 * MissingCardRequestJO and sends it to CardApi.reportLostCard with the card id from getCardId()
 * and the shared header values from CommonParams and SessionManager. The call is typed Void, so
 * the caller gets no typed response body.
 */
package app.api.uniqueid;

import androidx.annotation.NonNull;
import app.api.service.CardApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.MissingCardRequestJO;
import retrofit2.Call;

/**
 * Api call for reporting a card lost
 */
public final class LostCardCall extends CardIdCall<Void>
{
    /**
     * A Java boolean field starts as false, so if the caller never sets it, the body reports no
     * fraudulent transactions.
     */
    public boolean fraudulentTransactions;

    @NonNull
    public final CardApi cardsApi;
    @NonNull
    public final SessionManager apiSessionManager;
    @NonNull
    public final CommonParams commonParams;

    /**
     * The session manager is passed to CardIdCall's constructor and is also stored for the request
     * id lookup in createCall.
     */
    public LostCardCall(@NonNull CardApi cardsApi,
                 @NonNull Gson gson,
                 @NonNull SessionHeaderInterceptor networkInterceptor,
                 @NonNull SessionManager apiSessionManager,
                 @NonNull CommonParams commonParams)
    {
        super(networkInterceptor, gson, apiSessionManager);
        this.cardsApi = cardsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @NonNull
    @Override
    public Call<Void> createCall()
    {
        MissingCardRequestJO missingCardRequestJO = new MissingCardRequestJO();
        // Only the call's effect on the object matters; any value it returns is not used.
        missingCardRequestJO.hasFraudulentTransactions(fraudulentTransactions);
        // The arguments are positional: the body comes first, then the card id. A change to
        // reportLostCard's parameter list must be mirrored here.
        return cardsApi.reportLostCard(commonParams.channelTimeZoneName, commonParams.getUserLanguage(), commonParams.apiVersion,
                commonParams.channelType, commonParams.getLocalStoreValue(), commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(), commonParams.getSessionToken(),
                commonParams.groupId, commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(), commonParams.accessAllowControlCreds,
                missingCardRequestJO, getCardId(), commonParams.scruntinizedSerializedResponse,
                commonParams.appVersion, commonParams.clientId,
                commonParams.deviceCarrier, commonParams.deviceModel,
                commonParams.osVersion, commonParams.devicePlatform,
                commonParams.deviceUDID, commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(), commonParams.roleId,
                commonParams.sessionId, apiSessionManager.getRequestId(),
                commonParams.getApiSessionId(), commonParams.sessionInputAll);
    }
}
