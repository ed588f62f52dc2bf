/*
 * View contract for the account-alerts settings screen. It covers loading, listing and clearing
 * alerts, saving and updating an alert preference, account selection and details, and the error,
 * empty, retry and sign-out states. ErrorStateListener is included.
 */
package app.notification.settings;

import app.profile.ProductCategory;
import app.profile.UserRole;
import app.inapp.handler.ErrorStateListener;
import app.presenter.BaseView;
import e.a.a.f.accountslist.AccountsListItem;

import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface AccountAlertsView extends BaseView, ErrorStateListener {
    void clearAlerts();
    void hideProgress();
    /**
     * The two functions are callbacks the screen calls with account data: the first takes the
     * account data alone, and the second also takes a function that accepts the image data.
     */
    void loadAlerts(List<AccountsListItem> list, Function1<? super AccountImageAndDataView.AccountData, Unit> function1, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> function2);
    void refreshAlerts();
    /**
     * Takes a Unit-returning action for the view to run.
     */
    void runWhenReady(Function0<Unit> function0);
    void saveAlertPreference(AlertPreferenceJO alertPreferenceJO, String str, UserRole userRole, AlertPreferenceJO.CategoryCodeEnum categoryCodeEnum, ProductCategory productCategory, String str2);
    void showAccount(ProductCategory productCategory);
    void showAccountDetails(AccountImageAndDataView.AccountData accountData);
    void showAlertOptions(AccountImageAndDataView.ImageApiResponse imageApiResponse);
    void showAlerts(List<? extends NotificationPrefsAdapter.NotificationItem> list);
    void showConfirmation();
    void showEmptyState();
    void showError(String str);
    void showMessage(String str, String str2);
    void showNetworkError();
    void showRetry();
    void showSignOut();
    /**
     * Passes a preference with a customer id string, role and product category, like
     * saveAlertPreference but without a category code or second string.
     */
    void updateAlertPreference(AlertPreferenceJO alertPreferenceJO, String str, UserRole userRole, ProductCategory productCategory);

    /** The screen's own names for the loading states and the selector's image and drop-down. */
    void showLoading();
    void hideLoading();
    void showImageResponse(AccountImageAndDataView.ImageApiResponse imageResponse);
    void showAccountDropdown();
}
