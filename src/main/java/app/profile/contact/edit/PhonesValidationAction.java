/*
 * Resolves the paired validation of the primary and alternate phones once the presenter runs it
 * against the view. It uses the two responses held by PhonesValidationHandler and the submitted
 * phones held by its ContactMergeFunction. Both requests must succeed with a body, or the view
 * shows an error. The two INVALID checks then choose one of four branches. Each INVALID phone is
 * marked overridden and sent to the view for confirmation, and each other phone is marked
 * validated and written to newCustomerJO. Only when neither phone is INVALID does the presenter
 * resume its pending action.
 */
package app.profile.contact.edit;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import com.garvolia.phoenix.api.swagger.models.PhoneValidationJO;

import app.network.result.ApiResult;

public final class PhonesValidationAction<V extends PresenterHost> implements Presenter.NavigationListener {
  public final PhonesValidationHandler handler;

  public PhonesValidationAction(PhonesValidationHandler handler) {
    this.handler = handler;
  }

  @Override public void onNavigate(PresenterHost view, boolean isBackNavigating, boolean targetRestored) {
    Intrinsics.checkParameterIsNotNull((ProfileEditView)view, "<anonymous parameter 0>");
    // The merge function owns the presenter and the phones as submitted; the handler owns the two
    // responses.
    ContactMergeFunction mergeFunction = handler.owner;

    EmploymentPresenter presenter = mergeFunction.owner;
    ApiResult primaryPhoneResponse = handler.primaryResponse;
    ApiResult secondaryPhoneResponse = handler.secondaryResponse;
    PhoneContactJO primaryPhone = mergeFunction.primaryPhone;
    PhoneContactJO alternatePhone = mergeFunction.alternatePhone;
    if (presenter == null) {
      throw null;
    }

    ProfileEditView profileEditView;
    // A failure or null body on either side shows an error even if the other phone validated;
    // nothing is copied or stored.
    if (primaryPhoneResponse instanceof ApiResult.Success &&
        secondaryPhoneResponse instanceof ApiResult.Success &&
        ((ApiResult.Success)primaryPhoneResponse).value != null &&
        ((ApiResult.Success)secondaryPhoneResponse).value != null) {
      // Both INVALID: both phones are marked overridden and the view confirms them as a pair, and
      // newCustomerJO is not updated in this branch.
      if (((PhoneValidationJO) ((ApiResult.Success) primaryPhoneResponse).value).getStatus() == PhoneValidationJO.StatusEnum.INVALID &&
              ((PhoneValidationJO) ((ApiResult.Success) secondaryPhoneResponse).value).getStatus() == PhoneValidationJO.StatusEnum.INVALID) {
        // This throws if an INVALID body carries no phone.
        PhoneContactJO primaryPhoneResponseValue = ((PhoneValidationJO)((ApiResult.Success) primaryPhoneResponse).value).getPhone();
        Intrinsics.checkExpressionValueIsNotNull(primaryPhoneResponseValue, "primaryPhoneResponse.value.phone");
        presenter.copyPhoneAsOverridden(primaryPhoneResponseValue, primaryPhone);

        PhoneContactJO secondaryPhoneResponseValue = ((PhoneValidationJO)((ApiResult.Success) secondaryPhoneResponse).value).getPhone();
        Intrinsics.checkExpressionValueIsNotNull(secondaryPhoneResponseValue, "secondaryPhoneResponse.value.phone");
        presenter.copyPhoneAsOverridden(secondaryPhoneResponseValue, alternatePhone);
        profileEditView = presenter.getView();
        if (profileEditView != null) {
          profileEditView.confirmPhones(primaryPhoneResponseValue, secondaryPhoneResponseValue);
        }
      } else if (((PhoneValidationJO) ((ApiResult.Success) primaryPhoneResponse).value).getStatus() == PhoneValidationJO.StatusEnum.INVALID) {
        PhoneContactJO primaryPhoneResponseValue = ((PhoneValidationJO)((ApiResult.Success) primaryPhoneResponse).value).getPhone();
        Intrinsics.checkExpressionValueIsNotNull(primaryPhoneResponseValue, "primaryPhoneResponse.value.phone");
        presenter.copyPhoneAsOverridden(primaryPhoneResponseValue, primaryPhone);

        PhoneContactJO secondaryPhoneResponseValue = ((PhoneValidationJO)((ApiResult.Success) secondaryPhoneResponse).value).getPhone();
        Intrinsics.checkExpressionValueIsNotNull(secondaryPhoneResponseValue, "secondaryPhoneResponse.value.phone");
        presenter.copyPhoneAsValidated(secondaryPhoneResponseValue, alternatePhone);
        CustomerJO customerJO = presenter.newCustomerJO;
        // newCustomerJO must already be set; if it is not, this throws after the secondary phone
        // has already been marked validated.
        if (customerJO != null) {
          customerJO.setAlternatePhone(secondaryPhoneResponseValue);
          profileEditView = presenter.getView();
          if (profileEditView != null) {
            profileEditView.confirmPhone(primaryPhoneResponseValue, 112);
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("newCustomerJO");
          throw null;
        }
      } else if (((PhoneValidationJO) ((ApiResult.Success) secondaryPhoneResponse).value).getStatus() == PhoneValidationJO.StatusEnum.INVALID) {
        PhoneContactJO primaryPhoneResponsePassenger = ((PhoneValidationJO)((ApiResult.Success) primaryPhoneResponse).value).getPhone();
        Intrinsics.checkExpressionValueIsNotNull(primaryPhoneResponsePassenger, "primaryPhoneResponse.value.phone");
        presenter.copyPhoneAsValidated(primaryPhoneResponsePassenger, primaryPhone);

        PhoneContactJO secondaryPhoneResponsePassenger = ((PhoneValidationJO)((ApiResult.Success) secondaryPhoneResponse).value).getPhone();
        Intrinsics.checkExpressionValueIsNotNull(secondaryPhoneResponsePassenger, "secondaryPhoneResponse.value.phone");
        presenter.copyPhoneAsOverridden(secondaryPhoneResponsePassenger, alternatePhone);
        CustomerJO customerJO = presenter.newCustomerJO;
        if (customerJO != null) {
          customerJO.setPrimaryPhone(primaryPhoneResponsePassenger);
          profileEditView = presenter.getView();
          if (profileEditView != null) {
            profileEditView.confirmPhone(secondaryPhoneResponsePassenger, 113);
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("newCustomerJO");
          throw null;
        }
      } else {
        PhoneContactJO primaryPhoneResponseVertical = ((PhoneValidationJO)((ApiResult.Success) primaryPhoneResponse).value).getPhone();
        Intrinsics.checkExpressionValueIsNotNull(primaryPhoneResponseVertical, "primaryPhoneResponse.value.phone");
        presenter.copyPhoneAsValidated(primaryPhoneResponseVertical, primaryPhone);
        PhoneContactJO secondaryPhoneResponseVertical = ((PhoneValidationJO)((ApiResult.Success) secondaryPhoneResponse).value).getPhone();
        Intrinsics.checkExpressionValueIsNotNull(secondaryPhoneResponseVertical, "secondaryPhoneResponse.value.phone");
        presenter.copyPhoneAsValidated(secondaryPhoneResponseVertical, alternatePhone);
        CustomerJO customerJO = presenter.newCustomerJO;
        if (customerJO != null) {
          customerJO.setPrimaryPhone(primaryPhoneResponseVertical);
          CustomerJO customerJO2 = presenter.newCustomerJO;
          if (customerJO2 != null) {
            customerJO2.setAlternatePhone(secondaryPhoneResponseVertical);
            // Called only after both phones have been stored on newCustomerJO.
            presenter.runPendingAction();
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("newCustomerJO");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("newCustomerJO");
          throw null;
        }
      }
    } else {
      // With no view attached, the error is not shown.
      profileEditView = (ProfileEditView) presenter.getView();
      if (profileEditView != null) {
        profileEditView.showError();
      }
    }
  }
}
