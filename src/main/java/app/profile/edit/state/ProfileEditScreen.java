package app.profile.edit.state;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.presenter.BaseView;
import app.profile.contact.edit.PhoneType;
import app.ui.common.ButtonState;

import java.util.List;

/**
 * View contract for the profile edit flow, covering loading, errors, customer and phone screens,
 * and the save outcome.
 */
public interface ProfileEditScreen extends BaseView {
    void onSaveCompleted();

    void showSaveError();

    void showLoading();

    void hideLoading();

    void setButtonState(ButtonState buttonState);

    void showCustomerDetails(CustomerJO customerJO);

    void showCustomerSummary(CustomerJO customerJO);

    void showCustomerWithCountries(CustomerJO customerJO, List<? extends CountryReferenceJO> list);

    void showEditCustomer(CustomerJO customerJO);

    void showError();

    void showPhoneEditor(CustomerJO customerJO, PhoneType phoneType);

    void showPhoneDetails(CustomerJO customerJO, PhoneType phoneType);

    /**
     * Receives the pending phone number that needs verification.
     */
    void showPhoneVerification(String str);

    void showRequestRejected();

    void refreshContent();
}
