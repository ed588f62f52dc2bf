/*
 * Builds the Retrofit call that reads the unread-notification count, parsed into UnreadCount. It
 * has no caller-set fields, so a call can be created right after construction. Every argument
 * comes from CommonParams or the session manager, and instances are produced by
 * UnreadCountFactory.
 */
package notification;

import app.api.service.NotificationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.UnreadCount;
import retrofit2.Call;

public final class UnreadCountFetch extends ApiCall<UnreadCount> {
  public final NotificationApi notificationApi;
  public final CommonParams commonParams;
  public final SessionManager apiSessionManager;

  
  /**
   * Parameter order differs from the other notification request classes. The constructor reorders
   * the interceptor, Gson and session manager into ApiCall's expected sequence when calling super.
   */
  public UnreadCountFetch(NotificationApi notificationApi, CommonParams commonParams, SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager) {
    super(networkInterceptor, gson, apiSessionManager);
    
    this.notificationApi= notificationApi;

    this.commonParams= commonParams;
    this.apiSessionManager= apiSessionManager;
  }

  @Override
  public Call<UnreadCount> createCall() {
    // Uses the common argument sequence shared with getNotifications, ending at sessionInputAll
    // with no paging or id. generateRandomUuid runs twice and getRequestId once per createCall, so
    // each created call carries values fresh at creation.
    Call<UnreadCount> apiCall = this.notificationApi.getUnreadCount(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType, this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(), this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(),  this.commonParams.sessionInputAll);
    
    return apiCall;
  }
}
