/*
 * Sets a card PIN. A caller sets refId, pinNum and authType, and createCall builds a
 * CardPinRequestJO from them. The PIN goes into the body only after passing through
 * Cipher2.encryptSha1; the reference id and authentication type go in as given. The body, the card
 * id from getCardId() and the shared header values are then passed to CardApi.setCardPin.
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
 * Api call for setting a card pin
 */
public final class SetPinCall extends CardIdCall<Void>
{
    /**
     * refId and authType are copied into the body as given. pinNum is never sent in its raw form,
     * only as the output of encryptSha1.
     */
    public String refId, pinNum;
    public CardPinRequestJO.AuthenticationTypeEnum authType;

    @NonNull
    public final CardApi cardsApi;
    /**
     * Used only in createCall to turn pinNum into the value stored in the body.
     */
    @NonNull
    public final Cipher2 singleValueEncryption;
    @NonNull
    public final SessionManager apiSessionManager;
    @NonNull
    public final CommonParams commonParams;

    /**
     * Unlike most calls in this package, this constructor also takes the Cipher2 instance. The
     * session manager is both passed up and stored.
     */
    public SetPinCall(@NonNull CardApi cardsApi, @NonNull Gson gson, @NonNull SessionHeaderInterceptor
            networkInterceptor, @NonNull Cipher2 singleValueEncryption, @NonNull SessionManager
                       apiSessionManager, @NonNull CommonParams commonParams)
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
        // The value is computed again on every createCall from whatever pinNum holds at that
        // moment.
        cardPinRequestJO.setPin(singleValueEncryption.encryptSha1(pinNum, true));
        // setCardPin takes one more argument than most calls here; null is passed in the slot just
        // before sessionInputAll.
        return cardsApi.setCardPin(commonParams.channelTimeZoneName, commonParams
                .getUserLanguage(), commonParams.apiVersion, commonParams.channelType,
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
