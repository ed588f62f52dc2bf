/*
 * Builds the Retrofit call to AuthService.resetPassword, which sends a ResetUserPasswordRequest
 * body and returns no content. The caller sets the public newPassword char array. createCall then
 * copies that array into the body object, which is created once in the constructor, and places the
 * body between the credential and response arguments. Session headers and the request id are read
 * at createCall time.
 */
package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ResetUserPasswordRequest;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class ResetPasswordRequest extends ApiCall<Void> {
    public final AuthService loginApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    /**
     * One body object per request instance. Each createCall overwrites its password, so Calls
     * built from the same instance share this object.
     */
    public final ResetUserPasswordRequest request;

    /**
     * Unset means null, and createCall then sends a null password rather than failing.
     */
    public char[] newPassword;

    public ResetPasswordRequest(AuthService loginApi, Gson gson, CommonParams commonParams, SessionManager apiSessionManager, SessionHeaderInterceptor networkInterceptor) {
        // ApiCall takes the interceptor first, although it is the last constructor parameter here.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(loginApi, "loginApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");


        this.loginApi = loginApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.request = new ResetUserPasswordRequest();

    }

    @Override
    public Call<Void> createCall() {
        // new String copies the characters, so {'a','b'} becomes "ab" inside the body; later edits
        // to the array do not reach a Call that has already been built.
        request.setNewPassword(newPassword != null
                ? new String(newPassword)
                : null);

        // The body goes right after accessAllowControlCreds; the order must match the
        // resetPassword parameter list, or the body lands in a header slot.
        Call<Void> call =
                loginApi.resetPassword(
                        commonParams.channelTimeZoneName,
                        commonParams.getUserLanguage(),
                        commonParams.apiVersion,
                        commonParams.channelType,
                        commonParams.getLocalStoreValue(),
                        commonParams.generateRandomUuid(),
                        commonParams.generateUuidWithoutDashes(),
                        commonParams.getSessionToken(),
                        commonParams.groupId,
                        commonParams.getDeviceFingerprintValue(),
                        commonParams.generateRandomUuid(),
                        commonParams.accessAllowControlCreds,
                        request,
                        commonParams.scruntinizedSerializedResponse,
                        commonParams.appVersion,
                        commonParams.clientId,
                        commonParams.deviceCarrier,
                        commonParams.deviceModel,
                        commonParams.osVersion,
                        commonParams.devicePlatform,
                        commonParams.deviceUDID,
                        commonParams.getPreferenceValue(),
                        commonParams.getPreferenceValueFallback(),
                        commonParams.roleId,
                        commonParams.sessionId,
                        apiSessionManager.getRequestId(),
                        commonParams.getApiSessionId(),
                        commonParams.sessionInputAll);

        // IllegalStateException follows if resetPassword returned null; the string only labels it.
        Intrinsics.checkExpressionValueIsNotNull(call, "loginApi.newResetPasswor…sessionInputAll\n        )");
        return call;
    }
}
