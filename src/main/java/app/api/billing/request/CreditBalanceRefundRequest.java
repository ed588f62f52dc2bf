/*
 * Builds the Retrofit call that submits a credit balance refund as a move-money instruction for
 * one account and returns the refund response. The caller fills cbrMoveMoneyRequestJO and
 * accountId. createCall then combines them with the channel, session and device values from
 * CommonParams and the customer id from SessionManager. No validation happens here: whatever is in
 * the two public fields at build time is sent.
 */
package app.api.billing.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CBRMoveMoneyRequestJO;
import com.garvolia.phoenix.api.swagger.models.CreditBalanceRefundResponseJO;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

/** API Call for Credit Balance Refund API */
public final class CreditBalanceRefundRequest extends ApiCall<CreditBalanceRefundResponseJO> {
  /**
   * Both fields start null because the constructor never sets them, so a call built without
   * assigning them passes null for the body and the account.
   */
  public CBRMoveMoneyRequestJO cbrMoveMoneyRequestJO;
  public String accountId;
  public final EftApi api;
  public final CommonParams commonParams;
  public final SessionManager apiSessionManager;

  public CreditBalanceRefundRequest(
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
  public retrofit2.Call<CreditBalanceRefundResponseJO> createCall() {
    // The argument order here is specific to createMoveMoneyRefundInstruction: featureGroupId and
    // deviceFingerprint come before sessionToken, whereas the sibling requests put sessionToken
    // first. Copying an argument list from another request would therefore put these three values
    // in the wrong slots.
    final retrofit2.Call<CreditBalanceRefundResponseJO> call =
        api.createMoveMoneyRefundInstruction(
            /* channelTimeZoneName */ commonParams.channelTimeZoneName,
            /* acceptLanguage */ commonParams.getUserLanguage(),
            /* apiVersion */ commonParams.apiVersion,
            /* channelType */ commonParams.channelType,
            /* channelLocalStoreDate */ commonParams.getLocalStoreValue(),
            /* channelTransactionId */ commonParams.generateRandomUuid(),
            /* channelLocalRequestTime */ commonParams.generateUuidWithoutDashes(),
            /* featureGroupId */ commonParams.groupId,
            /* deviceFingerprint */ commonParams.getDeviceFingerprintValue(),
            /* sessionToken */ commonParams.getSessionToken(),
            /* performanceTestHeader */ commonParams.generateRandomUuid(),
            /* accessAllowControlCredentials */ commonParams.accessAllowControlCreds,
            /* accountId */ accountId,
            /* moveMoneyEBTRequestJO */ cbrMoveMoneyRequestJO,
            /* scruntinizedSerializedResponse */ commonParams.scruntinizedSerializedResponse,
            /* appVersion */ commonParams.appVersion,
            /* clientId */ commonParams.clientId,
            /* deviceCarrier */ commonParams.deviceCarrier,
            /* deviceModel */ commonParams.deviceModel,
            /* deviceOSVersion */ commonParams.osVersion,
            /* devicePlatform */ commonParams.devicePlatform,
            /* deviceUDID */ commonParams.deviceUDID,
            /* preferenceValue */ commonParams.getPreferenceValue(),
            /* preferenceValueFallback */ commonParams.getPreferenceValueFallback(),
            /* roleId */ commonParams.roleId,
            /* sessionId */ commonParams.sessionId,
            /* customerId */ apiSessionManager.getCustomerId(),
            /* apiSessionId */ commonParams.getApiSessionId(),
            /* sessionInputAll */ commonParams.sessionInputAll);
    // The call captures the field values as they are now; later changes to accountId or the body
    // need a new createCall.
    return call;
  }
}
