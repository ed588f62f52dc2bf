/*
 * Asks for a new card to be issued for the card id from getCardId(). createCall puts the cvc field
 * into a NewCardRequest body and passes it to CardApi.issueNewCard with the shared header values
 * from CommonParams and SessionManager. The call is typed Void, so no response body is expected.
 * The request is only built here and is sent elsewhere.
 */
package app.api.uniqueid;

import androidx.annotation.NonNull;
import app.api.service.CardApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.NewCardRequest;
import retrofit2.Call;

/**
 * Api call for requesting a new card
 */
public final class NewCardCall extends CardIdCall<Void>
{
    /**
     * Copied into the body without any change. If it is left unset, it is sent as null.
     */
    public String cvc;

    @NonNull
    public final CardApi cardsApi;
    @NonNull
    public final SessionManager apiSessionManager;
    @NonNull
    public final CommonParams commonParams;

    /**
     * The session manager goes to the superclass and is also kept in a field, because createCall
     * reads getRequestId from it.
     */
    public NewCardCall(@NonNull CardApi cardsApi,
                @NonNull Gson gson,
                @NonNull SessionHeaderInterceptor
                            networkInterceptor,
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
        // A new body is created each time, so the cvc value is taken as it stands when createCall
        // runs.
        NewCardRequest newCardRequest = new NewCardRequest();
        newCardRequest.setCvc(cvc);
        // The positional order is body, then card id, then the remaining headers, and it must
        // match issueNewCard. generateRandomUuid fills two separate slots through two separate
        // calls.
        return cardsApi.issueNewCard(commonParams.channelTimeZoneName, commonParams.getUserLanguage(), commonParams.apiVersion,
                commonParams.channelType, commonParams.getLocalStoreValue(), commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(), commonParams.getSessionToken(),
                commonParams.groupId, commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(), commonParams.accessAllowControlCreds,
                newCardRequest, getCardId(), commonParams.scruntinizedSerializedResponse,
                commonParams.appVersion, commonParams.clientId,
                commonParams.deviceCarrier, commonParams.deviceModel, commonParams.osVersion,
                commonParams.devicePlatform, commonParams.deviceUDID,
                commonParams.getPreferenceValue(), commonParams.getPreferenceValueFallback(),
                commonParams.roleId, commonParams.sessionId,
                apiSessionManager.getRequestId(), commonParams.getApiSessionId(),
                commonParams.sessionInputAll);
    }
}
