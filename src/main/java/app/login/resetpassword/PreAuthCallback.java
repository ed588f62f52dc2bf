/*
 * Handles the pre-auth response, the last request in the reset chain, and acts only on failures. A
 * server error message navigates to the enter-username route with the captured username.
 * Restricted access leaves the loading state and shows help. Any other error is reported as an
 * invalid username.
 */
package app.login.resetpassword;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class PreAuthCallback<T> implements Consumer {
   public final ForgotPasswordPresenter presenter;
   public final String username;

   @Override
   public void accept(Object o) {
      ApiResult result = (ApiResult)o;
      if (result instanceof ApiResult.Failure) {
         // The failure's error is cast to ApiError, so failures reaching this callback must carry
         // that type.
         ApiError apiError = (ApiError)((ApiResult.Failure)result).error;
         if (apiError instanceof ApiError.ApiErrorMessage) {
            ForgotPasswordPresenter presenter = this.presenter;
            String username = this.username;
            presenter.forgotPasswordNavigator.navigate(new ResetPasswordRoute.EnterUsernameRoute(username, false, false));
         } else if (apiError instanceof ApiError.AccessRestrictedResult) {
            ForgotPasswordPresenter presenter = this.presenter;
            presenter.setLoading(false);
            ResetPasswordView view = (ResetPasswordView)presenter.getView();
            if (view != null) {
               view.showHelp();
            }
         } else {
            ForgotPasswordPresenter.handleInvalidUsername(this.presenter);
         }
      }

   }

   public PreAuthCallback(ForgotPasswordPresenter presenter, String username) {
      this.presenter = presenter;
      this.username = username;
   }
}
