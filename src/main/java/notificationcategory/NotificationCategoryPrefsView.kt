/*
 * Declares what the alert category screen does for whoever drives it, from the header and account
 * card to the category list, the spinner and the account picker. Some methods pass callbacks in,
 * so the picker and image loading report back to the caller through them.
 */
package notificationcategory

import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.AlertPreferencesCategoryConfigurationsJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.ui.AccountImageAndDataView
import e.a.a.f.accountslist.AccountsListItem

/** The alert category screen: the account whose alerts are set, and the categories of alerts. */
interface NotificationCategoryPrefsView : ErrorView {
    /**
     * The disclaimer is nullable, so a header can have a title alone.
     */
    fun setHeader(title: String, disclaimer: String?)

    fun setAccountData(ad: AccountImageAndDataView.AccountData?)

    fun showCategories(items: List<NotificationCategoryAdapter.CategoryItem>?, jo: CustomerJO?)

    fun hideAccountSelection()

    fun showSpinner()

    fun hideSpinner()

    fun showDropdownIcon()

    /**
     * presenter gets the picked account's data. imagePresenter gets an account's data and a
     * callback that takes its ImageFetchResult.
     */
    fun showAccountPicker(
        accounts: List<AccountsListItem>?,
        presenter: ((AccountImageAndDataView.AccountData) -> Unit)?,
        imagePresenter: ((AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageFetchResult) -> Unit) -> Unit)?
    )

    fun setImageFetchListener(callback: (() -> Unit)?)

    fun setAccountImageFromResponse(imageResponse: AccountImageAndDataView.ImageApiResponse?)

    /** Opens the settings of one category's alerts. */
    fun startNotificationConfig(
        alertCategoryData: AlertPreferencesCategoryConfigurationsJO,
        preferencesConfigData: java.util.ArrayList<AlertLevelPreferenceJO>?,
        customerData: CustomerJO?
    )
}
