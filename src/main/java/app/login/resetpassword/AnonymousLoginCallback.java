/*
 * Handles the result of the anonymous login request that the continue button sends. If the
 * response has a body, it queues the user-channels request for the same username and hands the
 * result to UserChannelsCallback. Otherwise it shows an error dialog and returns the screen to
 * username entry. The presenter and username are captured at construction and passed on unchanged
 * to the next callback in the chain.
 */
package app.login.resetpassword;

import com.garvolia.phoenix.api.swagger.models.AnonymousLoginResponse;

import app.network.request.UserChannelsCall;
import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a raw Consumer: accept casts its argument to ApiResult, so the Single it subscribes to
 * must emit ApiResult values.
 */
public final class AnonymousLoginCallback<T> implements Consumer {
   public final ForgotPasswordPresenter presenter;
   public final String username;

   @Override
   public void accept(Object o) {
      ApiResult result = (ApiResult)o;
      if (result instanceof ApiResult.Failure) {
         ForgotPasswordPresenter presenter = this.presenter;
         ResetPasswordView view = (ResetPasswordView)presenter.getView();
         if (view != null) {
            view.showError();
         }

         presenter.showUsernameEntry();
      } else if (result instanceof ApiResult.Success) {
         // A Success whose value is null goes to the else branch below and is handled exactly like
         // a Failure.
         if ((AnonymousLoginResponse)((ApiResult.Success)result).value != null) {
            ForgotPasswordPresenter presenter = this.presenter;
            String username = this.username;
            if (presenter == null) {
               throw null;
            }

            Intrinsics.checkParameterIsNotNull(username, "username");
            ForgotPasswordInteractor interactor = presenter.interactor;
            if (interactor == null) {
               throw null;
            }

            Intrinsics.checkParameterIsNotNull(username, "username");
            UserChannelsCall channelsCall = interactor.userChannelsCommand;
            if (channelsCall == null) {
               throw null;
            }

            Intrinsics.checkParameterIsNotNull(username, "username");
            // The username is written onto the shared user-channels request object before toSingle
            // is called, so the request is made for this user.
            channelsCall.request.setUserName(username);
            channelsCall.toSingle().subscribe(new UserChannelsCallback(presenter, username));
         } else {
            ForgotPasswordPresenter presenter = this.presenter;
            ResetPasswordView view = (ResetPasswordView)presenter.getView();
            if (view != null) {
               view.showError();
            }

            presenter.showUsernameEntry();
         }
      }

   }

   public AnonymousLoginCallback(ForgotPasswordPresenter presenter, String username) {
      this.presenter = presenter;
      this.username = username;
   }
}
