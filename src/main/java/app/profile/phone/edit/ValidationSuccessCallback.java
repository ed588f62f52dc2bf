/*
 * Turns a successful validation into either a save or the failure screen. The phone from the
 * response takes the switch's mobile flag and the digits kept in pendingValue, and then its status
 * decides. A status with ordinal 1 marks the phone not validated and overridden and opens the
 * failure screen through showPhoneFailed. Any other or missing status marks it validated and saves
 * it through savePhoneContact. A missing response body or phone does nothing.
 */
package app.profile.phone.edit;

import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import com.garvolia.phoenix.api.swagger.models.PhoneValidationJO;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;
import app.profile.contact.edit.PhoneType;

public final class ValidationSuccessCallback<V extends PresenterHost> implements Presenter.ViewAttachListener {

  public final ValidationResultConsumer presenter;
  public final ApiResult validationResult;

  public ValidationSuccessCallback(ValidationResultConsumer presenter, ApiResult validationResult) {
    this.presenter = presenter;
    this.validationResult = validationResult;
  }

  @Override
  public void onAttach(PresenterHost view) {
    // ValidationResultConsumer builds this callback only for an ApiResult.Success, so the cast to
    // Success holds.
    PhoneValidationJO results = (PhoneValidationJO) ((ApiResult.Success) this.validationResult).value;
    PhoneEditPresenter presenter = this.presenter.presenter;
    Boolean isMobile = null;
    if (presenter == null) {
      throw null;
    }
    if (results != null) {
      PhoneContactJO resultPhone = results.getPhone();
      if (resultPhone != null) {
        EditPhoneView attachedView = presenter.getAttachedView();
        if (attachedView != null) {
          // With no view attached, isMobile stays null and is written to the phone as null.
          isMobile = attachedView.isMobilePhone();
        }
        resultPhone.setIsMobile(isMobile);
        String newPhone = presenter.pendingValue;
        if (newPhone == null) {
          Intrinsics.throwUninitializedPropertyAccessException("newPhoneNumber");
          throw null;
        }
        // The saved number is the digit-only string from hideProgress, replacing whatever the
        // response held.
        resultPhone.setNumber(newPhone);
        PhoneValidationJO.StatusEnum status = results.getStatus();
        // Ordinal 1 is the second StatusEnum constant, so this check depends on the enum's
        // declaration order.
        if (status == null || status.ordinal() != 1) {
          resultPhone.setValidated(true);
          resultPhone.setOverridden(false);
          presenter.savePhoneContact(resultPhone);
          return;
        }
        resultPhone.setValidated(false);
        resultPhone.setOverridden(true);
        EditPhoneView view1 = presenter.getAttachedView();
        if (view1 != null) {
          EditPhoneView view2 = presenter.getAttachedView();
          PhoneType type = view2 != null ? view2.getPhoneType() : null;
          // isPrimary is false when no view is attached to answer getPhoneType.
          boolean isPrimary = type == PhoneType.PRIMARY_PHONE;
          view1.showPhoneFailed(resultPhone, isPrimary);
        }
      }
    }
  }
}
