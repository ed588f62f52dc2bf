/*
 * Applies the outcome of an email validation request to the presenter, using the response and
 * presenter reached through its EmailValidationHandler. A failed request, or a success carrying no
 * email, shows an error. An address that needs confirming goes to the view. Any other success
 * marks the returned email validated, stores it on newCustomerJO and resumes the presenter's
 * pending action.
 */
package app.profile.contact.edit;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;
import com.garvolia.phoenix.api.swagger.models.EmailValidationJO;

import app.mobile.core.feature.profile.information.edit.base.common.ProfileView;
import app.network.result.ApiResult;

public final class EmailValidationAction<V extends PresenterHost> implements Presenter.NavigationListener {
  public final EmailValidationHandler handler;

  public EmailValidationAction(EmailValidationHandler handler) {
    this.handler = handler;
  }

  @Override public void onNavigate(PresenterHost view, boolean isBackNavigating, boolean targetRestored) {
    Intrinsics.checkParameterIsNotNull((ProfileEditView)view, "<anonymous parameter 0>");
    // The presenter comes through handler.owner, the EmailValidationSubscriber that queued the
    // handler.
    EmploymentPresenter presenter = handler.owner.presenter;
    ApiResult response = handler.response;
    if (presenter == null) {
      throw null;
    }

    if (response instanceof ApiResult.Failure) {
      ProfileView profileView = (ProfileEditView) presenter.getView();
      if (profileView != null) {
        profileView.showError();
      }
    } else if (response instanceof ApiResult.Success) {
      EmailValidationJO validationJO = (EmailValidationJO)((ApiResult.Success)response).value;
      // A null body and a body with no email are both treated as failure, since there is nothing
      // to store or confirm.
      if ((validationJO != null ? validationJO.getEmail() : null) == null) {
        ProfileView profileView = (ProfileEditView) presenter.getView();
        if (profileView != null) {
          profileView.showError();
        }
      // status ordinal 1 asks the user to confirm the address
      } else if (validationJO.getStatus() == null || validationJO.getStatus().ordinal() != 1) {
        EmailContactJO email = validationJO.getEmail();
        Intrinsics.checkExpressionValueIsNotNull(email, "validateResponse.email");
        // The email is marked validated and not overridden before it replaces the customer's
        // email.
        email.setValidated(true);
        email.setOverridden(false);
        CustomerJO customerJO = presenter.newCustomerJO;
        // newCustomerJO must be set before a validation response arrives; otherwise this throws an
        // uninitialized property exception.
        if (customerJO == null) {
          Intrinsics.throwUninitializedPropertyAccessException("newCustomerJO");
          throw null;
        }

        customerJO.setEmail(email);
        presenter.runPendingAction();
      } else {
        // With no view attached, the confirmation is skipped and newCustomerJO stays unchanged.
        ProfileEditView view2 = presenter.getView();
        if (view2 != null) {
          EmailContactJO email2 = validationJO.getEmail();
          Intrinsics.checkExpressionValueIsNotNull(email2, "validateResponse.email");
          view2.confirmEmail(email2);
        }
      }
    }
  }
}
