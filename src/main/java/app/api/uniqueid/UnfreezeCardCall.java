/*
 * Unfreezes a card. This is the smallest call in the package: it has no request body and no public
 * input fields. The card id from getCardId() and the shared header values from CommonParams and
 * SessionManager make up the whole request to CardApi.unfreezeCard. The call is typed Void and is
 * returned unexecuted.
 */
package app.api.uniqueid;

import androidx.annotation.NonNull;
import app.api.service.CardApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Api Call for unfreezing a frozen card
 */
public final class UnfreezeCardCall extends CardIdCall<Void>
{
    /**
     * Service used to build the call. The session manager below is kept only for its request id.
     */
    @NonNull
    public final CardApi cardsApi;
    public @NonNull final SessionManager apiSessionManager;
    @NonNull
    public final CommonParams commonParams;

    /**
     * The session manager is passed to the superclass and also stored, because createCall reads
     * getRequestId from it.
     */
    public UnfreezeCardCall(@NonNull CardApi cardsApi,
                            @NonNull Gson gson,
                            @NonNull SessionHeaderInterceptor
                                    networkInterceptor,
                            @NonNull SessionManager apiSessionManager, @NonNull CommonParams
                                    commonParams)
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
        // With no body, the card id follows accessAllowControlCreds directly. The positional order
        // must match unfreezeCard's declaration.
        return cardsApi.unfreezeCard(commonParams.channelTimeZoneName, commonParams.getUserLanguage(), commonParams.apiVersion,
                commonParams.channelType, commonParams.getLocalStoreValue(), commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(), commonParams.getSessionToken(),
                commonParams.groupId, commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(), commonParams.accessAllowControlCreds,
                 getCardId(), commonParams.scruntinizedSerializedResponse,
                commonParams.appVersion, commonParams.clientId, commonParams.deviceCarrier,
                commonParams.deviceModel, commonParams.osVersion, commonParams.devicePlatform,
                commonParams.deviceUDID, commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(), commonParams.roleId,
                commonParams.sessionId, apiSessionManager.getRequestId(), commonParams
                        .getApiSessionId(), commonParams.sessionInputAll);
    }
}
