/*
 * Adds one call to EditFailedView, through which ConfirmPhonePresenter hands two PhoneContactJO
 * values to the screen.
 */
package app.profile.phone.edit;

import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;

import app.mobile.core.feature.profile.information.edit.base.failed.EditFailedView;

public interface ConfirmPhoneView extends EditFailedView {

  void showPhoneChange(PhoneContactJO oldPhone, PhoneContactJO newPhone);
}
