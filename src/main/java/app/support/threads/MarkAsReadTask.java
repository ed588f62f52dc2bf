/*
 * Marks a support message thread as read by combining the shared request parameters with a thread
 * id into a Retrofit call on CustomerMessageApi. The caller must assign threadId after
 * construction and before createCall runs. The constructor stores the api, the session manager and
 * CommonParams, and hands the interceptor, Gson and session manager on to CardIdCall. Every
 * header-style value is read from CommonParams when createCall runs, so changes to that shared
 * object between calls show up in the next request.
 */
package app.support.threads;

import app.api.service.CustomerMessageApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.api.uniqueid.CardIdCall;
import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

public final class MarkAsReadTask extends CardIdCall<Void> {
    /**
     * Has no constructor value and must be set before createCall; if it is still null there,
     * createCall throws UninitializedPropertyAccessException naming threadId and sends no request.
     */
    public String threadId;
    public final CustomerMessageApi supportApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public MarkAsReadTask(CustomerMessageApi supportApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // Java requires the super call first, so CardIdCall receives its arguments before the null
        // checks below run; gson goes only to the superclass and is not kept in a field here.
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

    // Builds the request from the common parameters; fails if threadId was never set.
    @Override
    public retrofit2.Call<Void> createCall() {
        CustomerMessageApi customerMessageApi = this.supportApi;
        // All CommonParams reads and getter calls happen before the threadId check, so they run
        // even when the method then fails.
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // generateRandomUuid is called here and called again for generateRandomUuid2, so the two
        // arguments each take the result of a separate call rather than one shared value.
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String threadId = this.threadId;
        if (threadId != null) {
            return customerMessageApi.markThreadRead(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, generateRandomUuid2, accessAllowControlCreds, threadId, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        }
        // Reached only when threadId is null; this Kotlin helper always throws, so the throw null
        // below never executes and only keeps Java from seeing a path that ends without a return.
        Intrinsics.throwUninitializedPropertyAccessException("threadId");
        throw null;
    }
}
