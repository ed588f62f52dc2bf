/*
 * Declares one Retrofit endpoint that posts a TaxCertificationJO as JSON to the customer
 * tax-information certification path, using the same header block as the messaging calls.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.TaxCertificationJO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TaxCertificationApi {

    /**
     * The result is Call<Void>, so a caller learns the outcome only from isSuccessful and
     * errorBody. A null taxCertificationJO throws IllegalArgumentException when the request is
     * built. Argument order must follow the signature, because a misplaced String still compiles.
     */
    @Headers("Content-Type:application/json")
    @POST("customer/tax-information/certification")
    Call<Void> submitTaxCertification(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String apiVersion, @Header("uservice-channel-type") String channelType, @Header("uservice-correlation-id") String correlationId, @Header("uservice-message-id") String messageId, @Header("uservice-traceability-id") String traceabilityId, @Header("x-pcf-csrf-token") String csrfToken, @Header("groupid") String groupId, @Header("fingerprint") String fingerprint, @Header("x-nonce") String nonce, @Header("access-control-allow-credentials") Boolean allowCredentials, @Body TaxCertificationJO taxCertificationJO, @Header("scruntinized-serialized-response") String scrutinizedSerializedResponse, @Header("uservice-app-version") String appVersion, @Header("uservice-client-id") String clientId, @Header("uservice-device-carrier") String deviceCarrier, @Header("uservice-device-model") String deviceModel, @Header("uservice-device-osVersion") String deviceOsVersion, @Header("uservice-device-platform") String devicePlatform, @Header("uservice-device-udid") String deviceUdid, @Header("uservice-pcf-login-id") String loginId, @Header("uservice-pcf-login-name") String loginName, @Header("uservice-role-id") String roleId, @Header("uservice-session-id") String sessionId, @Header("requestid") String requestId, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);
}
