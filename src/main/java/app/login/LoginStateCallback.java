/*
 * Handles a failed login result once a login screen is attached. It stops the loading indicator,
 * then picks an error display from the failure's error type, falling back to a generic error.
 */
package app.login;

import app.analytics.ScreenAppearAnalyticsData;
import app.network.error.ApiError;
import app.network.error.login.EmailUnverifiedResult;
import app.network.result.ApiResult;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.errorstate.ErrorStates;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateCallback<V extends PresenterHost> implements Presenter.NavigationListener {
   public final ApiResult result;

   public LoginStateCallback(ApiResult result) {
      this.result = result;
   }

   @Override
   public void onNavigate(PresenterHost host, boolean firstAttach, boolean restoring) {
      LoginView2 view = (LoginView2)host;
      Intrinsics.checkNotNullParameter(view, "view");
      view.setLoading(false);
      // The cast assumes the stored result is a failure; any other ApiResult would throw
      // ClassCastException here.
      ApiError error = (ApiError)((ApiResult.Failure)this.result).error;
      // An unverified email gets a dismissible detailed error with screen-view analytics, and a
      // restricted account gets a dismissible typed error.
      if (error instanceof EmailUnverifiedResult) {
         view.showErrorWithDetails(ErrorStates.ErrorState.EMAIL_UNVERIFIED, new ScreenAppearAnalyticsData("android:login:email not verified", "android:login:email not verified", "login", null, null, null, 24), true);
      } else if (error instanceof ApiError.AccessRestrictedResult) {
         view.showErrorType(ErrorStates.ErrorState.ACCESS_RESTRICTED, true);
      } else {
         view.showGenericError();
      }

   }
}
