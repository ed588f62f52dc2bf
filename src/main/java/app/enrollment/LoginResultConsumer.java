/*
 * Handles the post-login call started on LoginSuccess. A failure ends the flow through the
 * navigator's finish(), and a success fetches the offer map and passes the response on to
 * LoginResponseConsumer. Any other result kind is ignored.
 */
package app.enrollment;

import io.reactivex.functions.Consumer;

import com.garvolia.phoenix.api.swagger.models.PostLoginResponseJO;

import app.network.result.ApiResult;

public final class LoginResultConsumer<T> implements Consumer<ApiResult<?, ? extends PostLoginResponseJO>> {
    public final EnrollmentNavigator navigator;

    public LoginResultConsumer(EnrollmentNavigator enrollmentNavigator) {
        this.navigator = enrollmentNavigator;
    }

    @Override
    public void accept(ApiResult<?, ? extends PostLoginResponseJO> apiResult) {
        ApiResult<?, ? extends PostLoginResponseJO> apiResult2 = apiResult;
        if (apiResult2 instanceof ApiResult.Failure) {
            this.navigator.finish();
        } else if (apiResult2 instanceof ApiResult.Success) {
            EnrollmentNavigator enrollmentNavigator = this.navigator;
            // The success value may be null; LoginResponseConsumer treats a null response as
            // having no customer.
            PostLoginResponseJO postLoginResponseJO = (PostLoginResponseJO) ((ApiResult.Success) apiResult2).value;
            enrollmentNavigator.responsibilityChainProcessor.cmeOffersRepository.fetchOfferMap().subscribe(new LoginResponseConsumer(enrollmentNavigator, postLoginResponseJO));
        }
    }
}
