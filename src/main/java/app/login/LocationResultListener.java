/*
 * Rx consumer for an address lookup result that decides what the login activity's presenter does
 * next. A successful, non-null address outside Canada triggers the travel-notification request,
 * answered by TravelNotificationHandler. A null address, a Canadian one or a Failure goes straight
 * to the login screen. Any other result type does nothing.
 */
package app.login;

import android.location.Address;
import android.location.Location;

import app.network.result.ApiResult;

import com.garvolia.phoenix.login.LoginActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LocationResultListener<T> implements Consumer {
   public final LoginActivity.LocationCallback callback;

   @Override
   public void accept(Object value) {
      ApiResult result = (ApiResult) value;
      if (result instanceof ApiResult.Success) {
         // The value is cast to Address only after the null check, so a null success takes the
         // login-screen branch.
         Object address = ((ApiResult.Success) result).value;
         // Outside Canada the travel notification is requested before the login screen is shown
         if (address != null && !Intrinsics.areEqual(((Address) address).getCountryName(), "Canada")) {
            LoginPresenter presenter = (LoginPresenter) this.callback.getActivity().presenterHost.presenter;
            presenter.loginInteractor.getTravelNotificationCommand.toSingle().subscribe(new TravelNotificationHandler(presenter));
         } else {
            ((LoginPresenter) this.callback.getActivity().presenterHost.presenter).showLoginScreen();
         }
      } else if (result instanceof ApiResult.Failure) {
         ((LoginPresenter) this.callback.getActivity().presenterHost.presenter).showLoginScreen();
      }
   }

   public LocationResultListener(LoginActivity.LocationCallback callback, Location location) {
      this.callback = callback;
   }
}
