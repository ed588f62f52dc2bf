/*
 * Builds the Retrofit call that asks NotificationApi to delete one notification, with no response
 * body. The constructor passes the interceptor, Gson and session manager to ApiCall and keeps the
 * API, the shared CommonParams and the session manager for createCall. The caller must assign
 * notificationId before createCall runs, because it is read only there.
 */
package notification;

import app.api.service.NotificationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class DeleteNotification extends ApiCall<Void> {
  public final SessionManager apiSessionManager;
  public final NotificationApi notificationApi;
  public final CommonParams commonParams;
  /**
   * The constructor leaves this null. Each createCall sends whatever value it holds at that
   * moment.
   */
  public String notificationId;

  
  public DeleteNotification(SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager, NotificationApi notificationApi, CommonParams commonParams) {
    super(networkInterceptor, gson, apiSessionManager);
    
    this.apiSessionManager= apiSessionManager;
    this.notificationApi= notificationApi;

    this.commonParams= commonParams;
  }

  @Override
  public Call<Void> createCall() {
    // Arguments are positional and must follow deleteNotification's parameter order, with
    // notificationId in the thirteenth slot. generateRandomUuid is invoked twice, so those two
    // slots each get a separate call's result. Every value is read afresh each time createCall
    // runs.
    Call<Void> apiCall = this.notificationApi.deleteNotification(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType, this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(), this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.notificationId, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(),  this.commonParams.sessionInputAll);
    
    return apiCall;
  }
}
