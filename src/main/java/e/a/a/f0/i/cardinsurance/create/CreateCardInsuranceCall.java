/*
 * Builds the Retrofit call that submits a card insurance request for one account. A caller assigns
 * accountId and cardInsuranceRequest directly. createCall then reads the shared values from
 * CommonParams and a request id from SessionManager, and passes them to
 * AccountApi.submitCardInsurance with the request object as the body. The response type is Void.
 * If either field is null, the build throws UninitializedPropertyAccessException instead of
 * returning a call.
 */
package e.a.a.f0.i.cardinsurance.create;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CardInsuranceRequestJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class CreateCardInsuranceCall extends ApiCall<Void> {
    public final AccountApi api;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Neither accountId nor cardInsuranceRequest has a setter. Both must be non-null when
     * createCall runs.
     */
    public String accountId;
    public CardInsuranceRequestJO cardInsuranceRequest;

    /**
     * This constructor takes commonParams second, unlike the sibling calls that take it last, so
     * anything that wires it by position must follow this order.
     */
    public CreateCardInsuranceCall(AccountApi accountApi, CommonParams commonParams, Gson gson,
            SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager) {
        // super runs before the Intrinsics checks, so a null gson, interceptor or session manager
        // reaches the base constructor first.
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkParameterIsNotNull(accountApi, "api");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionManager, "apiSessionManager");
        this.api = accountApi;
        this.commonParams = commonParams;
        this.apiSessionManager = sessionManager;
    }

    @Override
    public Call<Void> createCall() {
        CommonParams params = this.commonParams;
        AccountApi accountApi = this.api;
        String channelTimeZoneName = params.channelTimeZoneName;
        String userLanguage = params.getUserLanguage();
        String apiVersion = params.apiVersion;
        String channelType = params.channelType;
        String localStoreValue = params.getLocalStoreValue();
        String generateRandomUuid = params.generateRandomUuid();
        String generateUuidWithoutDashes = params.generateUuidWithoutDashes();
        String sessionToken = params.getSessionToken();
        String groupId = params.groupId;
        String deviceFingerprintValue = params.getDeviceFingerprintValue();
        String secondRandomUuid = params.generateRandomUuid();
        Boolean accessAllowControlCreds = params.accessAllowControlCreds;
        String accountId = this.accountId;
        // accountId is checked before cardInsuranceRequest, so with both unset the exception names
        // accountId.
        if (accountId != null) {
            CardInsuranceRequestJO cardInsuranceRequestJO = this.cardInsuranceRequest;
            if (cardInsuranceRequestJO != null) {
                String scruntinizedSerializedResponse = params.scruntinizedSerializedResponse;
                String appVersion = params.appVersion;
                String clientId = params.clientId;
                String deviceCarrier = params.deviceCarrier;
                String deviceModel = params.deviceModel;
                String osVersion = params.osVersion;
                String devicePlatform = params.devicePlatform;
                String deviceUDID = params.deviceUDID;
                String preferenceValue = params.getPreferenceValue();
                String preferenceValueFallback = params.getPreferenceValueFallback();
                String roleId = params.roleId;
                String sessionId = params.sessionId;
                // The request id is taken from SessionManager, not CommonParams.
                String requestId = this.apiSessionManager.getRequestId();
                String apiSessionId = params.getApiSessionId();
                // The request body follows accountId in the positional list, which must match
                // AccountApi.submitCardInsurance exactly; a swap of same-typed String arguments
                // would still compile.
                Call<Void> createCardInsurance = accountApi.submitCardInsurance(channelTimeZoneName, userLanguage,
                        apiVersion, channelType, localStoreValue, generateRandomUuid,
                        generateUuidWithoutDashes, sessionToken, groupId,
                        deviceFingerprintValue, secondRandomUuid,
                        accessAllowControlCreds, accountId,
                        cardInsuranceRequestJO, scruntinizedSerializedResponse,
                        appVersion, clientId, deviceCarrier, deviceModel, osVersion,
                        devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback,
                        roleId, sessionId,
                        requestId, apiSessionId,
                        params.sessionInputAll);
                // Throws if Retrofit returned null; the string is only the error message.
                Intrinsics.checkExpressionValueIsNotNull(createCardInsurance, "api.createCardInsurance(\u2026sessionInputAll\n        )");
                return createCardInsurance;
            }
            // Reached only when accountId is set but cardInsuranceRequest is null; the throw null
            // below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("cardInsuranceRequest");
            throw null;
        }
        // Reached only when accountId is null.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
