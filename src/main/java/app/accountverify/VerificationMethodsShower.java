/*
 * View-attach listener that resets the verify button to its normal state, then shows the
 * presenter's verification methods on the attached view. If verificationMethods was never set, the
 * Kotlin runtime throws UninitializedPropertyAccessException after the button reset but before the
 * methods are shown.
 */
package app.accountverify;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationMethodsShower<V extends PresenterHost> implements Presenter.ViewAttachListener {
   public final VerifyAccountPresenter2 presenter;

   @Override
   public void onAttach(PresenterHost host) {
      VerifyAccountCodeView view = (VerifyAccountCodeView) host;
      view.setVerifyButtonState(ButtonState.NORMAL);
      VerificationMethods methods = this.presenter.verificationMethods;
      if (methods == null) {
         Intrinsics.throwUninitializedPropertyAccessException("verificationMethods");
      }

      view.showPresenterState(methods);
   }

   public VerificationMethodsShower(VerifyAccountPresenter2 presenter) {
      this.presenter = presenter;
   }
}
