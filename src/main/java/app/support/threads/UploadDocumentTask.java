/*
 * Uploads a document in the support flow by sending a caller-supplied multipart part, together
 * with the shared request parameters, through CustomerMessageApi, and yields a DocumentContentJO.
 * The caller sets body after construction and before createCall. Unlike the sibling tasks, this
 * method copies every CommonParams value into a local before checking body. That means all getters
 * and both UUID generations run even if the upload is then refused for a missing part. The
 * interceptor, Gson and session manager are handed to CardIdCall.
 */
package app.support.threads;

import app.api.service.CustomerMessageApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.api.uniqueid.CardIdCall;
import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.DocumentContentJO;

import okhttp3.MultipartBody;

import com.google.gson.Gson;

public final class UploadDocumentTask extends CardIdCall<DocumentContentJO> {
    /**
     * The multipart payload to upload; it must be set before createCall, since a null value makes
     * that method throw UninitializedPropertyAccessException naming body.
     */
    public MultipartBody.Part body;
    public final CustomerMessageApi supportApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public UploadDocumentTask(CustomerMessageApi supportApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // Java forces the superclass constructor to run first, so CardIdCall gets the arguments
        // before the null checks; gson is passed through and not kept here.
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

    // Builds the request from the common parameters; fails if body was never set.
    @Override
    public retrofit2.Call<DocumentContentJO> createCall() {
        CustomerMessageApi customerMessageApi = this.supportApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // generateRandomUuid is invoked here and again for generateRandomUuid2, giving two
        // separate call results rather than one reused value.
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String scruntinizedSerializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String deviceModel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        String roleId = this.commonParams.roleId;
        String sessionId = this.commonParams.sessionId;
        // The request id is the only value taken from SessionManager rather than CommonParams; it
        // is fetched before the body check, so that getter runs even when the method then throws.
        String requestId = this.apiSessionManager.getRequestId();
        String apiSessionId = this.commonParams.getApiSessionId();
        // Copied to a local so that the null check and the argument passed below refer to the same
        // read of the field.
        MultipartBody.Part part = this.body;
        if (part != null) {
            // The part is the last argument, and this list carries no sessionInputAll value,
            // unlike the other tasks; the order must match uploadDocument's parameter list.
            return customerMessageApi.uploadDocument(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, generateRandomUuid2, accessAllowControlCreds, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, part);
        }
        // Only the null-body path gets here; the helper always throws, so throw null never runs
        // and only keeps Java from seeing a path that falls off the end.
        Intrinsics.throwUninitializedPropertyAccessException("body");
        throw null;
    }
}
