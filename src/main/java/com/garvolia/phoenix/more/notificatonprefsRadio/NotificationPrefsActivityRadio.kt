/*
 * Shows a user's notification preferences and connects the screen to a
 * NotificationSettingsPresenter, which holds the shared state: the selected account, the alert
 * preferences, the current consent and the toggled channel. The presenter calls back into the view
 * methods here. These show the spinner, the account selector and the preference list, or open the
 * terms, two-factor, profile-information and preference-editing screens with
 * startActivityForResult. Toggle and category events from the list reach onToggle and
 * onCategorySelected, which record the choice on the presenter and then either enable alerts or
 * ask for missing phone details. onActivityResult hands each returning screen's result back to the
 * presenter according to its request code.
 */
package com.garvolia.phoenix.more.notificatonprefsRadio

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity
import com.garvolia.phoenix.more.notificationprefs.changenotifprefsvalues.ChangeNotifPrefsValuesActivity
import com.garvolia.phoenix.profile.profile.info.ProfileInformationActivity
import com.garvolia.phoenix.twofa.TwoFAActivity
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.RadioButtonWithSubtext
import kotlinx.android.synthetic.main.activity_notification_prefs.*
import com.garvolia.phoenix.analytics.AccountAnalyticsData as ProductAndAccountAnalyticsData
import app.analytics.ScreenAppearAnalyticsData
import app.common.ui.DialogHelper
import app.util2.hide
import shared.core.app.common.extensions.showToast
import app.di.markers.AppComponent
import app.profile.ProductCategory
import app.profile.UserRole
import app.errorstate.ErrorDialogInstance
import app.errorstate.ErrorStates.ErrorState
import terms.consent.TermsAndConditionsData
import app.presenter.BaseActivity
import app.notifications.prefs.NotificationChannel
import app.notifications.model.NotificationSettingsConstants
import app.notification.settings.AccountAlertsView
import app.notification.settings.AccountIdsCollector
import app.notification.settings.AccountSelectionHandler
import app.notification.settings.AlertsNavigator
import app.notification.settings.NotificationPrefsAdapter
import app.notification.settings.NotificationSettingsPresenter
import app.ui.common.AlertCategoryListener
import e.a.a.f.accountslist.AccountsListItem
import e.a.a.f.accountselection.AccountSelectionSheet
import shared.util.getAnalyticsValue
import app.util2.setupActionBar
import java.util.Locale

/**
 * Acts as the presenter's view and navigator and as the listener for the list's toggles and
 * category taps, so every callback here runs on the presenter that BaseActivity supplies.
 */
