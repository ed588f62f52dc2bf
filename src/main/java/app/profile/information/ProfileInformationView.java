/*
 * Screen contract that the presenter drives. It has progress, error and content toggles, plus
 * setters for the profile fields that mostly take an already formatted string or null.
 */
package app.profile.information;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO;
import com.garvolia.phoenix.api.swagger.models.TemporaryAddressContactJO;

import app.dashboard.model.AccountKind;
import app.inapp.handler.ErrorStateListener;
import app.presenter.BaseView;

import java.util.List;

public interface ProfileInformationView extends BaseView, ErrorStateListener {
    void hideErrorView();

    void hideProgress();

    void hideTemporaryAddress();

    /**
     * Receives the primary address already formatted with the country list, or null when the
     * customer has no primary address.
     */
    void showAddress(String str);

    void showAlternatePhone(String str);

    void showAuthorizedBanner();

    void showCustomer(CustomerJO customerJO, List<? extends CountryReferenceJO> list, int i);

    void showEmail(String str);

    /**
     * Called for every stored account kind, with the same country list the addresses were
     * formatted with.
     */
    void showEmploymentDetails(EmploymentDetailJO employmentDetailJO, AccountKind accountKind, List<? extends CountryReferenceJO> list);

    void showError(int i);

    void showErrorScreen();

    void showErrorView();

    /**
     * Receives an empty string, not null, when the mailing address is missing or matches the
     * primary address.
     */
    void showMailingAddress(String str);

    void showPrimaryPhone(String str);

    void showProfile();

    void showProgress();

    void showStatus(int i);

    /**
     * Receives the raw contact object, which the presenter does not format.
     */
    void showTemporaryAddress(TemporaryAddressContactJO temporaryAddressContactJO);

    // The screen's own names for what it shows.

    void close();

    void enableEditing();

    void setResultCode(int resultCode);

    void showLoading();

    void hideLoading();

    void showSnackbar(int stringId);

    void showPrimaryAddress(String address);

    void showAdditionalPhone(String phone);

    void showTemporaryMailingAddress(TemporaryAddressContactJO temporaryMailingAddress);

    void hideTemporaryMailingAddress();

    void hideEmploymentDetails();

    void openEditScreen(CustomerJO customerJO, List<? extends CountryReferenceJO> countryList, int requestCode);

    void showError(app.errorstate.ErrorStates.ErrorState errorState, app.analytics.ScreenAppearAnalyticsData analyticsData, String message);
}
