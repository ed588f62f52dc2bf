/*
 * Builds the Retrofit call that creates one alert preference for an account, sending a request
 * body together with the shared channel, session and device values held in CommonParams. A caller
 * fills alertPreferenceRequestJO and accountCustomerId and, when wanted, sets
 * suppressUnauthorized; the ApiCall base then obtains the call from createCall. Before building
 * the call, createCall writes the suppress flag into the injected AuthorizationInterceptor and
 * clears it, so the flag must be set before the particular build it is meant for.
 */
package app.api.alerts.request;

import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceRequestJO;

import app.api.service.CardApi;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

/** This is the ApiCall from the Create Alert Preference API. */
public final class CreateAlertRequest extends ApiCall<AlertPreferenceJO> {
  public final CardApi alertsApi;
  public final SessionManager apiSessionManager;
  public final CommonParams commonParams;
  public final AuthorizationInterceptor unauthorizedInterceptor;
  /**
   * Request body and target account are read only when createCall runs, so they must be assigned
   * before then; nothing here checks them for null, and a null is passed on as it stands.
   */
  public AlertPreferenceRequestJO alertPreferenceRequestJO;
  public String accountCustomerId;
  /**
   * One-shot flag: createCall copies it to the interceptor and then resets it, so setting it true
   * covers only the next call built.
   */
  public boolean suppressUnauthorized;

  public CreateAlertRequest(
      final CardApi alertsApi,
      final Gson gson,
      final SessionHeaderInterceptor networkInterceptor,
      final SessionManager apiSessionManager,
      final CommonParams commonParams,
      final AuthorizationInterceptor unauthorizedInterceptor) {
    super(networkInterceptor, gson, apiSessionManager);
    this.alertsApi = alertsApi;
    this.apiSessionManager = apiSessionManager;
    this.commonParams = commonParams;
    this.unauthorizedInterceptor = unauthorizedInterceptor;
  }

  @Override
  public retrofit2.Call<AlertPreferenceJO> createCall() {
    // This write to the interceptor is not undone after the call is built, so the interceptor
    // keeps this value until another createCall writes it again.
    unauthorizedInterceptor.authorizationRequested = suppressUnauthorized;
    // set to false for all other calls
    suppressUnauthorized = false;
    final retrofit2.Call<AlertPreferenceJO> call =
        alertsApi.createAlertPreference(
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
            alertPreferenceRequestJO,
            accountCustomerId,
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

    return call;
  }
}
