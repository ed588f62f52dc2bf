/*
 * Sends a PIN request built the same way as in SetPinCall, but through CardApi.createCardPin. A
 * caller sets refId, pinNum and authType. createCall places the reference id and authentication
 * type in a CardPinRequestJO and adds the PIN only after passing it through Cipher2.encryptSha1.
 * The body, the card id from getCardId() and the shared header values from CommonParams and
 * SessionManager then go to the service method. The call is typed Void.
 */
package app.api.uniqueid;

import androidx.annotation.NonNull;
import app.api.service.CardApi;
import app.common.ui.Cipher2;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CardPinRequestJO;
import retrofit2.Call;

/**
 * Api Call for updating the card pin
 */
public final class UpdatePinCall extends CardIdCall<Void>
{
    /**
     * Copied into the body unchanged.
     */
    public String refId;
    /**
     * Never sent as given: createCall replaces it with the output of encryptSha1.
     */
    public String pinNum;
    /**
     * Read at createCall time; if it is left unset, the body's authentication type is null.
     */
    public CardPinRequestJO.AuthenticationTypeEnum authType;

    @NonNull
    public final CardApi cardsApi;
    /**
     * Used only to transform the PIN before it goes into the body.
     */
    @NonNull
    public final Cipher2 singleValueEncryption;
    @NonNull
    public final SessionManager apiSessionManager;
    @NonNull
    public final CommonParams commonParams;

    /**
     * Takes the Cipher2 instance in addition to the usual dependencies. The session manager is
     * both passed up and stored for its request id.
     */
    public UpdatePinCall(@NonNull CardApi cardsApi,
                  @NonNull Gson gson,
                  @NonNull SessionHeaderInterceptor
                      networkInterceptor,
                  @NonNull Cipher2 singleValueEncryption,
                  @NonNull SessionManager apiSessionManager,
                  @NonNull CommonParams commonParams)
    {
        super(networkInterceptor, gson, apiSessionManager);
        this.cardsApi = cardsApi;
        this.singleValueEncryption = singleValueEncryption;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @NonNull
    @Override
    public Call<Void> createCall()
    {
        CardPinRequestJO cardPinRequestJO = new CardPinRequestJO();
        cardPinRequestJO.setReferenceId(refId);
        cardPinRequestJO.setAuthenticationType(authType);
        // The transformation runs on every createCall, using the current value of pinNum.
        cardPinRequestJO.setPin(singleValueEncryption.encryptSha1(pinNum, true));
        // As in SetPinCall, there is one extra argument, passed as null, in the slot just before
        // sessionInputAll. All arguments are positional.
        return cardsApi.createCardPin(commonParams.channelTimeZoneName, commonParams.getUserLanguage(),
                commonParams.apiVersion, commonParams.channelType,
                commonParams.getLocalStoreValue(), commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(), commonParams.getSessionToken(),
                commonParams.groupId, commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(), commonParams.accessAllowControlCreds,
                cardPinRequestJO, getCardId(), commonParams.scruntinizedSerializedResponse,
                commonParams.appVersion, commonParams.clientId,
                commonParams.deviceCarrier, commonParams.deviceModel, commonParams.osVersion,
                commonParams.devicePlatform, commonParams.deviceUDID,
                commonParams.getPreferenceValue(), commonParams.getPreferenceValueFallback(),
                commonParams.roleId, commonParams.sessionId, apiSessionManager.getRequestId(),
                commonParams.getApiSessionId(), null, commonParams.sessionInputAll);
    }
}
