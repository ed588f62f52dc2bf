/*
 * Shows a notification-category screen for one account, where a presenter drives the view by
 * calling the overridden view methods to fill the header, account data, category list, spinner and
 * account picker. The presenter getter pushes the optional credit-account flag from the launch
 * intent into the presenter. Choosing a category ends in startNotificationConfig, which copies the
 * selected account's data into an intent and starts the config screen for a result. When that
 * screen returns result code 2, the presenter reloads the alert configuration.
 */
package com.garvolia.phoenix.more.notificationprefsC86

import accountpicker.AccountPicker
import e.a.a.f.accountslist.AccountsListItem as AccountPickerItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.network.error.ApiError as ErrorDetails
import ca.pcfinancial.bank.R
import clicklisteners.FaqClickListener
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.AlertPreferencesCategoryConfigurationsJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import app.profile.UserRole as CurrentUserRole
import com.garvolia.phoenix.more.notificationprefsC86.notificationprefconfig.NotificationPrefsConfigActivity
import com.garvolia.phoenix.ui.AccountImageAndDataView
import callbacks.DialogCallback
import dialogs.Dialogs
import errorhandling.ErrorHandler
import kotlinx.android.synthetic.main.activity_notification_prefs.*
import mvp.MvpPresenter
import notificationcategory.BaseMvpActivity
import notificationcategory.ErrorView
import notificationcategory.NotificationCategoryAdapter
import notificationcategory.NotificationCategoryPrefsPresenter
import notificationcategory.NotificationCategoryPrefsView
import uiutils.ToolbarUtils
import app.common.ui.view.ViewUtils

class NotificationCategoryPrefsCategoryActivity : BaseMvpActivity(), NotificationCategoryPrefsView, ErrorView {
    lateinit var notificationCategoryPrefsPresenter: NotificationCategoryPrefsPresenter
    /**
     * This getter runs on every read of presenter. It copies the extra only when it is present, so
     * a launch without the flag keeps the presenter's own value.
     * notificationCategoryPrefsPresenter must be assigned before the first read, or lateinit
     * throws.
     */
    override val presenter get(): MvpPresenter = notificationCategoryPrefsPresenter.apply {
        if (intent.hasExtra(EXTRA_USER_ACCOUNT_PREFS_CREDITACCOUNT)) {
            startWithCreditAccount = intent.getBooleanExtra(EXTRA_USER_ACCOUNT_PREFS_CREDITACCOUNT, false)
        }
    }
    /**
     * Each showCategories call replaces this with a new adapter rather than updating the old one.
     */
    var categoryAdapter: NotificationCategoryAdapter? = null
    override val layoutId get(): Int = R.layout.activity_notification_prefs

