/*
 * Chains three network steps into one Single that yields verification questions or a generic
 * failure: a client-info call, an anonymous login seeded with that info, and a questions call
 * chosen by VerificationType. Each step is a flatMap whose function turns a Failure into
 * internalError(), so the original error detail never reaches the subscriber. QuestionsAfterLogin
 * and ResponseUnwrapper supply the later steps and read this object's public fields. clientInfo is
 * written mid-chain as a side effect.
 */
package app.errorstate;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ClientInfoResponse;
import com.garvolia.phoenix.api.swagger.models.VerificationQuestions;

import app.api.service.AuthService;
import app.api.service.EnrollmentApi;
import app.common.ui.ChannelType;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.request.AnonymousLoginCall;
import app.network.request.ClientAppTypeCall;
import app.network.result.ApiResult;
import app.session.SessionManager;

import com.google.gson.Gson;

public final class LoginFlow {
    public final ChannelType app;
    public final CommonParams commonParams;
    /**
     * Null until the client-info step of loadVerificationQuestions succeeds; the response is then
     * stored here and handed to the anonymous login call.
     */
    public ClientInfoResponse clientInfo;
    public final EnrollmentApi enrollApi;
    public final Gson gson;
    public final AuthService loginApi;
    public final SessionHeaderInterceptor networkInterceptor;
    public final SessionManager sessionManager;
    public final VerificationType verificationType;

    /**
     * QuestionsAfterLogin dispatches on ordinal(), so USERNAME (0) selects the login-service
     * questions call and ENROLL (1) the enrollment one; reordering these constants swaps which
     * endpoint is called.
     */
    public enum VerificationType {
        USERNAME,
        ENROLL
    }

    public LoginFlow(AuthService loginApi, EnrollmentApi enrollApi, SessionManager sessionManager, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, VerificationType verificationQuestionsType, ChannelType app) {
        Intrinsics.checkNotNullParameter(loginApi, "loginApi");
        Intrinsics.checkNotNullParameter(enrollApi, "enrollApi");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(verificationQuestionsType, "verificationQuestionsType");
        Intrinsics.checkNotNullParameter(app, "app");
        this.loginApi = loginApi;
        this.enrollApi = enrollApi;
        this.sessionManager = sessionManager;
        this.networkInterceptor = networkInterceptor;
        this.gson = gson;
        this.commonParams = commonParams;
        this.verificationType = verificationQuestionsType;
        this.app = app;
    }

    // Fetches the client info, logs in anonymously and then loads the questions for the configured type.
    public final Single<ApiResult<ApiError, VerificationQuestions>> loadVerificationQuestions() {
        ClientAppTypeCall clientAppTypeCall = new ClientAppTypeCall(this.loginApi, this.commonParams, this.networkInterceptor, this.gson, this.sessionManager);
        clientAppTypeCall.setWebApplication(this.app.channelId);
        // The flatMap function must return a Single for each input; an ApiResult that is neither
        // Failure nor Success reaches the NoWhenBranchMatchedException below, which RxJava
        // delivers to the subscriber as an error rather than as a Failure value.
        Single flatMap = clientAppTypeCall.toSingle().flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(apiResult, "response");
                if (apiResult instanceof ApiResult.Failure) {
                    return LoginFlow.this.internalError();
                }
                if (apiResult instanceof ApiResult.Success) {
                    Object obj2 = ((ApiResult.Success) apiResult).value;
                    // A Success carrying a null body is treated like a Failure, so clientInfo is
                    // only ever assigned a non-null response here.
                    if (obj2 == null) {
                        return LoginFlow.this.internalError();
                    }
                    LoginFlow loginFlow = LoginFlow.this;
                    // Stored on the flow first because the login call takes its clientInfo from
                    // this field just after.
                    loginFlow.clientInfo = (ClientInfoResponse) obj2;
                    AnonymousLoginCall anonymousLoginCall = new AnonymousLoginCall(loginFlow.enrollApi, loginFlow.loginApi, loginFlow.gson, loginFlow.commonParams, loginFlow.networkInterceptor, loginFlow.sessionManager);
                    anonymousLoginCall.clientInfo = loginFlow.clientInfo;
                    String channelId = loginFlow.app.channelId;
                    Intrinsics.checkNotNullParameter(channelId, "<set-?>");
                    // The channel id serves twice: as the web-application value of the client-info
                    // call and as the login hint here.
                    anonymousLoginCall.loginHint = channelId;
                    // QuestionsAfterLogin continues the chain, so the questions are requested only
                    // after the anonymous login has produced a result.
                    Single flatMap = anonymousLoginCall.toSingle().flatMap(new QuestionsAfterLogin(loginFlow));
                    Intrinsics.checkNotNullExpressionValue(flatMap, "makeAnonLoginCall().flat…LoginResponse(response) }");
                    return flatMap;
                }
                throw new NoWhenBranchMatchedException();
            }
        });
        Intrinsics.checkNotNullExpressionValue(flatMap, "makeClientInfoCall()\n   …e(response)\n            }");
        return flatMap;
    }

    /**
     * Every failure path in the three steps ends here: it wraps the shared InternalServerError
     * instance in a Failure and emits it as a successful Single, so subscribers see errors as
     * values, not through onError.
     */
    public final Single<ApiResult<ApiError, VerificationQuestions>> internalError() {
        ApiError.InternalServerError internalServerError = ApiError.InternalServerError.INSTANCE;
        Single<ApiResult<ApiError, VerificationQuestions>> just = Single.just(new ApiResult.Failure(internalServerError));
        Intrinsics.checkNotNullExpressionValue(just, "Single.just(error(Generi…ror.InternalServerError))");
        return just;
    }
}
