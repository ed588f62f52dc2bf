/*
 * One click handler shared by two buttons on the username screen, with the behaviour picked by an
 * index fixed at construction. Index 0 reloads client info, and index 1 starts the reset flow. For
 * index 1 it hides the keyboard, reads the typed username and records a form-start analytics
 * event. It then puts the presenter into its loading state and fills the shared anonymous-login
 * request with the stored client info, the username and the reset-password channel id. Finally it
 * subscribes AnonymousLoginCallback to the result.
 */
package app.login.resetpassword;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garvolia.phoenix.api.swagger.models.ClientInfoResponse;

import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.common.ui.ChannelType;
import app.network.request.AnonymousLoginCall;
import app.util2.ExtensionsKt;

import app.form.header.TextItem;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ForgotPasswordClickListener implements View.OnClickListener {
   /**
    * The index must be 0 or 1. Any other value makes onClick throw.
    */
   public final int $$index;
   public final Object $$fragment;

   @Override
   public final void onClick(View view) {
      int index = this.$$index;
      if (index != 0) {
         if (index != 1) {
            throw null;
         }

         WeakReference<FragmentActivity> activityRef = ((ForgotPasswordFragment)this.$$fragment).activityRef;
         if (activityRef == null) {
            // activityRef is assigned in onViewCreated, so a click before that point fails here.
            Intrinsics.throwUninitializedPropertyAccessException("weakActivity");
            throw null;
         }

         FragmentActivity activity = activityRef.get();
         if (activity != null) {
            ExtensionsKt.hideKeyboard(activity);
         }

         ForgotPasswordPresenter presenter = ((ForgotPasswordFragment)this.$$fragment).presenter();
         TextItem formModel = ((ForgotPasswordFragment)this.$$fragment).formModel;
         String username;
         if (formModel != null) {
            username = formModel.getValue();
         } else {
            username = null;
         }

         // If the form model is missing or returns no value, the username becomes an empty string
         // rather than null, so the later non-null checks pass.
         if (username == null) {
            username = "";
         }

         if (presenter == null) {
            throw null;
         }

         Intrinsics.checkParameterIsNotNull(username, "username");
         AnalyticsManager analyticsManager = presenter.analyticsManager;
         Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
         HashMap<String, String> map = new HashMap<>();
         map.put("cd.formName", "reset password");
         analyticsManager.trackActionData(new ActionAnalyticsData("formStart", map));
         // Puts the continue button into its loading state and clears the field's helper text
         // before the request is sent.
         presenter.setLoading(true);
         ForgotPasswordInteractor interactor = presenter.interactor;
         ClientInfoResponse clientInfo = presenter.clientInfo;
         if (clientInfo == null) {
            // clientInfo is only assigned when loadClientInfo succeeds, so a continue click before
            // that throws here.
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            throw null;
         }

         if (interactor == null) {
            throw null;
         }

         Intrinsics.checkParameterIsNotNull(clientInfo, "clientInfo");
         Intrinsics.checkParameterIsNotNull(username, "username");
         AnonymousLoginCall loginCall = interactor.anonymousLoginCommand;
         loginCall.clientInfo = clientInfo;
         Intrinsics.checkParameterIsNotNull(username, "username");
         loginCall.authentication.setUsername(username);
         String channelId = ChannelType.ANON_RESET_PASSWORD.channelId;
         Intrinsics.checkParameterIsNotNull(channelId, "<set-?>");
         // The reset-password channel id goes into loginHint. loadClientInfo sends the same id, so
         // both requests name the same channel.
         loginCall.loginHint = channelId;
         loginCall.toSingle().subscribe(new AnonymousLoginCallback(presenter, username));
         return;
      }

      ((ForgotPasswordFragment)this.$$fragment).presenter().loadClientInfo();
   }

   public ForgotPasswordClickListener(int index, Object fragment) {
      this.$$index = index;
      this.$$fragment = fragment;
   }
}
