/*
 * Fetches wallet data for one card. A caller sets cardId, and createCall passes it to
 * CustomerServiceApi.getCardWallet along with the fixed string "GOOGLE" and the shared header
 * values from CommonParams and SessionManager. The result is typed WalletResponseJO. The class
 * extends ApiCall directly rather than CardIdCall, so the card id comes from its own public field
 * and not from getCardId().
 */
package app.api.uniqueid;

import androidx.annotation.NonNull;
import app.api.service.CustomerServiceApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.WalletResponseJO;
import retrofit2.Call;

/**
 * Api call for getting the Google Wallet token
 */
public final class WalletTokenCall extends ApiCall<WalletResponseJO>
{
    /**
     * Read only when createCall runs, so it must be set before then; if it is left unset, it is
     * passed as null.
     */
    public String cardId;

    @NonNull
    public final CustomerServiceApi customerApi;
    @NonNull
    public final SessionManager apiSessionManager;
    @NonNull
    public final CommonParams commonParams;

    /**
     * The session manager goes to the superclass and is also kept, because createCall needs
     * getRequestId.
     */
    public WalletTokenCall(@NonNull CustomerServiceApi customerApi,
                    @NonNull Gson gson,
                    @NonNull SessionHeaderInterceptor networkInterceptor,
                    @NonNull SessionManager apiSessionManager,
                    @NonNull CommonParams commonParams)
    {
        super(networkInterceptor, gson, apiSessionManager);

        this.customerApi = customerApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    @NonNull
    public Call<WalletResponseJO> createCall()
    {
        // Each argument is passed on its own line in the order getCardWallet declares. The card id
        // is followed by the fixed "GOOGLE" string. generateRandomUuid fills two slots through two
        // separate calls.
        return customerApi.getCardWallet(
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
                cardId,
                "GOOGLE",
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
    }
}
