/*
 * Builds the Retrofit call that lists the billers linked to the signed-in customer. It has no
 * request-specific fields: every argument is read on each createCall from the shared CommonParams,
 * and the customer is identified only by the id that SessionManager holds at that moment. One
 * instance can therefore build repeated calls, each reflecting the session state current when it
 * is built.
 */
package app.api.billing.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CustomerDalnoToList;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

/** ApiCall for the Get Customer Billers API. */
public final class CustomerBillersRequest extends ApiCall<CustomerDalnoToList> {
  public final EftApi api;

  public final CommonParams commonParams;

  /**
   * This is the same instance that is handed to the ApiCall constructor. createCall reads the
   * customer id from it, so if the held id changes, the next built call sends the new one.
   */
  public final SessionManager apiSessionManager;

  public CustomerBillersRequest(
      EftApi api,
      CommonParams commonParams,
      Gson gson,
      SessionHeaderInterceptor networkInterceptor,
      SessionManager apiSessionManager) {
    super(networkInterceptor, gson, apiSessionManager);
    this.api = api;
    this.commonParams = commonParams;
    this.apiSessionManager = apiSessionManager;
  }

  @Override
  public retrofit2.Call<CustomerDalnoToList> createCall() {
    // Arguments reach getCustomerBillers by position, so the inline labels only document the
    // intended slot. The compiler checks types but not which value lands where.
    retrofit2.Call<CustomerDalnoToList> call =
        api.getCustomerBillers(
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
            /* preferenceValueFallBack */ commonParams.getPreferenceValueFallback(),
            /* roleId */ commonParams.roleId,
            /* sessionId */ commonParams.sessionId,
            /* customerId */ apiSessionManager.getCustomerId(),
            /* apiSessionId */ commonParams.getApiSessionId(),
            /* sessionInputAll */ commonParams.sessionInputAll);

    return call;
  }
}
