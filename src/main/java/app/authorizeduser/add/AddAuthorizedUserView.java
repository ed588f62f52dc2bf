/*
 * Lists the UI operations that the add-authorized-user presenter and its callbacks call on the
 * form: overlay and spinner control, button state, confirmation prompts for address, email and
 * phone, and the success, duplicate, validation and generic error outcomes.
 */
package app.authorizeduser.add;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;

import java.util.List;

public interface AddAuthorizedUserView extends PresenterHost {
    void hideLoadingOverlay();

    void hideSpinner();

    /**
     * Sets the submit control's state: the presenter and its callbacks use LOADING during
     * requests, NORMAL after a submit returns, and DISABLED when no address is chosen.
     */
    void setFieldState(ButtonState buttonState);

  void showAddedSuccessfully();

  void showAddressChanged();

  void showAddressConfirmation(AddressContactJO addressContactJO, List<? extends ProvinceStateReferenceJO> list);

  void showConfirmationDialog();

  void showDuplicateError();

  void showEmailConfirmation(EmailContactJO emailContactJO);

    void showGenericError();

    void showLoadingOverlay();

    void showNextStep();

    void showPhoneConfirmation(PhoneContactJO phoneContactJO);

    void showProvincesLoaded();

    void showRetryPrompt();

    void showSpinner();

    void showValidationError();

    void showValidationPassed();

    void showErrorView();

    void hideContent();

    /**
     * Removes the address section shown so far.
     */
    void hideLoadingOverlayAlias();

    void showEmail(EmailContactJO emailContactJO);
}
