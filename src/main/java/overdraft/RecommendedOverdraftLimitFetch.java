/*
 * Builds the Retrofit call that fetches a recommended overdraft limit for one account, parsed into
 * RecommendedOverdraftLimitJO. It follows the notification requests' pattern but goes through
 * OverdraftLimitApi, combining shared CommonParams values with the session manager's request id.
 * The caller must set accountId before createCall.
 */
package overdraft;

import app.api.service.OverdraftLimitApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.RecommendedOverdraftLimitJO;
import retrofit2.Call;

public final class RecommendedOverdraftLimitFetch extends ApiCall<RecommendedOverdraftLimitJO> {
  public final OverdraftLimitApi overdraftApi;
  public final CommonParams commonParams;
  public final SessionManager apiSessionManager;
  /**
   * Null until assigned and read only inside createCall, so changing it between calls targets
   * another account.
   */
  public String accountId;

  
  /**
   * Gson comes before the interceptor here, the reverse of UnreadCountFetch. Callers constructing
   * this class directly must pass them in this order, and the constructor swaps them back for
   * super.
   */
  public RecommendedOverdraftLimitFetch(OverdraftLimitApi overdraftApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
    super(networkInterceptor, gson, apiSessionManager);
    
    this.overdraftApi= overdraftApi;

    this.commonParams= commonParams;
    this.apiSessionManager= apiSessionManager;
  }

  @Override
  public Call<RecommendedOverdraftLimitJO> createCall() {
    // accountId takes the thirteenth positional slot, where the notification requests put
    // notificationId. The remaining arguments must stay in getRecommendedOverdraftLimit's declared
    // order.
    Call<RecommendedOverdraftLimitJO> apiCall = this.overdraftApi.getRecommendedOverdraftLimit(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType, this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(), this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.accountId, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(),  this.commonParams.sessionInputAll);
    
    return apiCall;
  }
}
