/*
 * Builds the Retrofit call that searches addresses and returns a ListEnvelopeAddressSummaryJO. A
 * caller assigns query and addressId directly. createCall then reads the shared values from
 * CommonParams and a request id from SessionManager, and passes everything to
 * AddressApi.listAddresses. Its argument list ends differently from the card and account calls: no
 * API session id is read, and query and addressId close the list instead of sessionInputAll.
 * Either field left null makes the build throw.
 */
package e.a.a.f0.i.address;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAddressSummaryJO;

import app.api.service.AddressApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class FindAddressCall extends ApiCall<ListEnvelopeAddressSummaryJO> {
    public final AddressApi api;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Both search fields are plain public fields with no setters, and createCall rejects null in
     * either.
     */
    public String addressId;
    public String query;

    /**
     * super runs before the Intrinsics checks, so a null gson, interceptor or session manager
     * reaches the base constructor first.
     */
    public FindAddressCall(AddressApi addressApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor,
            SessionManager sessionManager, CommonParams commonParams) {
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkParameterIsNotNull(addressApi, "api");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.api = addressApi;
        this.apiSessionManager = sessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<ListEnvelopeAddressSummaryJO> createCall() {
        CommonParams commonParams = this.commonParams;
        AddressApi addressApi = this.api;
        String channelTimeZoneName = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String apiVersion = commonParams.apiVersion;
        String channelType = commonParams.channelType;
        String localStoreValue = commonParams.getLocalStoreValue();
        String generateRandomUuid = commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = commonParams.generateUuidWithoutDashes();
        String sessionToken = commonParams.getSessionToken();
        String groupId = commonParams.groupId;
        String deviceFingerprintValue = commonParams.getDeviceFingerprintValue();
        String secondRandomUuid = commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = commonParams.accessAllowControlCreds;
        String scruntinizedSerializedResponse = commonParams.scruntinizedSerializedResponse;
        String appVersion = commonParams.appVersion;
        String clientId = commonParams.clientId;
        String deviceCarrier = commonParams.deviceCarrier;
        String deviceModel = commonParams.deviceModel;
        String osVersion = commonParams.osVersion;
        String devicePlatform = commonParams.devicePlatform;
        String deviceUDID = commonParams.deviceUDID;
        String preferenceValue = commonParams.getPreferenceValue();
        String preferenceValueFallback = commonParams.getPreferenceValueFallback();
        String roleId = commonParams.roleId;
        String sessionId = commonParams.sessionId;
        String requestId = this.apiSessionManager.getRequestId();
        String query = this.query;
        // query is checked before addressId, so with both unset the exception names query.
        if (query != null) {
            String addressId = this.addressId;
            if (addressId != null) {
                // The argument after requestId is the literal null, and getApiSessionId is never
                // called in this method. Positions must match AddressApi.listAddresses exactly,
                // since most arguments are Strings.
                Call<ListEnvelopeAddressSummaryJO> findAddress = addressApi.listAddresses(channelTimeZoneName, userLanguage,
                        apiVersion, channelType, localStoreValue,
                        generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId,
                        deviceFingerprintValue, secondRandomUuid,
                        accessAllowControlCreds, scruntinizedSerializedResponse,
                        appVersion, clientId, deviceCarrier, deviceModel, osVersion,
                        devicePlatform, deviceUDID, preferenceValue,
                        preferenceValueFallback, roleId, sessionId, requestId, null,
                        query, addressId);
                // Throws if Retrofit returned null; the string is only the error message.
                Intrinsics.checkExpressionValueIsNotNull(findAddress, "api.findAddress(\n       \u2026      addressId\n        )");
                return findAddress;
            }
            // Reached only when query is set but addressId is null; the throw null below never
            // executes.
            Intrinsics.throwUninitializedPropertyAccessException("addressId");
            throw null;
        }
        // Reached only when query is null, before addressId is looked at.
        Intrinsics.throwUninitializedPropertyAccessException("query");
        throw null;
    }
}
