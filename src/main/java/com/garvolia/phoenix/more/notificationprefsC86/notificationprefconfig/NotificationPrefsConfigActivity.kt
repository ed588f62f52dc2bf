/*
 * Shows the alert levels of one notification category and lets the user open the settings of a
 * single level. onPostCreate reads the extras sent by the category screen and stores them on the
 * presenter. The presenter then calls showCategoryHeader and showAlertLevelList to build the
 * screen. Tapping a level leads to startAlertSettings, which opens the settings screen for a
 * result. When that screen returns, onActivityResult stores the updated customer, rebuilds the
 * list and sets result 2 on one shared intent, so the category screen knows to refresh.
 */
package com.garvolia.phoenix.more.notificationprefsC86.notificationprefconfig

import alertconfig.AlertLevelConfig
import alertconfig.CategoryCode
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.AlertPreferencesCategoryConfigurationsJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import app.profile.ProductCategory as AccountType
import app.profile.UserRole as CurrentUserRole
import com.garvolia.phoenix.more.notificationprefsC86.NotificationPrefsAlertSettingsActivity
import kotlinx.android.synthetic.main.activity_notification_pref_config.*
import mvp.MvpPresenter
import notificationcategory.BaseMvpActivity
import notificationconfig.NotificationPrefsConfigAdapter
import notificationconfig.NotificationPrefsConfigPresenter
import notificationconfig.NotificationPrefsConfigView
import notificationconfig.PresenterView
import uiutils.ToolbarUtils
import java.math.BigDecimal

class NotificationPrefsConfigActivity : BaseMvpActivity(), NotificationPrefsConfigView, PresenterView {

    lateinit var notificationPrefsConfigPresenter: NotificationPrefsConfigPresenter
    /**
     * The lateinit field must be assigned before the base class first reads presenter.
     */
    override val presenter get(): MvpPresenter = notificationPrefsConfigPresenter

    override val layoutId: Int
        get() = R.layout.activity_notification_pref_config

    /**
     * The presenter is filled here, after onCreate has finished.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val configPresenter = presenterDelegate.presenter as NotificationPrefsConfigPresenter
        // Every extra is cast to a non-null type, so any missing key, or one stored as null, makes
        // the cast throw.
        val configurationsJO = intent.getSerializableExtra("INTENT_CATEGORY_CONFIGURATION_DATA") as AlertPreferencesCategoryConfigurationsJO
        val alertLevelPreferenceJO = intent.getSerializableExtra("INTENT_ALERT_LEVEL_PREFERENCES_DATA") as java.util.ArrayList<AlertLevelPreferenceJO>
        val customerJO = intent.getSerializableExtra("INTENT_CUSTOMER_DATA") as CustomerJO
        val accountCustomerId = intent.getSerializableExtra("INTENT_ACCOUNT_CUSTOMER_ID") as String
        val accountId = intent.getSerializableExtra("ACCOUNT_ID") as String
        val role = intent.getSerializableExtra("CURRENT_USE_ROLE_KEY") as CurrentUserRole
        val accountType = intent.getSerializableExtra("ACCOUNT_TYPE") as AccountType
        val creditLimit = intent.getSerializableExtra("CREDIT_LIMIT") as BigDecimal

        // Names that match a local are qualified with this. preference and customerId differ from
        // their locals, so they need no qualifier.
        configPresenter.apply {
            this.configurationsJO = configurationsJO
            preference = alertLevelPreferenceJO
            this.customerJO = customerJO
            customerId = accountCustomerId
            this.accountId = accountId
            this.role = role
            this.accountType = accountType
            this.creditLimit = creditLimit
        }
    }

    /**
     * This assumes showAlertLevelList has already set an adapter, or the cast fails. It swaps in
     * the new items and redraws the whole list.
     */
    override fun setAlertLevelPreferences(preferences: List<AlertLevelConfig>?) {
        (notificationPrefConfigList.adapter as NotificationPrefsConfigAdapter).items = preferences
        (notificationPrefConfigList.adapter as NotificationPrefsConfigAdapter).notifyDataSetChanged()
    }

    override fun showCategoryHeader(categoryCode: CategoryCode) {
        ToolbarUtils.setup(this, categoryCode.toolbarTitleRes, R.drawable.ic_back_pcfred)
        notificationPrefConfigCategoryTitle.text = getString(categoryCode.titleRes)
        notificationPrefConfigCategoryDescription.text = getString(categoryCode.descriptionRes)
    }

    override fun showAlertLevelList(list: List<AlertLevelConfig>?, accountId: String?, role: CurrentUserRole?, accountType: AccountType?) {
        // Each call builds a fresh adapter instead of updating the current one.
        notificationPrefConfigList.adapter = NotificationPrefsConfigAdapter(list, this, accountId, role, accountType)
    }

    override fun startAlertSettings(
        preferenceConfig: AlertLevelConfig?,
        accountId: String?,
        role: CurrentUserRole?,
        accountType: AccountType?
    ) {
        // The customer is read from the presenter, so a customer updated in onActivityResult is
        // the one passed to the next settings screen.
        val preferencesPresenter = presenterDelegate.presenter as NotificationPrefsConfigPresenter
        val customer = preferencesPresenter.customerJO
        val creditLimit = preferencesPresenter.creditLimit

        val intent = Intent(this, NotificationPrefsAlertSettingsActivity::class.java).apply {
            putExtra("INTENT_ALERT_LEVEL_PREFERENCES_CONFIG_DATA", preferenceConfig)
            putExtra("INTENT_CUSTOMER_DATA", customer)
            putExtra("CURRENT_USE_ROLE_KEY", role)
            putExtra("ACCOUNT_TYPE", accountType)
            putExtra("ACCOUNT_ID", accountId)
            putExtra("CREDIT_LIMIT", creditLimit)
        }
        // 53 is the request code for the notification preference screens
        startActivityForResult(intent, 53)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lazy creation gives one Intent that is reused for every result. A later customer overwrites
     * the earlier extra.
     */
    private val resultIntent: Intent by lazy { Intent() }

    /**
     * requestCode and resultCode are ignored, and only the returned extras decide what happens. A
     * null data leaves both values null, so the presenter and the result stay unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        val customer = data?.getSerializableExtra("INTENT_CUSTOMER_DATA") as CustomerJO?
        val alertLevelConfigData = data?.getSerializableExtra("INTENT_ALERT_LEVEL_PREFERENCES_CONFIG_DATA") as AlertLevelConfig?

        // result code 2 tells the category screen that the preferences were changed
        if (customer != null) {
            (presenterDelegate.presenter as NotificationPrefsConfigPresenter).customerJO = customer
            // The returned intent carries the newest customer back to the category screen.
            resultIntent.putExtra("INTENT_CUSTOMER_DATA", customer)
            setResult(2, resultIntent)
        }

        if (alertLevelConfigData != null) {

            val notificationPrefsPresenter = (presenterDelegate.presenter as NotificationPrefsConfigPresenter)

            // The list is rebuilt by mapping the category configuration against the preferences of
            // the returned level. The safe call skips this step when the view is detached.
            notificationPrefsPresenter.view?.setAlertLevelPreferences(
                notificationPrefsPresenter.mapAlertLevels(notificationPrefsPresenter.configurationsJO, alertLevelConfigData.alertLevelPreferences)
            )
            // Result 2 is set even when no customer came back. In that case resultIntent holds
            // only whatever customer an earlier return put in it, if any.
            setResult(2, resultIntent)
        }
    }
}