    companion object Launcher {
        const val EXTRA_USER_ACCOUNT_PREFS_CREDITACCOUNT = "startWithCreditAccount"

        /**
         * A null flag adds no extra, so the presenter keeps its default. True or false is stored
         * as a boolean extra.
         */
        fun createIntent(context: Context, startWithCreditAccount: Boolean?): Intent {
            return Intent(context, NotificationCategoryPrefsCategoryActivity::class.java).apply {
                startWithCreditAccount?.let {
                    putExtra(EXTRA_USER_ACCOUNT_PREFS_CREDITACCOUNT, it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolbarUtils.setup(this, R.string.notification_preferences, R.drawable.close_black)
        notifications_account_selection.setOnClickListener(FaqClickListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button shows the close icon set in onCreate, and it acts like
            // back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setHeader(title: String, disclaimer: String?) {
        notifications_account_selection.setTitle(title)
        notifications_account_selection.setDescription(disclaimer)
    }

    override fun setAccountData(ad: AccountImageAndDataView.AccountData?) {
        notifications_account_selection.setAccountAndImageViewData(ad)
    }

    override fun showCategories(items: List<NotificationCategoryAdapter.CategoryItem>?, jo: CustomerJO?) {
        categoryAdapter = NotificationCategoryAdapter(items, this, jo)
        notifications_view.adapter = categoryAdapter
    }

    override fun hideAccountSelection() {
        ViewUtils.hide(notifications_account_selection)
    }

    override fun showSpinner() {
        notifications_loading_spinner.start()
    }

    override fun hideSpinner() {
        notifications_loading_spinner.stop()
    }

    override fun showDropdownIcon() {
        // The profile image is hidden so the dropdown icon stands in its place.
        notifications_account_selection.let {
            ViewUtils.hide(it.profileImageView)
            it.setIcon(R.drawable.down, null)
        }
    }

    override fun showAccountPicker(
        accounts: List<AccountPickerItem>?,
        presenter: ((AccountImageAndDataView.AccountData) -> Unit)?,
        imagePresenter: ((AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageFetchResult) -> Unit) -> Unit)?
    ) {
        AccountPicker.show(supportFragmentManager, accounts, presenter, imagePresenter)
    }

    override fun setImageFetchListener(callback: (() -> Unit)?) {
        notifications_account_selection.setImageFetchListener(callback)
    }

    override fun setAccountImageFromResponse(imageResponse: AccountImageAndDataView.ImageApiResponse?) {
        notifications_account_selection.setImageFromApiResponse(imageResponse)
    }

    /**
     * Picks which request to retry from the presenter's state, and the check order matters. If no
     * CTA is loaded, the CTAs are loaded again. If CTAs exist and an invitation is pending, the
     * alert configuration is reapplied. Otherwise the invitation is cancelled.
     */
    override fun retryLoad() {
        // The cast throws if the delegate holds any other presenter type.
        val presenter = presenterDelegate.presenter as NotificationCategoryPrefsPresenter
        when {
            presenter.accountCTA == null -> presenter.loadCTAs()
            presenter.invitation != null -> presenter.updateAlertConfiguration()
            else -> presenter.cancelInvitation()
        }
    }

    override fun showError(errorState: ErrorHandler.ErrorState, details: ErrorDetails?, fallbackErrorMessage: String?) {
        ErrorHandler.show(this, errorState, details = details, fallbackErrorMessage = fallbackErrorMessage)
    }

    override fun showGenericErrorDialog() {
        Dialogs.show(this,
            getString(R.string.er_68_01_title),
            getString(R.string.er_68_01_body),
            getString(R.string.er_68_01_cta),
            DialogCallback.NONE,
            false
        )
    }

    override fun startNotificationConfig(alertCategoryData: AlertPreferencesCategoryConfigurationsJO, preferencesConfigData: java.util.ArrayList<AlertLevelPreferenceJO>?, customerData: CustomerJO?) {
        // If the selected account has no accountCustomerId, no intent is built and the config
        // screen is silently not started.
        val accountCustomerId = notifications_account_selection.accountData.customerAccount?.accountCustomerId
        val intent = accountCustomerId?.let {
            // A missing accountId becomes an empty string, and a missing role defaults to the
            // primary card holder.
            val id = notifications_account_selection.accountData.customerAccount?.accountId ?: ""
            val role = notifications_account_selection.accountData.customerAccount?.role ?: CurrentUserRole.PRIMARY_CARD_HOLDER
            val type = notifications_account_selection.accountData.accountType
            // The credit limit comes from the presenter's account details, not from the header
            // view.
            val creditLimit = (presenterDelegate.presenter as NotificationCategoryPrefsPresenter).accountDetails.creditLimit
            Intent(this, NotificationPrefsConfigActivity::class.java).apply {
                // These keys must match the ones NotificationPrefsConfigActivity.onPostCreate
                // reads. That method casts each extra to a non-null type, so every value here must
                // be non-null.
                putExtra("INTENT_ALERT_LEVEL_PREFERENCES_DATA", preferencesConfigData)
                putExtra("INTENT_CATEGORY_CONFIGURATION_DATA", alertCategoryData)
                putExtra("INTENT_CUSTOMER_DATA", customerData)
                putExtra("INTENT_ACCOUNT_CUSTOMER_ID", it)
                putExtra("CURRENT_USE_ROLE_KEY", role)
                putExtra("ACCOUNT_TYPE", type)
                putExtra("ACCOUNT_ID", id)
                putExtra("CREDIT_LIMIT", creditLimit)
            }
        }
        // 53 is the request code for the notification preference screens
        intent?.let { startActivityForResult(it, 53) }
    }

    /**
     * requestCode is not checked, so any child result with code 2 triggers a reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // the config screen returns 2 when the preferences were changed
        if (resultCode == 2) {
            (presenterDelegate.presenter as NotificationCategoryPrefsPresenter).updateAlertConfiguration()
        }
    }
}
