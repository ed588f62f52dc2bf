/*
 * Fetches the user's verification channels each time the screen attaches visibly, after logging a
 * "choose your method" screen-appear event, and hands the result to the view through withView
 * wrapped in a ChannelsLoadedAction. getSelectedMethod then reads the chosen item from the loaded
 * methods.
 */
package app.accountverify;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the choose-your-method screen of 2-step verification (VerifyMethodsFragment). username
 * and verificationMethods must be set before the methods that read them run; selectedGroup and
 * selectedMethod index into verificationMethods.sectionData.
 */
public final class VerifyAccountPresenter2 extends BasePresenter<VerifyAccountCodeView> {
   public final VerifyRouter navigator;
   public final VerificationRepository twoFAInteractor;
   public final AnalyticsManager analyticsManager;
   public String username;
   public VerificationMethods verificationMethods;
   public int selectedMethod;
   public int selectedGroup;

   @Override
   public void attachView(VerifyAccountCodeView view, boolean viewVisible, boolean firstTime) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Only a visible attach logs the screen and requests channels, so each visible attach sends
      // a fresh request.
      if (viewVisible) {
         AnalyticsManager analyticsManager = this.analyticsManager;
         Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
         HashMap map = new HashMap<>();
         map.put("cd.formName", "2fa");
         map.put("cd.formStep", "choose your method");
         analyticsManager.trackState(new ScreenAppearAnalyticsData("android:2fa:choose your method", "android:2fa:choose your method", "2fa", null, null, map, 24));
         this.sendVerificationCode();
      }

   }

   @SuppressLint({"CheckResult"})
   public final void sendVerificationCode() {
      VerifyAccountCodeView view = this.getView();
      // The view may be detached at this point, so the loading state is shown only when one is
      // present.
      if (view != null) {
         view.showLoading();
      }

      VerificationRepository twoFAInteractor = this.twoFAInteractor;
      String username = this.username;
      // An unset username throws the uninitialized-property exception here, before any request is
      // made.
      if (username == null) {
         Intrinsics.throwUninitializedPropertyAccessException("username");
      }

      // The result is handled through withView instead of directly.
      twoFAInteractor.getUserChannels(username).subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            ApiResult result = (ApiResult) value;
            // ChannelsLoadedAction is given this presenter and the result, so the view step runs
            // against the presenter's state when a view is attached.
            VerifyAccountPresenter2.this.withView(new ChannelsLoadedAction(VerifyAccountPresenter2.this, result));
         }
      });
   }

   public final VerificationMethodItem getSelectedMethod() {
      VerificationMethods verificationMethods = this.verificationMethods;
      if (verificationMethods == null) {
         Intrinsics.throwUninitializedPropertyAccessException("verificationMethods");
      }

      // selectedGroup picks the section and selectedMethod the item in it, e.g. group 1 and method
      // 0 give the first method of the second section; an index outside either list throws.
      return (VerificationMethodItem) ((List) verificationMethods.sectionData.get(this.selectedGroup)).get(this.selectedMethod);
   }

   public VerifyAccountPresenter2(VerifyRouter navigator, VerificationRepository twoFAInteractor, AnalyticsManager analyticsManager) {
      super();
      // A null navigator is reported under the name "verifyAccountNavigator", not "navigator".
      Intrinsics.checkNotNullParameter(navigator, "verifyAccountNavigator");
      Intrinsics.checkNotNullParameter(twoFAInteractor, "twoFAInteractor");
      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      this.navigator = navigator;
      this.twoFAInteractor = twoFAInteractor;
      this.analyticsManager = analyticsManager;
   }
}
