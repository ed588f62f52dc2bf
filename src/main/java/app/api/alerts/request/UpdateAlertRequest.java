/*
 * Builds the Retrofit call that replaces one alert preference. It sends the full AlertPreferenceJO
 * as the body and the body's category code as a separate argument. A caller sets the body and
 * account through the two setters or the public fields, optionally sets suppressUnauthorized, and
 * the ApiCall base then takes the call from createCall. As in the create request, createCall first
 * hands the suppress flag to the injected AuthorizationInterceptor and clears it, so the flag
 * applies to a single build.
 */
package app.api.alerts.request;

import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;

import app.api.service.CardApi;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

/** This is the ApiCall from the Update Alert API. */
public final class UpdateAlertRequest extends ApiCall<AlertPreferenceJO> {
  public final CardApi alertsApi;
  public final SessionManager apiSessionManager;
  public final CommonParams commonParams;
  public final AuthorizationInterceptor unauthorizedInterceptor;
  /**
   * This must be non-null, with a non-null category code, before createCall runs, because the
   * category is dereferenced there. Otherwise a NullPointerException is thrown while the call is
   * being built.
   */
  public AlertPreferenceJO alertPreferenceJO;
  public String accountCustomerId;
  /**
   * Defaults to false. Setting it true affects only the next createCall, which resets it.
   */
  public boolean suppressUnauthorized;

  public UpdateAlertRequest(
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
    // The copy happens before the call is built and is never reverted afterwards, so the
    // interceptor keeps this value until another request writes the field.
    unauthorizedInterceptor.authorizationRequested = suppressUnauthorized;
    // set to false for all other calls
    suppressUnauthorized = false;

    // The category code argument is taken from the body itself, so the code sent with the request
    // always matches the body's own category. Order follows CardApi.putAlert positionally.
    final retrofit2.Call<AlertPreferenceJO> call =
        alertsApi.updateAlertPreference(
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
            alertPreferenceJO.getCategoryCode().getValue(),
            alertPreferenceJO,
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

  /**
   * Stores the account id as given, null included; the value is only read later, when createCall
   * runs.
   */
  public final void setAccountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
  }

  public final void setAlertPreferenceJO(AlertPreferenceJO alertPreferenceJO) {
    this.alertPreferenceJO = alertPreferenceJO;
  }
}
