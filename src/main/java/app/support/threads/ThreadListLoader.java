/*
 * Builds the Retrofit call that lists support threads through CustomerMessageApi.listTopics,
 * yielding a TopicList, as a CardIdCall subclass. A caller adjusts offset, limit and since before
 * createCall. None of them is checked: the ints default to 0 and since may stay null. The
 * remaining arguments come from CommonParams and the SessionManager when createCall runs.
 */
package app.support.threads;

import app.api.service.CustomerMessageApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.api.uniqueid.CardIdCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TopicList;

import org.threeten.bp.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadListLoader extends CardIdCall<TopicList> {
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    public final CustomerMessageApi supportApi;
    /**
     * Zero unless assigned. Being a primitive, it can never reach listTopics as null.
     */
    public int offset;
    /**
     * Passed straight through after sessionIdInput with no null check. Leaving it unset sends null
     * in that position.
     */
    public OffsetDateTime since;
    /**
     * Defaults to 0 like offset. Any other value must be assigned before createCall builds the
     * call.
     */
    public int limit;

    /**
     * Arguments follow listTopics' positional order. offset and limit sit after
     * accessAllowControlCreds, while since and a literal null come last.
     */
    @Override
    public retrofit2.Call<TopicList> createCall() {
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
        // Autoboxing turns the primitive fields into Integer objects. For example, with neither
        // field set, listTopics receives Integer 0 and Integer 0.
        Integer offset = this.offset;
        Integer limit = this.limit;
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
        // The request id is fetched from the SessionManager at build time, not at construction.
        String requestId = this.apiSessionManager.getRequestId();
        String sessionId = this.commonParams.getApiSessionId();
        String sessionIdInput = this.commonParams.sessionInputAll;
        // The trailing argument is always null, so this loader never supplies the last listTopics
        // parameter.
        retrofit2.Call<TopicList> call = customerMessageApi.listTopics(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, uuid, uuid2, sESSION_TOKEN, groupId, deviceFingerprint, apiAcceptLanguage, accessAllowControlCreds, offset, limit, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, sESSION_LOCATION_ATTRIBUTES, sESSION_RELEVANT_ATTRIBUTES, committedAction, softwareShutterSpeed, requestId, sessionId, sessionIdInput, this.since, null);
        // Throws if listTopics returned null, so createCall never returns null. The string is only
        // message text.
        Intrinsics.checkExpressionValueIsNotNull(call, "supportApi.getAllThreads\u2026mp,\n                null)");
        return call;
    }

    /**
     * Null-checks all five arguments and stores supportApi, apiSessionManager and commonParams.
     * offset, limit and since keep their defaults of 0, 0 and null.
     */
    public ThreadListLoader(CustomerMessageApi supportApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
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
