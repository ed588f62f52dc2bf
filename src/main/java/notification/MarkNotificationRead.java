/*
 * Builds the Retrofit call that marks one notification as read through NotificationApi, with no
 * response body. Construction stores the API, CommonParams and session manager and forwards the
 * interceptor, Gson and session manager to ApiCall. notificationId is the only per-request input
 * and has to be set before createCall.
 */
package notification;

import app.api.service.NotificationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class MarkNotificationRead extends ApiCall<Void> {
  public final SessionManager apiSessionManager;
  public final NotificationApi notificationApi;
  public final CommonParams commonParams;
  /**
   * Stays null until the caller assigns it. Reusing the instance for another notification only
   * needs this field changed before the next createCall.
   */
  public String notificationId;

  
  public MarkNotificationRead(SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager, NotificationApi notificationApi, CommonParams commonParams) {
    super(networkInterceptor, gson, apiSessionManager);
    
    this.apiSessionManager= apiSessionManager;
    this.notificationApi= notificationApi;

    this.commonParams= commonParams;
  }

  @Override
  public Call<Void> createCall() {
    // Same positional sequence as the delete request, with notificationId after
    // accessAllowControlCreds. The request id comes from the stored session manager, so each
    // created call gets the id current at creation.
    Call<Void> apiCall = this.notificationApi.markNotificationRead(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType, this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(), this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.notificationId, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(),  this.commonParams.sessionInputAll);
    
    return apiCall;
  }
}
