package app.profile.contact.edit;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;

import app.profile.contact.edit.base.view.BaseProfileEditView;
import app.employment.edit.EmployerSection;
import app.employment.edit.IncomeSection;

import ui.group.ItemGroup;

import java.util.List;

/**
 * View contract for the contact edit screen. Calls that show an address or a customer also take
 * the province/state reference list along with the data.
 */
public interface ProfileEditView extends BaseProfileEditView {
    void showProgress();

    void hideLoading();

    void showAddress(AddressContactJO addressContactJO, List<? extends ProvinceStateReferenceJO> list);

    void showContent();

    void showCustomer(CustomerJO customerJO, boolean z, List<? extends ProvinceStateReferenceJO> list);

    void showCustomerForm(CustomerJO customerJO, String str, boolean z, List<? extends ProvinceStateReferenceJO> list);

    void showCustomerInfo(CustomerJO customerJO);

    /**
     * Takes the same four groups as showEmploymentGroups. This variant is for the editable form.
     */
    void showEditableEmploymentGroups(ItemGroup itemGroup, EmployerSection employerSection, IncomeSection incomeSection, ItemGroup itemGroup2);

    void showEditedCustomer(CustomerJO customerJO, String str, boolean z, List<? extends ProvinceStateReferenceJO> list);

    void showEmail(EmailContactJO emailContactJO);

    void clearErrorView();

    void showEmploymentGroups(ItemGroup itemGroup, EmployerSection employerSection, IncomeSection incomeSection, ItemGroup itemGroup2);

    void showLoading();

    void showMailingAddress(AddressContactJO addressContactJO, List<? extends ProvinceStateReferenceJO> list);

    void showMessage(String str);

    /**
     * Shows one phone contact. The int argument is passed as given by the caller.
     */
    void showPhone(PhoneContactJO phoneContactJO, int i);

    void showPhones(PhoneContactJO phoneContactJO, PhoneContactJO phoneContactJO2);

    void showPrimaryAddress(AddressContactJO addressContactJO, List<? extends ProvinceStateReferenceJO> list);

    void hideProgress();

    void showSaveError();

    void showValue(String str);

    /**
     * The validation service suggested another e-mail or phone: the screen asks the customer to
     * confirm it (PhoneValidationAction passes the request code of the confirm screen).
     */
    void confirmEmail(EmailContactJO emailContactJO);

    void confirmPhone(PhoneContactJO phoneContactJO, int requestCode);

    void confirmPhones(PhoneContactJO primaryPhone, PhoneContactJO alternatePhone);

    // The personal information edit screen (ProfileInformationEditActivity) builds its form
    // through the calls below.
    void showServiceError();

    void hideErrorView();

    /** Sets up the form's adapter and listeners before any section is added. */
    void initForm();

    void addEmailForm(String originalEmail);

    void addEmploymentForm(ItemGroup dropdownSubForm, EmployerSection extraDropdownSubForm, IncomeSection incomeSubForm, ItemGroup countryStateSubForm);

    void updateEmploymentForm(ItemGroup dropdownSubForm, EmployerSection extraDropdownSubForm, IncomeSection incomeSubForm, ItemGroup countryStateSubForm);

    void addPrimaryPhoneForm(CustomerJO customerJO, String originalPrimaryPhoneNumber, boolean isPrimaryPhoneValidated, List<ProvinceStateReferenceJO> provinceList);

    void addSecondaryPhoneForm(CustomerJO customerJO, String originalSecondaryPhoneNumber, boolean isSecondaryPhoneValidated, List<ProvinceStateReferenceJO> provinceList);

    void addPrimaryAddressForm(AddressContactJO primaryAddressJO, List<ProvinceStateReferenceJO> provinceList);

    void updatePrimaryAddress(AddressContactJO primaryAddressJO, List<ProvinceStateReferenceJO> provinceList);

    void updateMailingAddress(AddressContactJO mailingAddressJO, List<ProvinceStateReferenceJO> provinceList);

    void addMailingAddressForm(CustomerJO customerJO, boolean isMailingSameAsPrimaryAddress, List<ProvinceStateReferenceJO> provinceList);

    void showEditPhoneNumbersFailed(PhoneContactJO primaryPhoneContactJO, PhoneContactJO secondaryPhoneContactJO);

    void showEditPhoneNumberFailed(PhoneContactJO phoneContactJO, int requestCode);

    void showEditEmailFailed(EmailContactJO emailContactJO);

    void finishWithCustomer(CustomerJO customerJO);

    void startTwoFactorVerification(String username);

    /** The employment groups, shown after loading and again whenever a dropdown rebuilds them. */
    void showEmploymentItems(ItemGroup dropdownSubForm, EmployerSection extraDropdownSubForm, IncomeSection incomeSubForm, ItemGroup countryStateSubForm);

    /** The loaded customer's sections, as CustomerViewUpdater shows them. */
    void showMailingAddress(CustomerJO customerJO, boolean isMailingSameAsPrimaryAddress, List<ProvinceStateReferenceJO> provinceList);

    void showPrimaryPhone(CustomerJO customerJO, String number, boolean isMobile, List<ProvinceStateReferenceJO> provinceList);

    void showAlternatePhone(CustomerJO customerJO, String number, boolean isMobile, List<ProvinceStateReferenceJO> provinceList);

    /** The loaded customer, shown section by section; a double opt-in primary phone asks for the user's verification instead. */
    void showCustomer(CustomerJO customerJO);

    void showPhoneOptIn(String username);

    /** The empty mailing address section, offered while the customer has none. */
    void showMailingAddressPrompt();

    void hideMailingAddressPrompt();

    void onPrimaryPhoneSaved();
}
