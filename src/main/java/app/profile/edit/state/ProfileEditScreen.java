/*
 * Screen contract called by the profile edit presenter and its result handlers: loading and error
 * states, the customer forms, phone editing and verification, and save outcomes. Several methods
 * are second names for the same actions. The four open methods forward to their show counterparts
 * by default, so an implementation only overrides the show methods.
 */
package app.profile.edit.state;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.presenter.BaseView;
import app.profile.contact.edit.PhoneType;
import app.ui.common.ButtonState;

import java.util.List;

public interface ProfileEditScreen extends BaseView {
    /**
     * Called when a save succeeds without needing phone verification.
     */
    void onSaveCompleted();

    void showSaveError();

    void showLoading();

    void hideLoading();

    void setButtonState(ButtonState buttonState);

    void showCustomerDetails(CustomerJO customerJO);

    void showCustomerSummary(CustomerJO customerJO);

    /**
     * ProfileViewBinder calls this with the presenter's non-null country list.
     */
    void showCustomerWithCountries(CustomerJO customerJO, List<? extends CountryReferenceJO> list);

    /**
     * Receives the loaded customer once countries, profile and provinces have all loaded.
     */
    void showEditCustomer(CustomerJO customerJO);

    void showError();

    void showPhoneEditor(CustomerJO customerJO, PhoneType phoneType);

    void showPhoneDetails(CustomerJO customerJO, PhoneType phoneType);

    /**
     * Given the pending phone number from the settings store when the saved primary phone is
     * double opt-in.
     */
    void showPhoneVerification(String str);

    /**
     * Shown when a save fails with RequestError.Rejected.
     */
    void showRequestRejected();

    void refreshContent();

    // The KYC screen's names for what it shows.

    void setSubmitState(ButtonState buttonState);

    void showAddressTypeFragment(CustomerJO customerJO, PhoneType type);

    void showCountryEditFragment(CustomerJO customerJO, List<CountryReferenceJO> countryList);

    void showEditError();

    void showEditFormFragment(CustomerJO customerJO);

    void showErrorView();

    void hideErrorView();

    void showLoadError();

    void showLoadingIndicator();

    void hideLoadingIndicator();

    void showMailingAddressFragment(CustomerJO customerJO);

    void showPrimaryAddressFragment(CustomerJO customerJO);

    void showSaveSuccess();

    void showTypedEditFragment(CustomerJO customerJO, PhoneType type);

    void launchTwoFA(String username);

    // The names a queued customer action (unnamed.CustomerViewAction) opens the screens by.
    default void openCustomerDetails(CustomerJO customerJO) {
        showCustomerDetails(customerJO);
    }

    default void openPhoneEditor(CustomerJO customerJO, PhoneType phoneType) {
        showPhoneEditor(customerJO, phoneType);
    }

    default void openPhoneOptions(CustomerJO customerJO, PhoneType phoneType) {
        showPhoneDetails(customerJO, phoneType);
    }

    default void openCustomerSummary(CustomerJO customerJO) {
        showCustomerSummary(customerJO);
    }
}
