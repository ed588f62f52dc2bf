/*
 * Builds the Retrofit call that fetches the external accounts linked for EFT, returned as an
 * EftExternalAccountList. Like the billers request, it takes no per-request input, so createCall
 * needs no preparation: each time it runs, it reads CommonParams and the SessionManager customer
 * id and returns a fresh call. The argument order matches the billers request, with sessionToken
 * ahead of featureGroupId.
 */
package app.api.billing.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.EftExternalAccountList;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

/** ApiCall for the Get EFT Contact List API. */
public final class EftContactListRequest extends ApiCall<EftExternalAccountList> {
  public final EftApi api;

  /**
   * Shared parameter holder. Several values, such as the session token and the preference values,
   * are read through getters at each build, so every call picks up whatever those getters return
   * at that moment.
   */
  public final CommonParams commonParams;
  public final SessionManager apiSessionManager;

  public EftContactListRequest(
      final EftApi api,
      final CommonParams commonParams,
      final Gson gson,
      final SessionHeaderInterceptor networkInterceptor,
      final SessionManager apiSessionManager) {
    super(networkInterceptor, gson, apiSessionManager);
    this.api = api;
    this.commonParams = commonParams;
    this.apiSessionManager = apiSessionManager;
  }

  @Override
  public retrofit2.Call<EftExternalAccountList> createCall() {
    // generateRandomUuid is invoked twice, for channelTransactionId and performanceTestHeader, and
    // generateUuidWithoutDashes once, for channelLocalRequestTime. Building one call therefore
    // runs three separate generator calls.
    final retrofit2.Call<EftExternalAccountList> call =
        api.getEftLinks(
            /* channelTimeZoneName */ commonParams.channelTimeZoneName,
            /* acceptLanguage */ commonParams.getUserLanguage(),
            /* apiVersion */ commonParams.apiVersion,
            /* channelType */ commonParams.channelType,
            /* channelLocalStoreDate */ commonParams.getLocalStoreValue(),
            /* channelTransactionId */ commonParams.generateRandomUuid(),
            /* channelLocalRequestTime */ commonParams.generateUuidWithoutDashes(),
            /* sessionToken */ commonParams.getSessionToken(),
            /* featureGroupId */ commonParams.groupId,
            /* deviceFingerprint */ commonParams.getDeviceFingerprintValue(),
            /* performanceTestHeader */ commonParams.generateRandomUuid(),
            /* accessAllowControlCredentials */ commonParams.accessAllowControlCreds,
            /* scruntinizedSerializedResponse */ commonParams.scruntinizedSerializedResponse,
            /* appVersion */ commonParams.appVersion,
            /* clientId */ commonParams.clientId,
            /* deviceCarrier */ commonParams.deviceCarrier,
            /* deviceModel */ commonParams.deviceModel,
            /* deviceOSVersion */ commonParams.osVersion,
            /* devicePlatform */ commonParams.devicePlatform,
            /* deviceUDID */ commonParams.deviceUDID,
            /* preferenceValue */ commonParams.getPreferenceValue(),
            /* preferenceValueFallback */ commonParams.getPreferenceValueFallback(),
            /* roleId */ commonParams.roleId,
            /* sessionId */ commonParams.sessionId,
            /* customerId */ apiSessionManager.getCustomerId(),
            /* apiSessionId */ commonParams.getApiSessionId(),
            /* sessionInputAll */ commonParams.sessionInputAll);

    // The Retrofit call is returned without being executed; nothing is sent until it is run.
    return call;
  }
}
