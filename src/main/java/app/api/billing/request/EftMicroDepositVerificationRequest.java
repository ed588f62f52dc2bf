package app.api.billing.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.VerifyEftMicroDepositRequest;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

/** This is the ApiCall for the Verify EFT Micro Deposits API. */
public final class EftMicroDepositVerificationRequest extends ApiCall<Void> {
  /**
   * Initialised to an empty string in the constructor, so a request whose caller never assigns it
   * sends "" instead of null.
   */
  public String accountId;
  /**
   * Optional; when null, createCall substitutes a newly constructed VerifyEftMicroDepositRequest
   * without storing it back here.
   */
  public VerifyEftMicroDepositRequest verifyRequest;

  public final EftApi api;

  public final CommonParams commonParams;
  public final SessionManager apiSessionManager;

  public EftMicroDepositVerificationRequest(
      final EftApi api,
      final CommonParams commonParams,
      final Gson gson,
      final SessionHeaderInterceptor networkInterceptor,
      final SessionManager apiSessionManager) {
    super(networkInterceptor, gson, apiSessionManager);
    this.api = api;
    this.commonParams = commonParams;
    this.apiSessionManager = apiSessionManager;
    this.accountId = "";
  }

  /**
   * The bank's refusal of amounts that do not match the deposits (its additionalStatus code EV-001) is
   * VerificationFailedError, which the result observer shows as the failed verification; any other
   * error is handed on as it came.
   */
  @Override
  public io.reactivex.Single toSingle() {
    return super.toSingle().map(result -> result instanceof app.network.result.ApiResult.Failure
        && "EV-001".equals(app.network.error.ApiErrorResult.codeOf(((app.network.result.ApiResult.Failure) result).error))
        ? new app.network.result.ApiResult.Failure(app.network.error.ApiErrorTypes.VerificationFailedError.INSTANCE)
        : result);
  }

  /**
   * Typed Void: the call carries no response model, only success or failure.
   */
  @Override
  public retrofit2.Call<Void> createCall() {
    // Positional arguments must follow EftApi.verifyEftMicroDeposit. The null check on
    // verifyRequest runs on every createCall, so each call built while the field is null gets its
    // own empty body.
    final retrofit2.Call<Void> call =
        api.updateVelroVioRequest(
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
            /* accountId */ accountId,
            /* verifyEftMicroDepositRequest */ verifyRequest != null
                ? verifyRequest
                : new VerifyEftMicroDepositRequest(),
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
    return call;
  }
}
