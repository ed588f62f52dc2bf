/*
 * Implemented by EditPhoneFragment. The presenter and the validation callbacks reach it through
 * getAttachedView to build the form and set the host's loading or content state. They also use it
 * to show error dialogs or the failure screen, and to read the phone type and the mobile flag.
 */
package app.profile.phone.edit;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;

import app.mvp.lifecycle.PresenterHost;
import app.profile.contact.edit.PhoneType;

/**
 * View for retrieving a validated phone number from the user
 */
public interface EditPhoneView extends PresenterHost {

  void setupForms();

  boolean isMobilePhone();

  void setSubmitEnabled(boolean isEnabled);

  void showPhoneFailed(PhoneContactJO resultPhone, final boolean isPrimary);

  void showPhoneValidationError();

  void showCustomer(CustomerJO customerJO);

  void showContent();

  void showLoading();

  void showGenericError();

  PhoneType getPhoneType();
}
