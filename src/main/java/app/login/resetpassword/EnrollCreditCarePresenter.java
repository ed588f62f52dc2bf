/*
 * Holds the reset-password navigator for the confirmation screen, and the fragment calls navigate
 * on it directly. The constructor rejects a null navigator.
 */
package app.login.resetpassword;

import app.presenter.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollCreditCarePresenter extends BasePresenter<EnrollCreditCareView> {
   public final ResetPasswordNavigator navigator;

   public EnrollCreditCarePresenter(ResetPasswordNavigator navigator) {
      Intrinsics.checkParameterIsNotNull(navigator, "navigator");
      this.navigator = navigator;
   }
}
