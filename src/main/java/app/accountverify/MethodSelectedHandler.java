/*
 * Handles the outcome of a verification-method request against an attached view: ResultRelay wraps
 * each ApiResult in this listener for the presenter's withView. Any result resets the verify
 * button. A Failure shows an unknown error. A Success shows that verification was sent and routes
 * on to the chosen method.
 */
package app.accountverify;

import android.content.Context;

import app.network.result.ApiResult;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.App;

import kotlin.jvm.internal.Intrinsics;

public final class MethodSelectedHandler<V extends PresenterHost> implements Presenter.ViewAttachListener {
   public final ResultRelay relay;
   public final ApiResult result;

   @Override
   public void onAttach(PresenterHost host) {
      VerifyAccountCodeView view = (VerifyAccountCodeView) host;
      view.setVerifyButtonState(ButtonState.NORMAL);
      ApiResult result = this.result;
      if (result instanceof ApiResult.Failure) {
         // The error goes to the presenter's current view, which may be null, not to the host
         // passed in.
         VerifyAccountCodeView currentView = (VerifyAccountCodeView) this.relay.presenter.getView();
         if (currentView != null) {
            currentView.showUnknownError();
         }
      } else if (result instanceof ApiResult.Success) {
         view.showVerificationSent();
         VerifyAccountPresenter2 presenter = this.relay.presenter;
         VerifyRouter navigator = presenter.navigator;
         Context context = App.component.getAppContext();
         VerificationMethods methods = presenter.verificationMethods;
         if (methods == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verificationMethods");
         }

         // selectedGroup indexes methodStringIds to get a string resource id, for example group 1
         // gives the id stored at 1, which the app context turns into the method's display name.
         String methodName = context.getString(((Number) methods.methodStringIds.get(presenter.selectedGroup)).intValue());
         Intrinsics.checkExpressionValueIsNotNull(methodName, "App.component\n  …tringIds[methodSelected])");
         VerificationMethodItem selectedMethod = this.relay.presenter.getSelectedMethod();
         navigator.route(new VerifyAccountRoute.SendMethodSelectedRoute(methodName, selectedMethod, false, 4));
      }

   }

   public MethodSelectedHandler(ResultRelay relay, ApiResult result) {
      this.relay = relay;
      this.result = result;
   }
}
