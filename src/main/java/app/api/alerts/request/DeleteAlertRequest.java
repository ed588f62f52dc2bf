/*
 * Builds the Retrofit call that deletes one alert preference, identified by an account and a
 * category code; no response body is expected. The caller sets accountCustomerId and categoryCode,
 * and createCall then reads them together with the shared CommonParams values and the customer id
 * held by SessionManager. Unlike the create and update requests, it takes no
 * AuthorizationInterceptor and never changes that interceptor's flag.
 */
package app.api.alerts.request;

import app.api.service.CardApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

/**
 * This is the ApiCall from the Delete Alert Preference API.
 */
public final class DeleteAlertRequest extends ApiCall<Void> {
  public final CardApi alertsApi;
  public final SessionManager apiSessionManager;
  public final CommonParams commonParams;
  /**
   * Both keys start as null because the constructor does not set them, and createCall does no
   * check, so the caller must assign them before the call is built.
   */
  public String accountCustomerId;
  public String categoryCode;

  public DeleteAlertRequest(
      final CardApi alertsApi,
      final Gson gson,
      final SessionHeaderInterceptor networkInterceptor,
      final SessionManager apiSessionManager,
      final CommonParams commonParams) {
    super(networkInterceptor, gson, apiSessionManager);
    this.alertsApi = alertsApi;
    this.apiSessionManager = apiSessionManager;
    this.commonParams = commonParams;
  }

  @Override
  public retrofit2.Call<Void> createCall() {

    // Positional arguments follow CardApi.deleteAlert; accountCustomerId precedes categoryCode,
    // and as both are Strings a swap would compile but send each under the other's name.
    final retrofit2.Call<Void> call =
        alertsApi.deleteAlertPreference(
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
            accountCustomerId,
            categoryCode,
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
            apiSessionManager.getCustomerId(),
            commonParams.getApiSessionId(),
            commonParams.sessionInputAll);

    // The returned Retrofit call holds the argument values captured at this point, so changing the
    // fields afterwards needs a fresh createCall to take effect.
    return call;
  }
}
