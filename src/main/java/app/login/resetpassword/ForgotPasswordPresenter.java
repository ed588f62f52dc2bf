/*
 * Drives the reset-password username screen through ResetPasswordView. When the view is first
 * inflated, it records a screen analytics event and loads client info. On success it stores the
 * client info and shows username entry; on failure it shows the error view. The continue click
 * then uses the stored clientInfo for the anonymous-login, user-channels and pre-auth chain, whose
 * callbacks call back into setLoading, showUsernameEntry and handleInvalidUsername. Each view call
 * is guarded by a null check on getView, so calls made while detached are skipped.
 */
package app.login.resetpassword;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.ClientInfoResponse;

import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.ChannelType;
import app.network.request.ClientAppTypeCall;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.secure.prefs.SettingsStore;
import app.ui.common.ButtonState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ForgotPasswordPresenter extends BasePresenter {
   /**
    * Set only by a successful loadClientInfo. The continue click depends on it being set.
    */
   public ClientInfoResponse clientInfo;
   public final AnalyticsManager analyticsManager;
   public final ForgotPasswordInteractor interactor;
   public final ResetPasswordNavigator forgotPasswordNavigator;
   public final SettingsStore preferencesStore;

   public ForgotPasswordPresenter(AnalyticsManager analyticsHelper, ForgotPasswordInteractor interactor, ResetPasswordNavigator forgotPasswordNavigator, SettingsStore preferencesStore) {
      Intrinsics.checkParameterIsNotNull(analyticsHelper, "analyticsHelper");
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      Intrinsics.checkParameterIsNotNull(forgotPasswordNavigator, "forgotPasswordNavigator");
      Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
      this.analyticsManager = analyticsHelper;
      this.interactor = interactor;
      this.forgotPasswordNavigator = forgotPasswordNavigator;
      this.preferencesStore = preferencesStore;
   }

   /**
    * true puts the button in LOADING and sets helper text id 0. false returns the button to NORMAL
    * and sets helper text id 145.
    */
   public final void setLoading(boolean loading) {
      if (loading) {
         // The view is read again before each call, so a detach between calls just skips the
         // remaining updates.
         ResetPasswordView view = (ResetPasswordView)this.getView();
         if (view != null) {
            view.setButtonState(ButtonState.LOADING);
         }

         view = (ResetPasswordView)this.getView();
         if (view != null) {
            view.setTitle(0);
         }
      } else {
         ResetPasswordView view = (ResetPasswordView)this.getView();
         if (view != null) {
            view.setButtonState(ButtonState.NORMAL);
         }

         view = (ResetPasswordView)this.getView();
         if (view != null) {
            view.setTitle(145);
         }
      }

   }

   /**
    * Hides the username group and the error view, shows the spinner, then requests client info for
    * the reset-password channel.
    */
   @SuppressLint({"CheckResult"})
   public final void loadClientInfo() {
      ResetPasswordView view = (ResetPasswordView)this.getView();
      if (view != null) {
         view.setBackEnabled(false);
      }

      view = (ResetPasswordView)this.getView();
      if (view != null) {
         view.setFormEnabled(false);
      }

      view = (ResetPasswordView)this.getView();
      if (view != null) {
         view.setProgressVisible(true);
      }

      ClientAppTypeCall clientInfoCall = this.interactor.loadClientInfoCommand;
      clientInfoCall.setWebApplication(ChannelType.ANON_RESET_PASSWORD.channelId);
      // The subscription returned here is not kept, which is why the CheckResult lint warning is
      // suppressed.
      clientInfoCall.toSingle().subscribe(new Consumer() {
         @Override
         public void accept(Object o) {
            ApiResult result = (ApiResult)o;
            if (result instanceof ApiResult.Failure) {
               ForgotPasswordPresenter.showServerError(ForgotPasswordPresenter.this);
            } else if (result instanceof ApiResult.Success) {
               ClientInfoResponse clientInfo = (ClientInfoResponse)((ApiResult.Success)result).value;
               // A success with no body is treated as a server error, the same as a failure.
               if (clientInfo != null) {
                  ForgotPasswordPresenter presenter = ForgotPasswordPresenter.this;
                  presenter.clientInfo = clientInfo;
                  presenter.showUsernameEntry();
               } else {
                  ForgotPasswordPresenter.showServerError(ForgotPasswordPresenter.this);
               }
            }

         }
      });
   }

   /**
    * Returns the screen to its entry state: error view hidden, spinner hidden, username group
    * shown and the button NORMAL. Used after client info loads and after an anonymous-login
    * failure.
    */
   public final void showUsernameEntry() {
      ResetPasswordView view = (ResetPasswordView)this.getView();
      if (view != null) {
         view.setFormEnabled(false);
      }

      view = (ResetPasswordView)this.getView();
      if (view != null) {
         view.setProgressVisible(false);
      }

      view = (ResetPasswordView)this.getView();
      if (view != null) {
         view.setBackEnabled(true);
      }

      this.setLoading(false);
   }

   @Override
   public void onViewAttached(PresenterHost viewForgotPassword, boolean justInflated, boolean viewCreated) {
      Intrinsics.checkParameterIsNotNull((ResetPasswordView)viewForgotPassword, "viewForgotPassword");
      // Only the first inflation triggers analytics and the client-info load. Later reattachments
      // keep the current state.
      if (justInflated) {
         AnalyticsManager analyticsManager = this.analyticsManager;
         Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
         HashMap<String, String> map = new HashMap<>();
         map.put("cd.formName", "reset password");
         map.put("cd.formStep", "enter username");
         analyticsManager.trackState(new ScreenAppearAnalyticsData("android:login:reset password", "android:login:reset password", "login", null, null, map, 24));
         this.loadClientInfo();
      }

   }

   /**
    * Records an invalid-username alert, shows the rejected-username dialog and leaves the loading
    * state. Called by UserChannelsCallback on failure and by PreAuthCallback for errors it does
    * not handle specifically.
    */
   public static final void handleInvalidUsername(ForgotPasswordPresenter presenter) {
      AnalyticsManager analyticsManager = presenter.analyticsManager;
      Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
      HashMap<String, String> map = new HashMap<>();
      map.put("cd.notificationMessage", "invalid username");
      analyticsManager.trackActionData(new ActionAnalyticsData("notificationAlert", map));
      ResetPasswordView view = (ResetPasswordView)presenter.getView();
      if (view != null) {
         view.showPasswordError();
      }

      presenter.setLoading(false);
   }

   /**
    * Hides the spinner and the username group and shows the error view. The try-again button
    * (index 0) then calls loadClientInfo to retry.
    */
   public static final void showServerError(ForgotPasswordPresenter presenter) {
      ResetPasswordView view = (ResetPasswordView)presenter.getView();
      if (view != null) {
         view.setProgressVisible(false);
      }

      view = (ResetPasswordView)presenter.getView();
      if (view != null) {
         view.setBackEnabled(false);
      }

      view = (ResetPasswordView)presenter.getView();
      if (view != null) {
         view.setFormEnabled(true);
      }

   }
}
