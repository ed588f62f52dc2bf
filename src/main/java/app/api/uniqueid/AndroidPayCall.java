/*
 * Builds the request that adds a card to a wallet. A caller sets cardId and walletId, then
 * createCall puts walletId into an AndroidPayRequestJO body and passes it to
 * CustomerServiceApi.addAndroidPayWallet. The card id and the shared header values from
 * CommonParams and SessionManager go along as separate arguments. The class extends ApiCall
 * directly rather than CardIdCall, so it keeps its own cardId field instead of using getCardId().
 * createCall only builds and returns the Retrofit Call and does not execute it.
 */
package app.api.uniqueid;

import androidx.annotation.NonNull;
import app.api.service.CustomerServiceApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.AndroidPayRequestJO;
import com.garvolia.phoenix.api.swagger.models.AndroidPayResponseJO;
import retrofit2.Call;

/**
 * Api call for AndroidPay which is
 * uniquely identified by Card ID
 * I.E. To call this WalletID and CardID is needed
 *
 */
public final class AndroidPayCall extends ApiCall<AndroidPayResponseJO>
{
    /**
     * Both fields are read only when createCall runs, so they must be set before then. A field
     * that is never set is passed on as null.
     */
    public String cardId, walletId;

    /**
     * Service that createCall uses to build the Retrofit Call.
     */
    @NonNull
    public final CustomerServiceApi customerApi;
    @NonNull
    public final SessionManager apiSessionManager;
    @NonNull
    public final CommonParams commonParams;

    /**
     * The session manager goes to the ApiCall constructor and is also kept in a field here,
     * because createCall reads a request id from it.
     */
    public AndroidPayCall(@NonNull CustomerServiceApi customerApi,
                   @NonNull Gson gson,
                   @NonNull SessionHeaderInterceptor
                               networkInterceptor,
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
    public Call<AndroidPayResponseJO> createCall()
    {
        // A new body is built on every createCall, so changing walletId afterwards affects only
        // calls built later.
        AndroidPayRequestJO androidPayRequestJO = new AndroidPayRequestJO();
        androidPayRequestJO.setWalletId(walletId);
        // The arguments are positional and must follow the addAndroidPayWallet declaration; here
        // cardId comes before the body. generateRandomUuid is called twice, so each of its two
        // slots gets the result of a separate call.
        return customerApi.addAndroidPayWallet(commonParams.channelTimeZoneName, commonParams.getUserLanguage(), commonParams.apiVersion,
                commonParams.channelType, commonParams.getLocalStoreValue(), commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(), commonParams.getSessionToken(),
                commonParams.groupId, commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(), commonParams.accessAllowControlCreds,
                cardId, commonParams.scruntinizedSerializedResponse,
                commonParams.appVersion, commonParams.clientId,
                commonParams.deviceCarrier, commonParams.deviceModel,
                commonParams.osVersion, commonParams.devicePlatform,
                commonParams.deviceUDID, commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(), commonParams.roleId,
                commonParams.sessionId, apiSessionManager.getRequestId(),
                commonParams.getApiSessionId(), commonParams.sessionInputAll,
                androidPayRequestJO);
    }
}
