/*
 * Second step of LoginFlow's chain: takes the anonymous-login result, hands a successful login to
 * the session manager, then requests the verification questions from the endpoint matching the
 * flow's VerificationType and passes that response on to ResponseUnwrapper. A Failure
 * short-circuits to the flow's generic internal error.
 */
package app.errorstate;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AnonymousLoginResponse;

import app.network.request.EnrollQuestionsCall;
import app.network.request.VerificationQuestionsCall;
import app.network.result.ApiResult;

public final class QuestionsAfterLogin<T, R> implements Function {
    public final LoginFlow flow;

    public QuestionsAfterLogin(LoginFlow loginFlow) {
        this.flow = loginFlow;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "response");
        LoginFlow loginFlow = this.flow;
        // With a null flow the function throws a NullPointerException (throw null), which the
        // Single reports as an error.
        if (loginFlow != null) {
            if (apiResult instanceof ApiResult.Failure) {
                return loginFlow.internalError();
            }
            if (apiResult instanceof ApiResult.Success) {
                // The session handles the login response before the questions call is constructed,
                // so that call is built with a session manager that has already processed the
                // login.
                loginFlow.sessionManager.handleAnonymousLogin((AnonymousLoginResponse) ((ApiResult.Success) apiResult).value);
                // Ordinal 0 is USERNAME and 1 is ENROLL; the final else is reachable only if
                // constants are added to VerificationType.
                int ordinal = this.flow.verificationType.ordinal();
                Single questionsSingle;
                if (ordinal == 0) {
                    questionsSingle = new VerificationQuestionsCall(this.flow.loginApi, this.flow.networkInterceptor, this.flow.gson, this.flow.commonParams, this.flow.sessionManager).toSingle();
                } else if (ordinal == 1) {
                    questionsSingle = new EnrollQuestionsCall(this.flow.enrollApi, this.flow.networkInterceptor, this.flow.gson, this.flow.commonParams, this.flow.sessionManager).getVerificationQuestions();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                Single flatMap = questionsSingle.flatMap(new ResponseUnwrapper(this.flow));
                Intrinsics.checkNotNullExpressionValue(flatMap, "makeGetVerificationQuest…}\n            }\n        }");
                return flatMap;
            }
            throw new NoWhenBranchMatchedException();
        }
        throw null;
    }
}
