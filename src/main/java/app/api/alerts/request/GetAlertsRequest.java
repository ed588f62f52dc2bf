/*
 * Builds the Retrofit call that fetches the alert preferences of one account as a list envelope.
 * The only per-request input is accountCustomerId. Every other argument comes from the shared
 * CommonParams or from the customer id in SessionManager, and these are read afresh on each
 * createCall. It sends no body, and it neither reads nor writes the AuthorizationInterceptor flag
 * that the create and update requests set.
 */
package app.api.alerts.request;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAlertPreferenceJO;

import app.api.service.CardApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

/** This is the ApiCall from the Get Alerts API. */
public final class GetAlertsRequest extends ApiCall<ListEnvelopeAlertPreferenceJO> {
  public final CardApi alertsApi;
  public final SessionManager apiSessionManager;
  public final CommonParams commonParams;
  /**
   * Null until the caller assigns it; it is passed straight through as the account whose alerts
   * are listed.
   */
  public String accountCustomerId;

  public GetAlertsRequest(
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

  /**
   * generateRandomUuid is called separately for two argument positions, so each position gets its
   * own invocation rather than one shared value.
   */
  @Override
  public retrofit2.Call<ListEnvelopeAlertPreferenceJO> createCall() {
    // Arguments are positional and must match CardApi.getAlerts; accountCustomerId sits between
    // the fixed headers and the device fields.
    final retrofit2.Call<ListEnvelopeAlertPreferenceJO> call =
        alertsApi.getAlertPreferences(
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
