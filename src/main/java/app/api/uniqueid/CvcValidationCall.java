/*
 * Builds the request that checks a card's CVC. A caller sets cvc, contextEnum and expiryDate, and
 * createCall copies them into a CvcValidationRequestJO. That body goes to CardApi2.validateCvc
 * together with the card id from CardIdCall.getCardId() and the shared header values. The answer
 * is typed as CvcValidationResponseJO. The returned Retrofit Call is only built here, not
 * executed.
 */
package app.api.uniqueid;

import androidx.annotation.NonNull;
import app.api.service.CardApi2;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CvcValidationRequestJO;
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO;
import retrofit2.Call;

/**
 * Api call for validating a card's CVC
 */
public final class CvcValidationCall extends CardIdCall<CvcValidationResponseJO>
{
    /**
     * Passed unchanged to setEncryptedCVC2. This class does no encryption, so the value must
     * already be in the form that field expects.
     */
    public String cvc;
    /**
     * All three inputs are read at createCall time, and any of them left unset goes into the body
     * as null.
     */
    public CvcValidationRequestJO.ContextEnum contextEnum;
    public String expiryDate;

    @NonNull
    public final CardApi2 cardsApi;
    @NonNull
    public final SessionManager apiSessionManager;
    @NonNull
    public final CommonParams commonParams;

    /**
     * The session manager is handed to the superclass and also kept here, because createCall needs
     * its request id.
     */
    public CvcValidationCall(@NonNull CardApi2 cardsApi, @NonNull Gson gson, @NonNull
            SessionHeaderInterceptor networkInterceptor, @NonNull SessionManager
                              apiSessionManager, @NonNull CommonParams commonParams)
    {
        super(networkInterceptor, gson, apiSessionManager);
        this.cardsApi = cardsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    @NonNull
    public Call<CvcValidationResponseJO> createCall()
    {
        // A fresh body is created on each call, so the same instance can build several requests
        // with different field values.
        CvcValidationRequestJO requestJO = new CvcValidationRequestJO();
        requestJO.setContext(contextEnum);
        requestJO.setEncryptedCVC2(cvc);
        requestJO.setExpiryDate(expiryDate);
        // Here the body comes before the card id, which is the reverse of AndroidPayCall. The
        // positional order must match validateCvc's declaration.
        return cardsApi.validateCvc(commonParams.channelTimeZoneName,
                commonParams.getUserLanguage(), commonParams.apiVersion, commonParams
                        .channelType, commonParams.getLocalStoreValue(), commonParams
                        .generateRandomUuid(), commonParams.generateUuidWithoutDashes(),
                commonParams.getSessionToken(), commonParams.groupId,
                commonParams.getDeviceFingerprintValue(), commonParams.generateRandomUuid(),
                commonParams.accessAllowControlCreds, requestJO, getCardId(),
                commonParams.scruntinizedSerializedResponse, commonParams.appVersion,
                commonParams.clientId, commonParams.deviceCarrier,
                commonParams.deviceModel, commonParams.osVersion, commonParams.devicePlatform,
                commonParams.deviceUDID, commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(),
                commonParams.roleId,
                commonParams.sessionId, apiSessionManager.getRequestId(), commonParams
                        .getApiSessionId(), commonParams.sessionInputAll);
    }
}
