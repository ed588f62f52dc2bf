/*
 * Applies a successful single-phone validation response once the presenter runs it against the
 * view. If the returned phone needs no confirmation, it is marked validated from the submitted
 * phone and saved into the slot named by the change's type. If confirmation is needed, the phone
 * is marked overridden and the view asks the user to confirm it with the change's intent code.
 */
package app.profile.contact.edit;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import com.garvolia.phoenix.api.swagger.models.PhoneValidationJO;

import app.network.result.ApiResult;

public final class PhoneValidationAction<V extends PresenterHost> implements Presenter.NavigationListener {
  public final ApiResult response;
  public final EmploymentPresenter presenter;
  public final ContactChange.PhoneChange phoneChange;

  public PhoneValidationAction(EmploymentPresenter presenter, ApiResult response,
      ContactChange.PhoneChange phoneChange) {
    this.response = response;
    this.presenter = presenter;
    this.phoneChange = phoneChange;
  }

  @Override public void onNavigate(PresenterHost view, boolean isBackNavigating, boolean targetRestored) {
    Intrinsics.checkParameterIsNotNull((ProfileEditView)view, "<anonymous parameter 0>");
    EmploymentPresenter presenter = this.presenter;
    // Casts to Success without a check, so this action must only be built for successful
    // responses, as ResponseHandlerAction does.
    PhoneValidationJO validateResponse = (PhoneValidationJO)((ApiResult.Success)response).value;
    ContactChange.PhoneChange phoneChange = this.phoneChange;
    if (presenter == null) {
      throw null;
    }

    // A null body, or a body without a phone, changes nothing.
    if (validateResponse != null) {
      PhoneContactJO phone = validateResponse.getPhone();
      if (phone != null) {
        // status ordinal 1 asks the user to confirm the number
        if (validateResponse.getStatus() == null || validateResponse.getStatus().ordinal() != 1) {
          presenter.copyPhoneAsValidated(phone, phoneChange.phoneContactJO);
          presenter.savePhone(phone, phoneChange.type);
        } else {
          ProfileEditView profileEditView = presenter.getView();
          if (profileEditView != null) {
            presenter.copyPhoneAsOverridden(phone, phoneChange.phoneContactJO);
            profileEditView.confirmPhone(phone, phoneChange.experianIntentCode);
          }
        }
      }
    }
  }
}
