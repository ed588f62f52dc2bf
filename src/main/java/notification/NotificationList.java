/*
 * Builds the Retrofit call for one page of notifications, parsed into NotificationListJO. Paging
 * and filtering come from the public fields pageSize, pageNumber and since, which the caller sets
 * after construction. createCall combines them with the shared CommonParams values and the session
 * manager's request id each time it runs.
 */
package notification;

import app.api.service.NotificationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.NotificationListJO;
import retrofit2.Call;

public final class NotificationList extends ApiCall<NotificationListJO> {
  public final SessionManager apiSessionManager;
  public final NotificationApi notificationApi;
  public final CommonParams commonParams;
  /**
   * If never assigned, this and pageNumber keep Java's int default of 0, and createCall sends 0.
   */
  public int pageSize;
  public int pageNumber;
  /**
   * Left null unless assigned, in which case null is passed through to getNotifications.
   */
  public org.threeten.bp.OffsetDateTime since;

  
  public NotificationList(SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager, NotificationApi notificationApi, CommonParams commonParams) {
    super(networkInterceptor, gson, apiSessionManager);
    
    this.apiSessionManager= apiSessionManager;
    this.notificationApi= notificationApi;

    this.commonParams= commonParams;
  }

  @Override
  public Call<NotificationListJO> createCall() {
    // The common values come in the same order as the other notification calls but without a
    // notification id. The paging values follow sessionInputAll, with the two ints boxed through
    // Integer.valueOf. The final argument is always the literal null.
    Call<NotificationListJO> apiCall = this.notificationApi.getNotifications(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType, this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(), this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(),  this.commonParams.sessionInputAll,  Integer.valueOf(this.pageSize),  Integer.valueOf(this.pageNumber),  this.since, null);
    
    return apiCall;
  }
}
