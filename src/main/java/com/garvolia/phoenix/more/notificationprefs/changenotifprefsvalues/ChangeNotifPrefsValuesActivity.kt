/*
 * Lets the user change the values of one alert preference that comes in through the intent, then
 * hands the edited preference to the presenter to save. showRefresh loads the extras into the
 * presenter and builds the forms for the category. RATE gets two amount forms: a balance field,
 * then a purchase amount field that is laid out only once the balance field exists. PAYMENT gets a
 * day-count spinner. Form listeners turn the validity and change state into the presenter's edit
 * mode. saveChanges writes the field values back into the preference variables and calls
 * saveOptIn, and an OK result from the two-factor screen retries that save.
 */
package com.garvolia.phoenix.more.notificationprefs.changenotifprefsvalues

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.analytics.AccountAnalyticsData
import app.analytics.ScreenAppearAnalyticsData
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO.CategoryCodeEnum
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceVariablesJO.KeyEnum
import app.profile.ProductCategory as AccountType
import app.profile.UserRole as CurrentUserRole
import app.util2.getAnalyticsName as analyticsName
import app.util2.isChequing as isBankAccount
import app.util2.isCredit as isCreditCard
import app.common.ui.DialogHelper as ErrorDialogs
import app.form.items.FormItemFactory
import amountinput.DecimalFieldDelegate as AmountInputRenderer
import app.di.markers.SearchFactory
import com.garvolia.phoenix.twofa.TwoFAActivity
import app.profile.edit.base.BaseProfileEditActivity
import app.employment.edit.CurrencyDigitsFormatter
import app.profile.phone.validation.AmountComparisonRule
import ui.group.GroupedItemList as i
import ui.group.LabelProvider as o
import ui.group.ItemGroup as p
import app.form.model.EnabledListener as e_2
import app.form.binding.TextItemBinder as h
import app.notifications.prefs.changevalues.NotificationPrefsPresenter
import app.notifications.prefs.changevalues.NotificationPrefsView
import java.math.BigDecimal

class ChangeNotifPrefsValuesActivity : BaseProfileEditActivity<NotificationPrefsView, NotificationPrefsPresenter>(), NotificationPrefsView {

    /**
     * One formatter serves both amount fields and the getters that normalize their text, so the
     * shown and the saved amounts pass through the same formatter.
     */
    private val amountFormatter = CurrencyDigitsFormatter(Int.MAX_VALUE)

    override fun getLayoutResId(): Int {
        return R.layout.activity_set_amount
    }
    /**
     * Built by updateCreditLimit and read back through getPurchaseAmount, which saveChanges stores
     * under MINIMUM_VALUE.
     */
    private var purchaseAmountField: x0.a.b.r.e.c? = null
    /**
     * Holds the purchase amount field for RATE or the day spinner for PAYMENT. updateCreditLimit
     * and showAccounts build it anew, and it must be set before hasUnsavedChanges runs.
     */
    private lateinit var enterAmountForm: i
    private lateinit var enterAmountSubForm: p
    /**
     * Built by updateCreditLimitWithType. updateCreditLimit lays out both forms only when this is
     * non-null, so that call has to come first.
     */
    private var accountBalanceField: x0.a.b.r.e.c? = null
    /**
     * Never set on the PAYMENT path, which is why hasUnsavedChanges tests it with isInitialized.
     */
    private lateinit var enterBalanceForm: i
    private lateinit var enterBalanceSubForm: p
    /**
     * Set only by showAccounts. getSubtitle returns its selected label, which saveChanges maps
     * back to a day number.
     */
    private var daysField: app.form.spinner.ChoiceItem? = null

