/*
 * Builds the Retrofit call that edits one contact, given by id, with the body held in request, by
 * calling editCustomerInteracContact. createCall combines those two public fields with the values
 * in the shared commonParams and a request id from apiSessionManager, in a single positional
 * argument list. The constructor forwards the interceptor, Gson and session manager to ApiCall and
 * keeps its own references to the api, commonParams and session manager. Its parameter order
 * differs from the sibling request classes, so positional construction has to follow this
 * signature.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.EditContactCustomerInteracRequestJO;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Wraps RallarenApi.editRallaRenContact. The result type is Void, so callers only learn whether
 * the call succeeded.
 */
public final class EditRallarenContact extends ApiCall<Void> {
    public final SessionManager apiSessionManager;
    public final RallarenApi api;
    public final CommonParams commonParams;

    /**
     * Identifier of the contact to edit. Like request, it is read only inside createCall, so both
     * must be set before the call is built; if either is left unset, null is passed in its place.
     */
    public String id;

    public EditContactCustomerInteracRequestJO request;

    public EditRallarenContact(
            RallarenApi api,
            CommonParams commonParams,
            SessionHeaderInterceptor networkInterceptor,
            Gson gson,
            SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<Void> createCall() {
        RallarenApi rallarenApi = this.api;
        String timeZoneName = this.commonParams.channelTimeZoneName;
        String channelTimeZoneName = timeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String version = this.commonParams.apiVersion;
        String apiVersion = version;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String group = this.commonParams.groupId;
        String groupId = group;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        // id and request come right after accessAllowControlCreds and ahead of
        // scruntinizedSerializedResponse, and sessionInputAll is the final argument. The eleventh
        // argument is a second, separate generateRandomUuid() call, not the local value. Moving
        // any of these changes which parameter each value binds to.
        return rallarenApi.editCustomerInteracContact(
                channelTimeZoneName,
                userLanguage,
                apiVersion,
                channelType,
                localStoreValue,
                generateRandomUuid,
                generateUuidWithoutDashes,
                sessionToken,
                groupId,
                deviceFingerprintValue,
                this.commonParams.generateRandomUuid(),
                this.commonParams.accessAllowControlCreds,
                this.id,
                this.request,
                this.commonParams.scruntinizedSerializedResponse,
                this.commonParams.appVersion,
                this.commonParams.clientId,
                this.commonParams.deviceCarrier,
                this.commonParams.deviceModel,
                this.commonParams.osVersion,
                this.commonParams.devicePlatform,
                this.commonParams.deviceUDID,
                this.commonParams.getPreferenceValue(),
                this.commonParams.getPreferenceValueFallback(),
                this.commonParams.roleId,
                this.commonParams.sessionId,
                this.apiSessionManager.getRequestId(),
                this.commonParams.getApiSessionId(),
                this.commonParams.sessionInputAll);
    }
}