class NotificationPrefsActivityRadio : BaseActivity<AccountAlertsView, NotificationSettingsPresenter>(), AccountAlertsView, AlertsNavigator,
                                       RadioButtonWithSubtext.ToggleListener, AlertCategoryListener {

    override fun onError(errorState: ErrorState, screenAnalytics: ScreenAppearAnalyticsData?, extraMsg: String?) {
        // Passes the error state, the optional analytics and the extra message to a separate error
        // screen; nothing is shown inside this activity.
        ErrorDialogInstance.startErrorActivity(this, errorState, analyticsData = screenAnalytics, extraMessage = extraMsg)
    }

    override fun getLayoutId(): Int = R.layout.activity_notification_prefs

    /**
     * Stays null until the first showAlerts call, and each later call replaces it; showSignOut
     * refreshes whichever adapter is current.
     */
    var adapter: NotificationPrefsAdapter? = null

    companion object {
        /**
         * onActivityResult matches these request codes; the code 8 used by showNetworkError is not
         * one of them.
         */
        const val REQUEST_CODE_TERMS_AND_CONDITIONS = 53
        const val REQUEST_CHANGE_NOTIF_PREF_VALUES = 58
        const val REQUEST_2FA_SIGN_IN = 59
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The broker is kept on App and built only when absent, so a broker that is still set is
        // reused; createPresenter reads it with !!, so it has to be set when the presenter is
        // created.
        if (App.notificationBroker == null){
            App.notificationBroker = (App.component as AppComponent).SearchFactory(NotificationSettingsConstants())
        }
        App.notificationBroker!!.inject(this)

        setupActionBar(
            R.string.notification_preferences,
            R.drawable.close_black,
            null)

        // setup account selection change handler
        notifications_account_selection.setOnClickListener {
            // mark selected state
            with(presenter) {
                // Sets an item's selected flag only when its current user's account id equals the
                // presenter's selectedAccountId; an item with null account data compares as null,
                // so it is selected only when selectedAccountId is also null.
                accountSelectionList.forEach {
                    it.selected = it.accountData?.currentUser?.accountId == selectedAccountId
                }
                // Despite its name, loadAlerts opens the account selection sheet, with handlers
                // that wrap the presenter to report the chosen account and fetch account images.
                getView()?.loadAlerts(accountSelectionList, AccountSelectionHandler(presenter), AccountIdsCollector(presenter))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the App-wide broker makes the next onCreate build a new one instead of reusing
        // this activity's.
        App.notificationBroker = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the action bar's home arrow is treated as back; every other item goes to the
        // default handling.
        if (item.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item)
        }
        onBackPressed()
        return true
    }

    override fun showMessage(title: String, subtitle: String) {
        // The presenter's message text goes into the account selector's title and description, not
        // into a separate message view.
        notifications_account_selection.title = title
        notifications_account_selection.description = subtitle
    }

    override fun showAccountDetails(data: AccountImageAndDataView.AccountData) {
        notifications_account_selection.accountAndImageViewData = data
    }

    override fun runWhenReady(listener: () -> Unit) {
        // The listener is stored on the selector as its image-fetch listener, and the selector
        // decides when it runs.
        notifications_account_selection.imageFetchListener = listener
    }

    override fun showImageResponse(imageResponse: AccountImageAndDataView.ImageApiResponse) {
        notifications_account_selection.imageFromApiResponse = imageResponse
    }

    override fun showEmptyState() {
        // Only makes the account selector visible; the list contents are left as they are.
        notifications_account_selection.visibility = View.VISIBLE
    }

    override fun showAccountDropdown() {
        // the selector shows a dropdown arrow instead of the profile image
        notifications_account_selection.profileImageView.hide()
        notifications_account_selection.setActionIcon(R.drawable.down, null)
    }

    override fun createPresenter() = App.notificationBroker!!.createNotificationSettingsPresenter()

    // The presenter's names for the loading states, the fetched image and the end of a render.
    override fun refreshAlerts() = showLoading()

    override fun hideProgress() = hideLoading()

    /**
     * Does the same as showImageResponse: the image goes to the account selector.
     */
    override fun showAlertOptions(imageApiResponse: AccountImageAndDataView.ImageApiResponse) = showImageResponse(imageApiResponse)

    /**
     * Stops the spinner and switches the selector to its dropdown look, so the user can pick an
     * account again.
     */
    override fun showRetry() {
        hideLoading()
        showAccountDropdown()
    }

    override fun showLoading() = notifications_loading_spinner.show()

    override fun hideLoading() = notifications_loading_spinner.hide()

    override fun showAlerts(data: List<NotificationPrefsAdapter.NotificationItem>) {
        // Builds a new adapter over the given items on each call, passes this activity for three
        // constructor arguments and swaps it into the list.
        adapter = NotificationPrefsAdapter(data, this, this, this)
        notifications_view.adapter = adapter
    }

    override fun loadAlerts(accounts: MutableList<AccountsListItem>,
                            accountSelectionListener: (accountsListItem: AccountImageAndDataView.AccountData?) -> Unit,
                            imageFetchListener: ((imageResponse: AccountImageAndDataView.AccountData?, callBack:(imageResponse: AccountImageAndDataView.ImageData?) -> Unit) -> Unit)) {
        AccountSelectionSheet.showAccountSelection(supportFragmentManager, accounts, accountSelectionListener, imageFetchListener)
    }

    override fun showAccount(productCategory: ProductCategory?) {
        // productType is filled only when a category is given, and the screen analytics get null
        // context data when create returns null.
        val analyticsData = ProductAndAccountAnalyticsData.create(
                productType = productCategory?.let { getAnalyticsValue(it) })
        val screenAnalytics = ScreenAppearAnalyticsData(
                "android:notification center:notification settings:terms and conditions",
                "android:notification center:terms and conditions",
                "notification center",
                contextData = analyticsData?.contextData)
        // Asks for COMM_PREF consent; with RESULT_OK, onActivityResult saves the pending
        // preference using the consent that screen returns.
        startActivityForResult(
                TermsAndConditionsActivity.createIntent(
                        this,
                        TermsAndConditionsData(
                                R.string.sms_email_terms_title,
                                R.string.sms_email_terms_header,
                                R.string.sms_email_terms_download_link,
                                R.string.sms_email_terms_download_checkbox,
                                R.string.sms_email_terms_cta,
                                consentCode = ConsentJO.CodeEnum.COMM_PREF,
                                screenAnalytics = screenAnalytics
                        )
                ),
                REQUEST_CODE_TERMS_AND_CONDITIONS
        )
    }

    override fun showError(username: String) {
         // Despite its name, opens two-factor sign-in for the username; on success the preference
         // is saved again with the second argument true.
         startActivityForResult(TwoFAActivity.createIntent(this, username, true), REQUEST_2FA_SIGN_IN)
    }

    override fun updateAlertPreference(alertPreferenceJO: AlertPreferenceJO, accountCustomerId: String, role: UserRole, accountType: ProductCategory) {
        // Opens the editing screen with no category or label; when it returns RESULT_OK the
        // preferences are reloaded, and any other result for this request code is ignored.
        startActivityForResult(ChangeNotifPrefsValuesActivity.createIntent(
                activity = this,
                alertPreference = alertPreferenceJO,
                accountCustomerId = accountCustomerId,
                role = role,
                accountType = accountType,
                updateCategory = null,
                updateCategoryLabel = null),
                REQUEST_CHANGE_NOTIF_PREF_VALUES)
    }

    override fun saveAlertPreference(alertPreferenceJO: AlertPreferenceJO,
                                     accountCustomerId: String,
                                     role: UserRole,
                                     category: AlertPreferenceJO.CategoryCodeEnum,
                                     accountType: ProductCategory,
                                     categoryLabel: String?) {
        // Same editing screen with a category; onCategorySelected passes the user's accountId as
        // categoryLabel.
        startActivityForResult(ChangeNotifPrefsValuesActivity.createIntent(
                activity = this,
                alertPreference = alertPreferenceJO,
                accountCustomerId = accountCustomerId,
                role = role,
                accountType = accountType,
                updateCategory = category,
                updateCategoryLabel = categoryLabel),
                REQUEST_CHANGE_NOTIF_PREF_VALUES)
    }

    override fun clearAlerts() {
        // Despite its name, only shows a generic error dialog; no alerts are removed here.
        DialogHelper.showError02Dialog(this)
    }

    override fun showAlertsDialog() {
        with(presenter) {
            // Opens the editing screen only when the default preference, the selected account and
            // that account's current user are all non-null; otherwise nothing happens.
            defaultAlertPreference?.let { alertPreferenceJO ->
                selectedAccount?.let { selectedAccount ->
                    selectedAccount.currentUser?.let {
                        getView()?.updateAlertPreference(alertPreferenceJO, it.customerId, it.role, selectedAccount.accountType)
                    }
                }
            }
        }
    }

    override fun dismissAlertsDialog() {
        with(presenter) {
            // Chooses what to reload from the presenter's state: with no customer id it loads card
            // ids first, with an account list it loads preferences, and otherwise it loads the
            // account list.
            when{
                accountCustomerId == null -> presenter.loadCardIds()
                hasAccountSelectionList -> presenter.loadAccountPreferences()
                else -> presenter.loadAccountList()
            }
        }
    }

    override fun showNetworkError() {
        // Opens the profile screen under request code 8, which onActivityResult matches against
        // none of its constants; a RESULT_OK from it does nothing, and any other result reloads
        // the preferences.
        startActivityForResult(ProfileInformationActivity.createIntent(this), 8)
    }

    override fun showConfirmation() {
        // The positive button gets identifier 0, which opens the profile screen, and the negative
        // button gets 1, which dismisses and reloads; see DialogButtonListener.
        DialogHelper.showDialog(
                this,
                getString(R.string.er_15_001_title),
                getString(R.string.er_15_001_body),
                getString(R.string.er_15_001_cta_add),
                getString(R.string.er_15_001_cta_cancel),
                DialogButtonListener(0, this),
                DialogButtonListener(1, this))
    }

    override fun onToggle(isToggled: Boolean, notificationType: NotificationChannel, bucket: AlertPreferenceJO) {
        // Only switching a channel on is handled; an off event changes no presenter state and
        // sends no analytics.
        if (isToggled) {
            with(presenter) {

                // Stores the toggled bucket and channel on the presenter and sets isAllCategories
                // to true, because isToggled is true on this path; later saves after the
                // confirmation or terms screens depend on these values.
                toggledAlertPreference = bucket
                currentNotificationType = notificationType
                isAllCategories = isToggled
                // Branches on the enum's position, not its name, so reordering the
                // NotificationChannel constants changes which branch runs; ordinals above 4 skip
                // straight to the analytics.
                when(notificationType.ordinal) {

                    // Primary phone alerts must check to see if the phone is eligible and if not, ask user if they'd like to update the details
                    0 -> {
                        // A missing customer or primary phone counts as not mobile, so the user is
                        // asked to add details instead of alerts being enabled.
                        if (!(customer?.primaryPhone?.isIsMobile() ?: false)){
                            getView()?.showConfirmation()
                        } else{
                            setAlertsEnabled(isToggled)
                        }
                    }

                    // No extra requirements, alerts are just enabled
                    1 -> {
                        setAlertsEnabled(isToggled)
                    }

                    // No extra requirements, alerts are just enabled
                    2 -> {
                        setAlertsEnabled(isToggled)
                    }

                    // Alternate phone alerts must check to see if the alt phone is eligible and if not, ask user if they'd like to update the details
                    3 -> {
                        // Same rule for the alternate phone: null or non-mobile leads to the
                        // confirmation dialog.
                        if (!(customer?.alternatePhone?.isIsMobile() ?: false)){
                            getView()?.showConfirmation()
                        } else {
                            setAlertsEnabled(isToggled)
                        }
                    }

                    4 -> {
                        // Ordinal 4 calls setAlertsEnabled with false even though the switch was
                        // turned on.
                        setAlertsEnabled(false)
                    }
                }
                // The channel name is lowercased with the device's default locale and then
                // followed by " on", because isToggled is true at this point.
                val type = notificationType.name.toLowerCase(Locale.getDefault())
                analytics.trackState("linkClick", mapOf("cd.linkName" to "toggle $type${if (isToggled) " on" else " off"}"))
            }
        }
    }


    override fun onCategorySelected(category: AlertPreferenceJO.CategoryCodeEnum) {
        with(presenter) {
            // Also depends on enum position: ordinal 0 edits defaultAlertPreference, 1 edits
            // firstAlertPreference and any other category does nothing; each case needs the
            // selected account and its current user to be non-null.
            when(category.ordinal){
                0 -> {
                    defaultAlertPreference?.let { alertPreferenceJO ->
                        selectedAccount?.let { selectedAccount ->
                            selectedAccount.currentUser?.let {
                                getView()?.saveAlertPreference(
                                        alertPreferenceJO, it.customerId, it.role, category, selectedAccount.accountType, it.accountId)
                            }
                        }
                    }
                }

                1 -> {
                    firstAlertPreference?.let { alertPreferenceJO ->
                        selectedAccount?.let { selectedAccount ->
                            selectedAccount.currentUser?.let { user ->
                                getView()?.saveAlertPreference(
                                        alertPreferenceJO, user.customerId, user.role, category, selectedAccount.accountType, user.accountId)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Activity.RESULT_OK (-1) is mapped to 3, so the branch below treats 3 as success;
        // RESULT_CANCELED (0) and any other code go to the else branch.
        var actualResultCode = resultCode
        // override successful result of preference activity response
        if (resultCode == Activity.RESULT_OK) {
            actualResultCode = 3
        }

        // check for new consent data update cached consent if so
        val consent = data?.let { TermsAndConditionsActivity.getConsent(it) }
        with(presenter) {
            if (consent != null) {
                presenter.currentConsent = consent
            }
            when(actualResultCode){
                3 -> {
                    when (requestCode) {
                        REQUEST_CODE_TERMS_AND_CONDITIONS -> {
                            presenter.saveAlertPreference(presenter.currentConsent)
                        }
                        REQUEST_CHANGE_NOTIF_PREF_VALUES -> {
                            presenter.loadAccountPreferences()
                        }
                        REQUEST_2FA_SIGN_IN -> {
                            // After two-factor sign-in succeeds, the pending preference is saved
                            // again with the consent already cached, passing true as the second
                            // argument.
                            presenter.saveAlertPreference(presenter.currentConsent, true)
                        }
                    }
                }
                else ->
                    if(requestCode != REQUEST_CHANGE_NOTIF_PREF_VALUES) {
                        presenter.loadAccountPreferences()
                    }
            }
        }
    }

    override fun showSignOut() {
        // Despite its name, shows the update toast and redraws the current list; it does not sign
        // out.
        rootView.showToast(resources.getString(R.string.alert_preferences_update_toast))
        adapter?.notifyDataSetChanged()
    }

    /**
     * The identifier is fixed when the listener is created and decides the action, so the clicked
     * button index passed to onClick is ignored.
     */
    class DialogButtonListener(private val identifier: Int,
                               private val activity: NotificationPrefsActivityRadio): DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            // Identifier 0 opens the profile screen through the view's showNetworkError, 1
            // dismisses the dialog and reloads, and any other value throws.
            when (identifier) {

                // add the missing details
                0 -> activity.presenter.getView()?.showNetworkError()

                // cancel and reload the preferences
                1 -> {
                    dialogInterface.dismiss()
                    activity.presenter.loadAccountPreferences()
                }

                else -> throw NullPointerException()
            }
        }
    }
}