    /**
     * Reads the intent extras into the presenter and builds the forms for the category. The alert
     * preference, role and account type extras are cast to non-null types and the customer id is
     * forced with !!, so each must be present. Category and account id may be null, and a null
     * category builds no form.
     */
    override fun showRefresh() {

        // Extract Intent Extras

        val alertPreference = intent.getSerializableExtra(ALERT_PREFERENCE) as AlertPreferenceJO
        val accountCustomerId = intent.getStringExtra(ACCOUNT_CUSTOMER_ID_KEY)!!
        val accountRole = intent.getSerializableExtra(CUR_USER_ROLE) as CurrentUserRole
        val category = intent.getSerializableExtra(CC) as CategoryCodeEnum?
        val accountType = intent.getSerializableExtra(INTENT_EXTRA_ACCOUNT_TYPE) as AccountType
        val accountId = intent.getStringExtra(INTENT_EXTRA_ACCOUNT_ID)
        // Initialize Data
        val presenter = viewModelHolder.presenter
        presenter.alertPreference = alertPreference
        presenter.accountCustomerId = accountCustomerId
        presenter.accountRole = accountRole
        presenter.categoryCode = category

        val accountAnalyticsData = AccountAnalyticsData.create(accountType = accountType.analyticsName())
        presenter.analyticsManager.trackScreen(ScreenAppearAnalyticsData(
            "android:notification center:notification settings:set amount details",
            "android:notification center:set amount details",
            "notification center",
            productType = accountAnalyticsData?.productType)
        )

        // Defaults: the balance rule gets 1 as its lower value and GREATER_THAN_EQUALS. A bank
        // account gets 0 and RANGE instead, with 100000 stored on the presenter as the upper
        // value. For other types the presenter's creditLimit is passed on as it stood.
        var thresholdType = AmountComparisonRule.ComparisonType.GREATER_THAN_EQUALS
        var creditLimit = BigDecimal.valueOf(1)
        val scrollToBottom = accountType.isBankAccount()
        val isCreditCard = accountType.isCreditCard()
        if (accountType.isBankAccount()) {
            creditLimit = BigDecimal.valueOf(0)
            val creditLimitBD = BigDecimal.valueOf(100000)
            presenter.creditLimit = creditLimitBD
            thresholdType = AmountComparisonRule.ComparisonType.RANGE
        }
        // Only the balance group is hidden; for RATE the balance field is still built and its
        // value is still saved.
        if (presenter.isAuthorizedUser()) {
            presenter.getView()?.hideAccountBalance()
        }
        when (category) {
            CategoryCodeEnum.RATE -> {
                // Both stay "0" when their variable is missing. MAXIMUM_VALUE and
                // NOTIFY_ME_OF_ANY_PAYMENT_AMOUNT both feed maxVal, so whichever comes later in
                // the list wins. Each value goes through BigDecimal(String) and has to parse as a
                // decimal.
                var minVal = "0"
                var maxVal = "0"
                for (tmpVariable in presenter.alertPreference.variables) {
                    when (tmpVariable.key) {
                        KeyEnum.MINIMUM_VALUE -> { minVal = tmpVariable.value }
                        KeyEnum.MAXIMUM_VALUE -> { maxVal = tmpVariable.value }
                        KeyEnum.NOTIFY_ME_OF_ANY_PAYMENT_AMOUNT -> { maxVal = tmpVariable.value }
                        else -> {}
                    }
                }
                // Builds the balance field before the purchase field, which this branch depends
                // on. For a bank account the call gets BigDecimal(maxVal), 0, 100000, RANGE and
                // true.
                presenter.getView()?.updateCreditLimitWithType(
                    BigDecimal(maxVal),
                    creditLimit,
                    presenter.creditLimit,
                    thresholdType, scrollToBottom)

                // For a card the purchase field waits for the account details, so its upper bound
                // is that account's own credit limit. With no account id, updateCreditLimit is not
                // called at all.
                if (isCreditCard) {
                    var accountCreditLimit: BigDecimal? = null
                    if (accountId != null) {
                        presenter.notificationPrefsInteractor.getAccountDetails(accountId).subscribe { accountDetails ->
                            accountCreditLimit = accountDetails.creditLimit
                            presenter.getView()?.updateCreditLimit(
                                BigDecimal(minVal),
                                BigDecimal.valueOf(1),
                                accountCreditLimit,
                                isCreditCard
                            )
                        }
                    }
                } else {
                    // Other account types get a fixed range of 1 to 10000. The false flag picks
                    // er_15_079 and leaves the credit-limit marker off.
                    presenter.getView()?.updateCreditLimit(
                        BigDecimal(minVal),
                        BigDecimal.valueOf(1),
                        BigDecimal.valueOf(10000),
                        false
                    )
                }
            }

            CategoryCodeEnum.PAYMENT -> {
                // A LinkedHashMap keeps insertion order, so the spinner lists 1 to 14 days in
                // order. The keys are localized labels and the values are day counts.
                val daysMap = LinkedHashMap<String, Int>()
                daysMap[presenter.resourceProvider.getString(R.string.days_1)] = 1
                daysMap[presenter.resourceProvider.getString(R.string.days_2)] = 2
                daysMap[presenter.resourceProvider.getString(R.string.days_3)] = 3
                daysMap[presenter.resourceProvider.getString(R.string.days_4)] = 4
                daysMap[presenter.resourceProvider.getString(R.string.days_5)] = 5
                daysMap[presenter.resourceProvider.getString(R.string.days_6)] = 6
                daysMap[presenter.resourceProvider.getString(R.string.days_7)] = 7
                daysMap[presenter.resourceProvider.getString(R.string.days_8)] = 8
                daysMap[presenter.resourceProvider.getString(R.string.days_9)] = 9
                daysMap[presenter.resourceProvider.getString(R.string.days_10)] = 10
                daysMap[presenter.resourceProvider.getString(R.string.days_11)] = 11
                daysMap[presenter.resourceProvider.getString(R.string.days_12)] = 12
                daysMap[presenter.resourceProvider.getString(R.string.days_13)] = 13
                daysMap[presenter.resourceProvider.getString(R.string.days_14)] = 14
                presenter.daysMap = daysMap
                // Starts at "10" and is replaced only by a non-empty stored value. That value must
                // parse as an Int for the lookup below.
                var numDays = "10"
                for (tmpVariable in presenter.alertPreference.variables) {
                    when (tmpVariable.key) {
                        KeyEnum.NOTIFY_ME_IF_PAYMENT_NOT_RECEIVED_X_DAYS_AFTER_DUE_DATE -> {
                            if (!tmpVariable.value.isNullOrEmpty()) {
                                numDays = tmpVariable.value
                            }
                        }
                        else -> {}
                    }
                }
                // Turns the day count into its label for the spinner, so "3" becomes the days_3
                // string. A count outside 1 to 14 matches no key and is passed on unchanged as the
                // initial value.
                for ((k, v) in presenter.daysMap) {
                    if (v == numDays.toInt()) {
                        numDays = k
                        break
                    }
                }
                val view = presenter.getView()
                if (view != null) {
                    // PAYMENT shows only the day picker; showAccounts builds it into
                    // enterAmountForm.
                    view.hideAmounts()
                    view.showDaysPicker()
                    view.showAccounts(presenter.daysMap.keys.toList(), numDays)
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the purchase amount field, builds both form adapters if the balance field already
     * exists, and then wires the edit-state listeners. A true flag picks er_65_01_011 and marks
     * the field as a credit limit; false picks er_15_079. The rule always uses RANGE between max
     * and creditLimit. For a card this arrives from the account-details callback with the
     * MINIMUM_VALUE amount, max 1 and the account's credit limit.
     */
    override fun updateCreditLimit(amount: BigDecimal?, max: BigDecimal?, creditLimit: BigDecimal?, scrollToBottom: Boolean) {

        val errorMessage = if (scrollToBottom) R.string.er_65_01_011 else R.string.er_15_079
        enterAmountForm = i()
        enterAmountSubForm = p()
        val amountField = FormItemFactory.createAmountItem(R.string.purchase_amount_label, amount, amountFormatter,
            AmountComparisonRule(errorMessage, max, AmountComparisonRule.ComparisonType.RANGE, creditLimit), true,
            isCreditLimit = scrollToBottom)
        purchaseAmountField = amountField
        val balanceField = accountBalanceField
        if (balanceField != null) {
            enterAmountSubForm.addItem(amountField)
            enterAmountForm.addGroup(enterAmountSubForm)
            // added as the value it is, so that its group hears its changes and checks
            enterBalanceSubForm.addItem(balanceField as app.form.model.ObservableValue<*>)
            enterBalanceForm.addGroup(enterBalanceSubForm)
            // Each form gets its own controller, which also serves as the RecyclerView adapter.
            // Both register a text binder and an amount input renderer on the same layout and view
            // id. Their label providers resolve string resource ids with getString.
            val amountFormController = app.form.ui.FormController(this, enterAmountForm)
            val amountBalanceFormController = app.form.ui.FormController(this, enterBalanceForm)
            amountFormController.registerRenderers(
                h(R.layout.custom_form_text_input_item, R.id.form_text_input_item,
                    object : o {
                        override fun labelAt(i1: Int): String = getString(i1)
                    }, amountFormController)
            )
            amountFormController.registerRenderers(
                AmountInputRenderer(R.layout.custom_form_text_input_item, R.id.form_text_input_item,
                    object : o {
                        override fun labelAt(i1: Int): String = getString(i1)
                    }, amountFormController)
            )
            amountBalanceFormController.registerRenderers(
                h(R.layout.custom_form_text_input_item, R.id.form_text_input_item,
                    object : o {
                        override fun labelAt(i1: Int): String = getString(i1)
                    }, amountBalanceFormController)
            )
            amountBalanceFormController.registerRenderers(
                AmountInputRenderer(R.layout.custom_form_text_input_item, R.id.form_text_input_item,
                    object : o {
                        override fun labelAt(i1: Int): String = getString(i1)
                    }, amountBalanceFormController)
            )
            findViewById<RecyclerView>(R.id.purchase_amount_form_container).apply {
                adapter = amountFormController
            }

            findViewById<RecyclerView>(R.id.account_balance_form_container).apply {
                adapter = amountBalanceFormController
            }
        }
        // All four listeners set the edit state from both forms: Save is on only while both pass
        // their checks and something changed.
        val amountValidityListener = object : app.form.model.ValidityListener {
            override fun onValidityChanged(isEnabled: Boolean) {
                viewModelHolder.presenter.setEditMode(bothFormsSavable())
            }
        }
        // Each listener is also called once right away, so the Save state matches the forms as
        // built instead of waiting for the first edit. The argument is ignored in favour of
        // bothFormsSavable.
        enterAmountForm.clickListener = amountValidityListener
        amountValidityListener.onValidityChanged(enterAmountForm.anyChecked())

        val amountEditListener = object : e_2 {
            override fun onEnabledChanged(isEnabled: Boolean) {
                viewModelHolder.presenter.setEditMode(bothFormsSavable())
            }
        }
        enterAmountForm.listener = amountEditListener
        amountEditListener.onEnabledChanged(enterAmountForm.allChecked())

        val balanceValidityListener = object : app.form.model.ValidityListener {
            override fun onValidityChanged(isEnabled: Boolean) {
                viewModelHolder.presenter.setEditMode(bothFormsSavable())
            }
        }
        // This runs outside the null check above, so updateCreditLimitWithType must already have
        // initialized enterBalanceForm.
        enterBalanceForm.clickListener = balanceValidityListener
        balanceValidityListener.onValidityChanged(enterBalanceForm.anyChecked())

        val balanceEditListener = object : e_2 {
            override fun onEnabledChanged(isEnabled: Boolean) {
                viewModelHolder.presenter.setEditMode(bothFormsSavable())
            }
        }
        enterBalanceForm.listener = balanceEditListener
        balanceEditListener.onEnabledChanged(enterBalanceForm.allChecked())
    }

    /**
     * Touches both lateinit forms, so it is reached only through the RATE wiring in
     * updateCreditLimit.
     */
    private fun bothFormsSavable() = enterAmountForm.allChecked() && enterBalanceForm.allChecked() && hasUnsavedChanges()

    /**
     * Starts a fresh balance form and builds the balance field, but does not add the field to any
     * form; updateCreditLimit does that. showRefresh passes true for bank accounts, which also
     * swaps the body text and uses er_15_081; other types use er_15_002. The rule receives min,
     * compareBy and max in that order.
     */
    override fun updateCreditLimitWithType(amount: BigDecimal?,
                                        min: BigDecimal?,
                                        max: BigDecimal?,
                                        compareBy: AmountComparisonRule.ComparisonType,
                                        scrollToBottom: Boolean) {
        enterBalanceForm = i()
        enterBalanceSubForm = p()
        val errorMessage = if (scrollToBottom) {
            findViewById<TextView>(R.id.account_balance_body).setText(
                R.string.set_amount_account_balance_body_phx
            )
            R.string.er_15_081
        } else {
            R.string.er_15_002
        }
        accountBalanceField = FormItemFactory.createAmountItem(R.string.account_balance_label,
            amount,
            amountFormatter,
            AmountComparisonRule(errorMessage, min, compareBy, max),
            true)
    }

    /**
     * Builds the day spinner into a fresh enterAmountForm from the labels in daysList, preselects
     * initialValue, and sets it as the adapter of the days container.
     */
    override fun showAccounts(daysList: List<String>, initialValue: String) {
        enterAmountForm = i()
        enterAmountSubForm = p()
        val daysFieldBuilder: app.form.spinner.ChoiceItem.Builder = app.form.spinner.SpinnerItem.Builder(false, getString(R.string.days_notice_label),
                getString(R.string.days_notice_label), daysList.toTypedArray())
        daysFieldBuilder.setInitialValue(initialValue)
        val days = daysFieldBuilder.build()
        daysField = days

        // The spinner is attached only when build returns non-null, but the listeners below are
        // wired either way.
        if (days != null) {
            enterAmountSubForm.addItem(days)
            enterAmountForm.addGroup(enterAmountSubForm)

            val dayNoticeFormController = app.form.ui.FormController(this, enterAmountForm)

            dayNoticeFormController.registerRenderers(
                app.ui.hintspinner.HintSpinnerRenderer(
                    R.layout.custom_form_labeled_hint_spinner,
                    R.id.labeled_spinner_input_item,
                    object : o {
                        override fun labelAt(i1: Int): String = getString(i1)
                    },
                    dayNoticeFormController
                )
            )
            findViewById<RecyclerView>(R.id.set_days_form_container).apply {
                adapter = dayNoticeFormController
            }
        }

        // The validity listener pairs its flag with allChecked, and the edit listener pairs its
        // flag with hasUnsavedChanges. Whichever fires last sets edit mode. Both fire once here to
        // set the starting state.
        val validityListener = object : app.form.model.ValidityListener {
            override fun onValidityChanged(isValid: Boolean) {
                viewModelHolder.presenter.setEditMode(isValid && enterAmountForm.allChecked())
            }
        }
        enterAmountForm.clickListener = validityListener
        validityListener.onValidityChanged(enterAmountForm.anyChecked())

        // if the screen is in edit mode
        val editModeListener = object : e_2 {
            override fun onEnabledChanged(isEditMode: Boolean) {
                viewModelHolder.presenter.setEditMode(isEditMode && hasUnsavedChanges())
            }
        }
        enterAmountForm.listener = editModeListener
        editModeListener.onEnabledChanged(enterAmountForm.allChecked())
    }

    override fun showError2() {
        ErrorDialogs.showError02Dialog(this)
    }

    override fun hideAmounts() {
        findViewById<ConstraintLayout>(R.id.change_amounts_container).visibility = View.GONE
    }

    override fun hideAccountBalance() {

        findViewById<Group>(R.id.account_balance_group).visibility = View.GONE


    }

    /**
     * Serves as the way out of this screen: the code becomes the result the caller sees, and the
     * activity finishes. onActivityResult passes 2 on any non-OK return.
     */
    override fun showMessage(resultCode: Int) {
        setResult(resultCode)
        finish()
    }



    /**
     * Starts the two-factor screen for this username. Its result comes back to onActivityResult
     * under TWO_FACTOR_AUTH.
     */
    override fun showAlertMessage(username: String) {
        startActivityForResult(TwoFAActivity.createIntent(this, username, true), TWO_FACTOR_AUTH)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val presenter = viewModelHolder.presenter
        // An OK result retries the save with saveOptIn(true), but only for the two-factor request.
        // Any non-OK result, from any request, closes this screen with result code 2.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TWO_FACTOR_AUTH) {
                presenter.saveOptIn(true)
            }
        } else {
            presenter.getView()?.showMessage(2)
        }
    }


    /**
     * Returns the balance field's text as normalized by amountFormatter. saveChanges writes it to
     * MAXIMUM_VALUE and NOTIFY_ME_OF_ANY_PAYMENT_AMOUNT.
     */
    override fun getDescription(): String {
        return amountFormatter.normalize(accountBalanceField?.c())
    }

    /**
     * The selected day label, or null before showAccounts has built the spinner.
     */
    override fun getSubtitle(): String? {
        return daysField?.selectedValue
    }

    override fun getPurchaseAmount(): String {
        return amountFormatter.normalize(purchaseAmountField?.c())
    }

    override fun showDaysPicker() {
        findViewById<ConstraintLayout>(R.id.set_days_container).visibility = View.VISIBLE
    }


    /**
     * Writes the edited values into the alert preference's variables in place, then asks the
     * presenter to save with saveOptIn(null). For PAYMENT the selected label is mapped back
     * through daysMap, so the days_7 label becomes "7". For RATE the purchase field goes to
     * MINIMUM_VALUE and the balance field to the other two keys, the same keys showRefresh read
     * them from. Other categories save without changes.
     */
    override fun saveChanges() {
        val presenter = viewModelHolder.presenter
        when (presenter.categoryCode) {
            CategoryCodeEnum.PAYMENT -> {
                for (tmpVariable in presenter.alertPreference.variables) {
                    when (tmpVariable.key) {
                        KeyEnum.NOTIFY_ME_IF_PAYMENT_NOT_RECEIVED_X_DAYS_AFTER_DUE_DATE -> {
                            val view = presenter.getView()
                            if (view != null) {
                                val dayNumber = presenter.daysMap[view.getSubtitle()]
                                tmpVariable.value = dayNumber.toString()
                            }
                        }
                        else -> {}
                    }
                }
            }
            CategoryCodeEnum.RATE -> {
                for (tmpVariable in presenter.alertPreference.variables) {
                    when (tmpVariable.key) {
                        KeyEnum.MINIMUM_VALUE -> { tmpVariable.value = presenter.getView()?.getPurchaseAmount() }
                        KeyEnum.MAXIMUM_VALUE,
                        KeyEnum.NOTIFY_ME_OF_ANY_PAYMENT_AMOUNT -> {
                            tmpVariable.value = presenter.getView()?.getDescription() }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
        presenter.saveOptIn(null)
    }

    override fun revertChanges() {
    }

    /**
     * A change in either form counts. On the PAYMENT path the balance form never exists, so only
     * the day form is checked; enterAmountForm must already be set.
     */
    override fun hasUnsavedChanges(): Boolean {
        if (::enterBalanceForm.isInitialized)
            return (enterAmountForm.anyChecked() || enterBalanceForm.anyChecked())

        return enterAmountForm.anyChecked()
    }

    /**
     * PAYMENT gets the days title. Every other category, null included, gets an amount title
     * chosen by whether the user is authorized.
     */
    override fun getTitleResId(): Int {
        val presenter = viewModelHolder.presenter
        return if (presenter.categoryCode == CategoryCodeEnum.PAYMENT)
            R.string.set_days_notice_title
        else {
            if (presenter.isAuthorizedUser())
                R.string.set_amount_title_auth
            else
                R.string.set_amount_title
        }
    }

    /**
     * Builds the presenter from the app component reached through App.notificationBroker, which
     * must be a SearchFactory or the cast throws. Each dependency is taken from its provider once,
     * when the presenter is created.
     */
    override fun createPresenter(): NotificationPrefsPresenter {
        val broker = App.notificationBroker as SearchFactory
        val component = broker.appComponent
        return NotificationPrefsPresenter(component.createDashboardFlow(),
                component.gson.get(),
                component.clockProvider.get(),
                component.httpClientProvider.get(),
                component.sessionStore.get(),
                component.dashboardPresenterProvider.get(), component.analyticsManagerProvider.get(),
                broker.createSearchUseCase(), component.resourceProviderProvider.get())
    }

    companion object {

        /**
         * Packs the arguments under the keys that showRefresh reads back. A null category or
         * account id is stored as null, and both are read back as nullable.
         */
        fun createIntent(context: Context,
                         alertPreferenceJO: AlertPreferenceJO,
                         accountCustomerId: String,
                         role: CurrentUserRole,
                         accountType: AccountType,
                         category: CategoryCodeEnum?,
                         accountId: String?): Intent {

            return Intent(context, ChangeNotifPrefsValuesActivity::class.java).apply {
                putExtra(ALERT_PREFERENCE, alertPreferenceJO)
                putExtra(ACCOUNT_CUSTOMER_ID_KEY, accountCustomerId)
                putExtra(CC, category)
                putExtra(CUR_USER_ROLE, role)
                putExtra(INTENT_EXTRA_ACCOUNT_TYPE, accountType)
                putExtra(INTENT_EXTRA_ACCOUNT_ID, accountId)
            }
        }

        /**
         * The same screen under the argument names the notification settings screen uses; the
         * label slot carries the current user's account id.
         */
        fun createIntent(activity: Activity,
                         alertPreference: AlertPreferenceJO,
                         accountCustomerId: String,
                         role: CurrentUserRole,
                         accountType: AccountType,
                         updateCategory: CategoryCodeEnum?,
                         updateCategoryLabel: String?): Intent =
            createIntent(activity as Context, alertPreference, accountCustomerId, role, accountType, updateCategory,
                updateCategoryLabel)

        /**
         * These keys are shared by createIntent and showRefresh, so a key changed in one place
         * must change in the other.
         */
        private const val ALERT_PREFERENCE = "alert_preference"
        private const val ACCOUNT_CUSTOMER_ID_KEY = "account_customer_id"
        private const val CC = "credit_category"
        private const val CUR_USER_ROLE = "current_user_role"
        private const val INTENT_EXTRA_ACCOUNT_TYPE = "intent_extra_account_type"
        private const val INTENT_EXTRA_ACCOUNT_ID = "intent_extra_account_id"
        /**
         * Request code that ties the two-factor screen's result back to onActivityResult.
         */
        private const val TWO_FACTOR_AUTH = 59
    }

}
