/*
 * Wraps the two network calls of account verification and returns each as an RxJava Single of
 * ApiResult, so callers subscribe and branch on Success or Failure. Each call object is built new
 * per request from the shared API service, Gson, common parameters, session header interceptor and
 * session manager held in the fields. sendCode requests a one-time code for a chosen method and
 * getUserChannels looks up the user's contact channels.
 */
package app.accountverify;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.UserChannels;

import app.api.service.AuthService;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.request.OtpRequestCall;
import app.network.request.UserChannelsCall;
import app.network.result.ApiResult;
import app.session.SessionManager;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public class VerificationRepository {
    public final AuthService api;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    public final Gson gson;
    public final SessionHeaderInterceptor networkInterceptor;
    public final AuthorizationInterceptor unauthorizedInterceptor;

    /**
     * All six dependencies must be non-null or construction throws.
     */
    public VerificationRepository(AuthService authService, SessionHeaderInterceptor sessionHeaderInterceptor, Gson gson2, CommonParams commonParams2, SessionManager sessionManager, AuthorizationInterceptor authorizationInterceptor) {
        Intrinsics.checkNotNullParameter(authService, "api");
        Intrinsics.checkNotNullParameter(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson2, "gson");
        Intrinsics.checkNotNullParameter(commonParams2, "commonParams");
        Intrinsics.checkNotNullParameter(sessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(authorizationInterceptor, "unauthorizedInterceptor");
        this.api = authService;
        this.networkInterceptor = sessionHeaderInterceptor;
        this.gson = gson2;
        this.commonParams = commonParams2;
        this.apiSessionManager = sessionManager;
        this.unauthorizedInterceptor = authorizationInterceptor;
    }

    /**
     * The item supplies the contact value and challenge type; the boolean is forwarded to
     * OtpRequestCall unchanged, and ClickHandler passes false.
     */
    public final Single<ApiResult<ApiError, Void>> sendCode(String str, VerificationMethodItem verificationMethodItem, boolean z) {
        Intrinsics.checkNotNullParameter(str, "username");
        Intrinsics.checkNotNullParameter(verificationMethodItem, "item");
        return new OtpRequestCall(this.api, this.gson, this.commonParams, str, verificationMethodItem, this.networkInterceptor, this.apiSessionManager, z).toSingle();
    }

    public final Single<ApiResult<ApiError, UserChannels>> getUserChannels(String str) {
        Intrinsics.checkNotNullParameter(str, "username");
        UserChannelsCall userChannelsCall = new UserChannelsCall(this.api, this.gson, this.networkInterceptor, this.commonParams, this.apiSessionManager);
        Intrinsics.checkNotNullParameter(str, "username");
        // The username is written onto the call's request object before toSingle, so the built
        // request carries it.
        userChannelsCall.request.setUserName(str);
        return userChannelsCall.toSingle();
    }
}
