package app.enrollment;

import app.network.error.AuthErrorKind;
import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

/**
 * Takes the login made right after enrollment: a signed-in user goes on to the post-login steps,
 * a user asked for a one-time code goes to 2-step verification, any other failure is an error.
 */
public final class LoginResultObserver implements Consumer<ApiResult> {
    public final EnrollResponsibilityChainProcessor processor;
    public final String username;

    public LoginResultObserver(EnrollResponsibilityChainProcessor processor, String username) {
        this.processor = processor;
        this.username = username;
    }

    @Override
    public void accept(ApiResult apiResult) {
        if (apiResult instanceof ApiResult.Success) {
            processor.setPath(new EnrollmentNavigator.EnrollmentNavigatorPath.LoginSuccess(username));
        } else if (apiResult instanceof ApiResult.Failure
                && ((ApiResult.Failure) apiResult).error instanceof AuthErrorKind.ChallengeKind) {
            processor.setPath(new EnrollmentNavigator.EnrollmentNavigatorPath.TwoFa(username));
        } else {
            processor.fail();
        }
    }
}
