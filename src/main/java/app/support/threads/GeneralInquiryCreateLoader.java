/*
 * Builds the Retrofit call that starts a support thread by posting a GeneralInquiry through
 * CustomerMessageApi.startThread, yielding the created Thread model. It extends CardIdCall, and
 * the constructor passes the interceptor, Gson and session manager up to it. A caller must assign
 * generalInquiry before createCall. Everything else comes from CommonParams and the SessionManager
 * when createCall runs.
 */
package app.support.threads;

import app.api.service.CustomerMessageApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.api.uniqueid.CardIdCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.GeneralInquiry;

import kotlin.jvm.internal.Intrinsics;

/**
 * The model type is written fully qualified because the simple name Thread would resolve to
 * java.lang.Thread.
 */
public final class GeneralInquiryCreateLoader extends CardIdCall<com.garvolia.phoenix.api.swagger.models.Thread> {
    public final CommonParams commonParams;
    /**
     * Inquiry to post. It is null after construction, and createCall throws
     * UninitializedPropertyAccessException until it is set.
     */
    public GeneralInquiry generalInquiry;
    public final SessionManager apiSessionManager;
    public final CustomerMessageApi supportApi;

    /**
     * Arguments follow startThread's positional order. The inquiry sits right after
     * accessAllowControlCreds, and shifting any String local would misplace later values without a
     * compile error.
     */
    @Override
    public retrofit2.Call<com.garvolia.phoenix.api.swagger.models.Thread> createCall() {
        CustomerMessageApi customerMessageApi = this.supportApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String uuid = this.commonParams.generateRandomUuid();
        String uuid2 = this.commonParams.generateUuidWithoutDashes();
        String sESSION_TOKEN = this.commonParams.getSESSION_TOKEN();
        String groupId = this.commonParams.groupId;
        String deviceFingerprint = this.commonParams.getDeviceFingerprintValue();
        String apiAcceptLanguage = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        GeneralInquiry inquiry = this.generalInquiry;
        // An unset inquiry triggers the Intrinsics helper, which always throws. throw null only
        // marks the branch as ending for the compiler.
        if (inquiry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("generalInquiry");
            throw null;
        }
        String serializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String deviceModel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String sESSION_LOCATION_ATTRIBUTES = this.commonParams.getPreferenceValue();
        String sESSION_RELEVANT_ATTRIBUTES = this.commonParams.getPreferenceValueFallback();
        String committedAction = this.commonParams.roleId;
        String softwareShutterSpeed = this.commonParams.sessionId;
        // The request id comes from the SessionManager each time a call is built and is not stored
        // in the loader.
        String requestId = this.apiSessionManager.getRequestId();
        String sessionId = this.commonParams.getApiSessionId();
        String sessionIdInput = this.commonParams.sessionInputAll;
        retrofit2.Call<com.garvolia.phoenix.api.swagger.models.Thread> call = customerMessageApi.startThread(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, uuid, uuid2, sESSION_TOKEN, groupId, deviceFingerprint, apiAcceptLanguage, accessAllowControlCreds, inquiry, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, sESSION_LOCATION_ATTRIBUTES, sESSION_RELEVANT_ATTRIBUTES, committedAction, softwareShutterSpeed, requestId, sessionId, sessionIdInput);
        // Throws if startThread returned null, so callers of createCall always get a call object.
        // The string is just message text.
        Intrinsics.checkExpressionValueIsNotNull(call, "supportApi.createNewGene\u2026sessionInputAll\n        )");
        return call;
    }

    /**
     * The parameter order here is supportApi, gson, interceptor, session manager, commonParams,
     * which differs from the offers loaders. Every argument is null-checked, and only supportApi,
     * apiSessionManager and commonParams are kept.
     */
    public GeneralInquiryCreateLoader(CustomerMessageApi supportApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(supportApi, "supportApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.supportApi = supportApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }
}
