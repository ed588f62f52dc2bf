/*
 * Sends a reply in a support message thread by wrapping a caller-prepared MessageReplyRequest and
 * the shared request parameters into a Retrofit call that yields a MessageResponse. After
 * construction, the caller sets messageReplyRequest and then lets createCall build the call.
 * CommonParams is shared state: its fields and getters are read fresh on each createCall, and
 * SessionManager supplies the request id. The interceptor, Gson and session manager go to
 * CardIdCall, which this class extends.
 */
package app.support.threads;

import app.api.service.CustomerMessageApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.api.uniqueid.CardIdCall;
import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.MessageReplyRequest;
import com.garvolia.phoenix.api.swagger.models.MessageResponse;

import com.google.gson.Gson;

public final class SendMessageTask extends CardIdCall<MessageResponse> {
    /**
     * Public and mutable with no default; it has to be non-null by the time createCall runs, or
     * that method throws UninitializedPropertyAccessException naming messageReplyRequest.
     */
    public MessageReplyRequest messageReplyRequest;
    public final CustomerMessageApi supportApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public SendMessageTask(CustomerMessageApi supportApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // The superclass constructor runs before the argument checks, as Java requires, so
        // CardIdCall sees the values before they are checked for null; Gson is not stored in this
        // class.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(supportApi, "supportApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.supportApi = supportApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    // Builds the request from the common parameters; fails if messageReplyRequest was never set.
    @Override
    public retrofit2.Call<MessageResponse> createCall() {
        CustomerMessageApi customerMessageApi = this.supportApi;
        // These reads happen before the messageReplyRequest check, so every getter, including the
        // UUID generators, is invoked even when the method ends in an exception.
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        // A second generateRandomUuid call, separate from the one above, so this argument gets its
        // own call's result.
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        MessageReplyRequest messageReplyRequest = this.messageReplyRequest;
        if (messageReplyRequest != null) {
            // The request object sits in the argument list right after accessAllowControlCreds and
            // before the remaining device and session values; this order has to match the
            // parameter order of sendMessage.
            return customerMessageApi.sendMessage(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, generateRandomUuid2, accessAllowControlCreds, messageReplyRequest, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        }
        // Only reached when messageReplyRequest is null; the helper always throws, and throw null
        // below is unreachable but satisfies Java's need for every path to return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("messageReplyRequest");
        throw null;
    }
}
