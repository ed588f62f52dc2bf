/*
 * Declares Retrofit endpoints for a customer messaging service. The calls read documents and
 * threads, count unread threads, list topics, mark a thread read, start threads, post messages and
 * upload a document. Each method returns an unexecuted Call, and nothing is sent until execute or
 * enqueue is called on it. Relative paths resolve against the base URL of the Retrofit instance
 * that builds the implementation, and that instance's converter decodes responses into the swagger
 * model types. Every method takes nearly the same block of request headers, which callers fill on
 * each call.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.DocumentContentJO;
import com.garvolia.phoenix.api.swagger.models.DocumentJO;
import com.garvolia.phoenix.api.swagger.models.GeneralInquiry;
import com.garvolia.phoenix.api.swagger.models.GeneralInquiryTopicList;
import com.garvolia.phoenix.api.swagger.models.MessageReplyRequest;
import com.garvolia.phoenix.api.swagger.models.MessageResponse;
import com.garvolia.phoenix.api.swagger.models.TopicList;
import com.garvolia.phoenix.api.swagger.models.UnreadCount;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerMessageApi {

    /**
     * Fetches one document by id. The documentId is percent-encoded into the path segment, and a
     * null id makes Retrofit throw IllegalArgumentException when the request is built. Non-String
     * header values such as allowCredentials are turned into text with toString, so Boolean.TRUE
     * becomes the header value true. The JSON Content-Type is attached even though a GET has no
     * body.
     */
    @GET("customer/document/{documentId}")
    @Headers("Content-Type:application/json")
    Call<DocumentJO> getDocument(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String apiVersion, @Header("uservice-channel-type") String channelType, @Header("uservice-correlation-id") String correlationId, @Header("uservice-message-id") String messageId, @Header("uservice-traceability-id") String traceabilityId, @Header("x-pcf-csrf-token") String csrfToken, @Header("groupid") String groupId, @Header("fingerprint") String fingerprint, @Header("x-nonce") String nonce, @Header("access-control-allow-credentials") Boolean allowCredentials, @Path("documentId") String documentId, @Header("scruntinized-serialized-response") String scrutinizedSerializedResponse, @Header("uservice-app-version") String appVersion, @Header("uservice-client-id") String clientId, @Header("uservice-device-carrier") String deviceCarrier, @Header("uservice-device-model") String deviceModel, @Header("uservice-device-osVersion") String deviceOsVersion, @Header("uservice-device-platform") String devicePlatform, @Header("uservice-device-udid") String deviceUdid, @Header("uservice-pcf-login-id") String loginId, @Header("uservice-pcf-login-name") String loginName, @Header("uservice-role-id") String roleId, @Header("uservice-session-id") String sessionId, @Header("requestid") String requestId, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * The request takes no path, query or body arguments, so everything beyond the fixed path
     * comes from the headers. On a non-2xx response Retrofit leaves body() null and exposes the
     * payload through errorBody() instead of an UnreadCount.
     */
    @GET("customer/thread/unread/count")
    @Headers("Content-Type:application/json")
    Call<UnreadCount> getUnreadCount(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String apiVersion, @Header("uservice-channel-type") String channelType, @Header("uservice-correlation-id") String correlationId, @Header("uservice-message-id") String messageId, @Header("uservice-traceability-id") String traceabilityId, @Header("x-pcf-csrf-token") String csrfToken, @Header("groupid") String groupId, @Header("fingerprint") String fingerprint, @Header("x-nonce") String nonce, @Header("access-control-allow-credentials") Boolean allowCredentials, @Header("scruntinized-serialized-response") String scrutinizedSerializedResponse, @Header("uservice-app-version") String appVersion, @Header("uservice-client-id") String clientId, @Header("uservice-device-carrier") String deviceCarrier, @Header("uservice-device-model") String deviceModel, @Header("uservice-device-osVersion") String deviceOsVersion, @Header("uservice-device-platform") String devicePlatform, @Header("uservice-device-udid") String deviceUdid, @Header("uservice-pcf-login-id") String loginId, @Header("uservice-pcf-login-name") String loginName, @Header("uservice-role-id") String roleId, @Header("uservice-session-id") String sessionId, @Header("requestid") String requestId, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Reads from the configuration path rather than the customer path the other calls use.
     * displayAllTopics is the last argument and becomes a query parameter. Passing true sends
     * ?displayAllTopics=true, false sends ?displayAllTopics=false, and null leaves the parameter
     * out of the URL.
     */
    @GET("configuration/inquiry/topic")
    @Headers("Content-Type:application/json")
    Call<GeneralInquiryTopicList> getGeneralInquiryTopics(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String apiVersion, @Header("uservice-channel-type") String channelType, @Header("uservice-correlation-id") String correlationId, @Header("uservice-message-id") String messageId, @Header("uservice-traceability-id") String traceabilityId, @Header("x-pcf-csrf-token") String csrfToken, @Header("groupid") String groupId, @Header("fingerprint") String fingerprint, @Header("x-nonce") String nonce, @Header("access-control-allow-credentials") Boolean allowCredentials, @Header("scruntinized-serialized-response") String scrutinizedSerializedResponse, @Header("uservice-app-version") String appVersion, @Header("uservice-client-id") String clientId, @Header("uservice-device-carrier") String deviceCarrier, @Header("uservice-device-model") String deviceModel, @Header("uservice-device-osVersion") String deviceOsVersion, @Header("uservice-device-platform") String devicePlatform, @Header("uservice-device-udid") String deviceUdid, @Header("uservice-pcf-login-id") String loginId, @Header("uservice-pcf-login-name") String loginName, @Header("uservice-role-id") String roleId, @Header("uservice-session-id") String sessionId, @Header("requestid") String requestId, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll, @Query("displayAllTopics") Boolean displayAllTopics);

    /**
     * Fetches one thread by id into the swagger Thread model. The type is written fully qualified
     * because an unqualified Thread would resolve to java.lang.Thread, which every Java file
     * imports implicitly. As with getDocument, a null threadId throws IllegalArgumentException
     * before any request is sent.
     */
    @GET("customer/thread/{threadId}")
    @Headers("Content-Type:application/json")
    Call<com.garvolia.phoenix.api.swagger.models.Thread> getThread(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String apiVersion, @Header("uservice-channel-type") String channelType, @Header("uservice-correlation-id") String correlationId, @Header("uservice-message-id") String messageId, @Header("uservice-traceability-id") String traceabilityId, @Header("x-pcf-csrf-token") String csrfToken, @Header("groupid") String groupId, @Header("fingerprint") String fingerprint, @Header("x-nonce") String nonce, @Header("access-control-allow-credentials") Boolean allowCredentials, @Path("threadId") String threadId, @Header("scruntinized-serialized-response") String scrutinizedSerializedResponse, @Header("uservice-app-version") String appVersion, @Header("uservice-client-id") String clientId, @Header("uservice-device-carrier") String deviceCarrier, @Header("uservice-device-model") String deviceModel, @Header("uservice-device-osVersion") String deviceOsVersion, @Header("uservice-device-platform") String devicePlatform, @Header("uservice-device-udid") String deviceUdid, @Header("uservice-pcf-login-id") String loginId, @Header("uservice-pcf-login-name") String loginName, @Header("uservice-role-id") String roleId, @Header("uservice-session-id") String sessionId, @Header("requestid") String requestId, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Pages through topics with four query parameters split across the signature. offset and limit
     * come right after allowCredentials, so offset 20 and limit 10 send ?offset=20&limit=10.
     * freezeTs and totalCount come last, after SESSION_INPUT_ALL. Any of the four passed as null
     * is dropped from the URL. freezeTs goes through the converter's string conversion, which by
     * default is OffsetDateTime.toString in ISO-8601 form, and is then percent-encoded as a query
     * value.
     */
    @GET("customer/topic")
    @Headers("Content-Type:application/json")
    Call<TopicList> listTopics(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String apiVersion, @Header("uservice-channel-type") String channelType, @Header("uservice-correlation-id") String correlationId, @Header("uservice-message-id") String messageId, @Header("uservice-traceability-id") String traceabilityId, @Header("x-pcf-csrf-token") String csrfToken, @Header("groupid") String groupId, @Header("fingerprint") String fingerprint, @Header("x-nonce") String nonce, @Header("access-control-allow-credentials") Boolean allowCredentials, @Query("offset") Integer offset, @Query("limit") Integer limit, @Header("scruntinized-serialized-response") String scrutinizedSerializedResponse, @Header("uservice-app-version") String appVersion, @Header("uservice-client-id") String clientId, @Header("uservice-device-carrier") String deviceCarrier, @Header("uservice-device-model") String deviceModel, @Header("uservice-device-osVersion") String deviceOsVersion, @Header("uservice-device-platform") String devicePlatform, @Header("uservice-device-udid") String deviceUdid, @Header("uservice-pcf-login-id") String loginId, @Header("uservice-pcf-login-name") String loginName, @Header("uservice-role-id") String roleId, @Header("uservice-session-id") String sessionId, @Header("requestid") String requestId, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll, @Query("freezeTS") org.threeten.bp.OffsetDateTime freezeTs, @Query("totalCount") Integer totalCount);

    /**
     * Issues a PUT with no body. The result is Call<Void>, so on success only the status is
     * available and any response body is discarded. threadId follows the same null rule as
     * getThread.
     */
    @PUT("customer/thread/{threadId}/read")
    @Headers("Content-Type:application/json")
    Call<Void> markThreadRead(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String apiVersion, @Header("uservice-channel-type") String channelType, @Header("uservice-correlation-id") String correlationId, @Header("uservice-message-id") String messageId, @Header("uservice-traceability-id") String traceabilityId, @Header("x-pcf-csrf-token") String csrfToken, @Header("groupid") String groupId, @Header("fingerprint") String fingerprint, @Header("x-nonce") String nonce, @Header("access-control-allow-credentials") Boolean allowCredentials, @Path("threadId") String threadId, @Header("scruntinized-serialized-response") String scrutinizedSerializedResponse, @Header("uservice-app-version") String appVersion, @Header("uservice-client-id") String clientId, @Header("uservice-device-carrier") String deviceCarrier, @Header("uservice-device-model") String deviceModel, @Header("uservice-device-osVersion") String deviceOsVersion, @Header("uservice-device-platform") String devicePlatform, @Header("uservice-device-udid") String deviceUdid, @Header("uservice-pcf-login-id") String loginId, @Header("uservice-pcf-login-name") String loginName, @Header("uservice-role-id") String roleId, @Header("uservice-session-id") String sessionId, @Header("requestid") String requestId, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @Headers("Content-Type:application/json")
    @POST("customer/message")
    Call<MessageResponse> sendMessage(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String apiVersion, @Header("uservice-channel-type") String channelType, @Header("uservice-correlation-id") String correlationId, @Header("uservice-message-id") String messageId, @Header("uservice-traceability-id") String traceabilityId, @Header("x-pcf-csrf-token") String csrfToken, @Header("groupid") String groupId, @Header("fingerprint") String fingerprint, @Header("x-nonce") String nonce, @Header("access-control-allow-credentials") Boolean allowCredentials, @Body MessageReplyRequest messageReplyRequest, @Header("scruntinized-serialized-response") String scrutinizedSerializedResponse, @Header("uservice-app-version") String appVersion, @Header("uservice-client-id") String clientId, @Header("uservice-device-carrier") String deviceCarrier, @Header("uservice-device-model") String deviceModel, @Header("uservice-device-osVersion") String deviceOsVersion, @Header("uservice-device-platform") String devicePlatform, @Header("uservice-device-udid") String deviceUdid, @Header("uservice-pcf-login-id") String loginId, @Header("uservice-pcf-login-name") String loginName, @Header("uservice-role-id") String roleId, @Header("uservice-session-id") String sessionId, @Header("requestid") String requestId, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Posts a GeneralInquiry body and decodes the response into the same Thread model that
     * getThread returns, written fully qualified for the same reason. The body follows the same
     * rules as in sendMessage: converter serialization, JSON Content-Type override, and an
     * IllegalArgumentException on null.
     */
    @POST("customer/thread")
    @Headers("Content-Type:application/json")
    Call<com.garvolia.phoenix.api.swagger.models.Thread> startThread(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String apiVersion, @Header("uservice-channel-type") String channelType, @Header("uservice-correlation-id") String correlationId, @Header("uservice-message-id") String messageId, @Header("uservice-traceability-id") String traceabilityId, @Header("x-pcf-csrf-token") String csrfToken, @Header("groupid") String groupId, @Header("fingerprint") String fingerprint, @Header("x-nonce") String nonce, @Header("access-control-allow-credentials") Boolean allowCredentials, @Body GeneralInquiry generalInquiry, @Header("scruntinized-serialized-response") String scrutinizedSerializedResponse, @Header("uservice-app-version") String appVersion, @Header("uservice-client-id") String clientId, @Header("uservice-device-carrier") String deviceCarrier, @Header("uservice-device-model") String deviceModel, @Header("uservice-device-osVersion") String deviceOsVersion, @Header("uservice-device-platform") String devicePlatform, @Header("uservice-device-udid") String deviceUdid, @Header("uservice-pcf-login-id") String loginId, @Header("uservice-pcf-login-name") String loginName, @Header("uservice-role-id") String roleId, @Header("uservice-session-id") String sessionId, @Header("requestid") String requestId, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @POST("customer/document")
    @Multipart
    Call<DocumentContentJO> uploadDocument(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String apiVersion, @Header("uservice-channel-type") String channelType, @Header("uservice-correlation-id") String correlationId, @Header("uservice-message-id") String messageId, @Header("uservice-traceability-id") String traceabilityId, @Header("x-pcf-csrf-token") String csrfToken, @Header("groupid") String groupId, @Header("fingerprint") String fingerprint, @Header("x-nonce") String nonce, @Header("access-control-allow-credentials") Boolean allowCredentials, @Header("scruntinized-serialized-response") String scrutinizedSerializedResponse, @Header("uservice-app-version") String appVersion, @Header("uservice-client-id") String clientId, @Header("uservice-device-carrier") String deviceCarrier, @Header("uservice-device-model") String deviceModel, @Header("uservice-device-osVersion") String deviceOsVersion, @Header("uservice-device-platform") String devicePlatform, @Header("uservice-device-udid") String deviceUdid, @Header("uservice-pcf-login-id") String loginId, @Header("uservice-pcf-login-name") String loginName, @Header("uservice-role-id") String roleId, @Header("uservice-session-id") String sessionId, @Header("requestid") String requestId, @Header("MCID") String mcid, @Part MultipartBody.Part part);
}
