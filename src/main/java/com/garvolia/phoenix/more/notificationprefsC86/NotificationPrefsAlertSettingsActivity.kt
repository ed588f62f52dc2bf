/*
 * Shows and edits the settings of a single alert: an on/off switch, a choice of delivery channel
 * (push, email, primary SMS or alternate SMS) and, for some alerts, an amount, balance or
 * payment-due field. The activity implements NotificationPrefsAlertSettingsView and holds no alert
 * state of its own. onPostCreate copies the launch extras into the presenter, and the view methods
 * then fill the rows, build the forms and switch saving on or off. The profile, terms and 2FA
 * screens are started for results under request codes 120, 53 and 59, and onActivityResult passes
 * their outcomes back into the presenter. Changes go back to the caller through one shared result
 * Intent with result code 2.
 */
package com.garvolia.phoenix.more.notificationprefsC86

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.isGone
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import app.profile.ProductCategory as AccountType
import app.profile.UserRole as CurrentUserRole
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity
import com.garvolia.phoenix.profile.ProfileSettingsActivity
import com.garvolia.phoenix.twofa.TwoFAActivity
import app.form.items.FormItemFactory as FormFactory
import ge.DeliveryChannelType
import app.employment.edit.CurrencyDigitsFormatter as LengthLimit
import ui.group.GroupedItemList as Form
import ui.group.ItemGroup as SubForm
import app.form.ui.FormController as FormRendererAdapter
import callbacks.DialogCallback as DefaultDialogClickListener
import ie.BaseActivity
import ie.ClickHandler
import ie.DoneHandler
import ie.ItemHandler
import ie.NotificationPrefsAlertSettingsPresenter
import ie.NotificationPrefsAlertSettingsView
import ie.ResultHandler
import ie.ValidationHandler
import java.math.BigDecimal
import javax.inject.Inject
import jg.AmountLimit
import alertconfig.CategoryCode as AlertCategoryCode
import ke.AlertCode
import alertconfig.AlertLevelConfig as AlertPreferencesConfigData
import kotlinx.android.synthetic.main.activity_notification_prefs_alert_settings.*
import lc.FocusChangeHandler
import lc.ToggleCheckedChangeHandler
import dialogs.Dialogs
import q1.FormFields
import q1.FormModel
import uiutils.ToolbarUtils
import uiutils.show as makeVisible
import qh.maskEmailAddress
import app.util2.toMaskedPhoneNumber as maskPhoneNumber
import uiutils.hide as setGoneVisibility
import qh.showIf
import amountinput.DecimalFieldItem as FormField
import s1.SpinnerFormItem
import app.form.binding.TextItemBinder as TextInputFormItem
import terms.consent.TermsAndConditionsData as TermsAndConditionsArgs

class NotificationPrefsAlertSettingsActivity :
    BaseActivity<NotificationPrefsAlertSettingsView, NotificationPrefsAlertSettingsPresenter>(),
    NotificationPrefsAlertSettingsView {


    companion object {
        /**
         * Used in showAlertType as the start index for indexOf when it looks for the profile link
         * text.
         */
        const val PLACEHOLDER_ZERO = 0
    }

    @Inject
    lateinit var notificationPrefsAlertSettingsPresenter: NotificationPrefsAlertSettingsPresenter

    /**
     * Lazy, so the Intent is created on first use. After that, setCustomerResult and
     * finishWithAlertPreferences both write into this same instance, so their extras add up. For
     * example, a profile edit followed by a save returns both INTENT_CUSTOMER_DATA and
     * INTENT_ALERT_LEVEL_PREFERENCES_CONFIG_DATA.
     */
    val intentHolder = lazy { Intent() }

    val resultIntent
        get() = intentHolder.value

    /**
     * A single LengthLimit built with Integer.MAX_VALUE, passed to both setupBalanceForm and
     * setupAmountForm when they create their fields.
     */
    val amountLimit = LengthLimit(Integer.MAX_VALUE)

    /**
     * The forms and fields below are lateinit and are assigned only inside the setup methods.
     * Reading one before its setup call has run throws UninitializedPropertyAccessException.
     */
    lateinit var enterAmountForm: Form
    lateinit var enterAmountSubForm: SubForm
    lateinit var amountField: FormField

    lateinit var enterBalanceForm: Form
    lateinit var enterBalanceSubForm: SubForm
    lateinit var balanceField: FormField

    /**
     * Assigned only by showPaymentDueForm.
     */
    lateinit var paymentDueField: FormModel

    override val presenterDelegate get() = notificationPrefsAlertSettingsPresenter


    override fun getLayoutId(): Int = R.layout.activity_notification_prefs_alert_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolbarUtils.setupToolbar(this, R.string.notification_alert_settings_title, R.drawable.ic_back_pcfred)

        // Focus changes on the root layout go to FocusChangeHandler, which is built with this
        // activity.
        mainConstraintLayout.onFocusChangeListener = FocusChangeHandler(this)
    }

    /**
     * The presenter fields are filled here, after onCreate has finished. Each extra is cast to a
     * non-null type, so a missing or mistyped key throws. The keys must match the ones the
     * launching screen uses, spelled exactly as they are written here.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        intent.apply {
            val configData =
                getSerializableExtra("INTENT_ALERT_LEVEL_PREFERENCES_CONFIG_DATA") as AlertPreferencesConfigData
            val customer = getSerializableExtra("INTENT_CUSTOMER_DATA") as CustomerJO
            val account = getSerializableExtra("ACCOUNT_ID") as String
            val userRole = getSerializableExtra("CURRENT_USE_ROLE_KEY") as CurrentUserRole
            val type = getSerializableExtra("ACCOUNT_TYPE") as AccountType
            val limit = getSerializableExtra("CREDIT_LIMIT") as BigDecimal

            with(presenter) {

                alertPreferencesConfigData = configData
                customerJO = customer
                accountId = account
                role = userRole
                accountType = type
                creditLimit = limit

            }
        }
    }


    /**
     * Leaving the screen is guarded only while the presenter reports unsaved changes. Otherwise
     * back works as usual.
     */
    override fun onBackPressed() {


        if (presenter.hasAlertPreferenceBeenModified) {

            val title = getString(R.string.er_05_0001_body)
            val optionNeutral = getString(R.string.er_05_0001_cta_1)
            val optionPositive = getString(R.string.er_05_0001_cta_2)

            // Calls super.onBackPressed instead of this override. Calling the override would check
            // hasAlertPreferenceBeenModified again and reopen the same dialog.
            val listener = DialogInterface.OnClickListener { _, _ ->
                super.onBackPressed()
            }

            Dialogs.showTwoOptionDialog(
                this,
                null,
                title,
                optionNeutral,
                optionPositive,
                listener,
                DefaultDialogClickListener
            )

        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed, so it gets the same unsaved-changes
            // check as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Sets result code 2 but does not finish. The caller gets this customer data whenever the
     * screen later closes.
     */
    override fun setCustomerResult(customerData: CustomerJO) {
        resultIntent.putExtra("INTENT_CUSTOMER_DATA", customerData)
        setResult(2, resultIntent)
    }

    override fun showLoading() {
        loadingSpinner.showSpinner()
    }

    override fun hideLoading() {
        loadingSpinner.hideSpinner()
    }

    /**
     * Turning the alert on clears all four channel checks and shows the channel list and the save
     * button. The user therefore has to pick a channel again before saving.
     */
    override fun showToggleOnState() {
        turnNotificationOnLabelTextView.setText(R.string.notification_alert_settings_toggle_on)
        notificationPush.isChecked = false
        notificationEmail.isChecked = false
        notificationSms.isChecked = false
        notificationSmsSecondary.isChecked = false

        deliveryChannelPreferencesLayout.makeVisible()
        saveButton.makeVisible()

    }

    /**
     * Hides the channel list and save button. Every time the off state is shown, it also calls
     * presenter.trackChallengeScreen.
     */
    override fun showToggleOffState(configData: AlertPreferencesConfigData) {
        turnNotificationOnLabelTextView.setText(R.string.notification_alert_settings_toggle_off)

        deliveryChannelPreferencesLayout.setGoneVisibility()
        saveButton.setGoneVisibility()

        presenter.trackChallengeScreen()
    }

    override fun showAlertType(categoryCode: AlertCategoryCode, alertCode: AlertCode) {
        alertTypeTitleTextView.setText(alertCode.title)
        alertTypeDescriptionTextView.setText(alertCode.description)

        deliveryTypeTitleTextView.setText(R.string.notification_channel_preference_header)

        // Builds the text as subcopy, a space, then the link text. The clickable span covers only
        // the link part.
        val spannableString =
            SpannableString(getString(R.string.notification_channel_preference_subcopy) + " " + getString(R.string.notification_channel_preference_profile_link))

        // A tap on the link opens ProfileSettingsActivity under request code 120. Its result is
        // handled in onActivityResult.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivityForResult(
                    Intent(
                        this@NotificationPrefsAlertSettingsActivity,
                        ProfileSettingsActivity::class.java
                    ), 120
                )
            }

            // super.updateDrawState applies the link colour and underline. Clearing the underline
            // afterwards keeps the colour and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // Start is the first match of the link text from index 0, and end is start plus the link
        // length. For example, with a 20-character subcopy and a 12-character link, start is 21
        // and end is 33. The first match is used, so if the subcopy itself contained the link
        // text, the span would land there instead.
        spannableString.setSpan(
            clickableSpan, spannableString.indexOf(
                getString(R.string.notification_channel_preference_profile_link), PLACEHOLDER_ZERO, false
            ), spannableString.indexOf(
                getString(R.string.notification_channel_preference_profile_link), PLACEHOLDER_ZERO, false
            ) + getString(
                R.string.notification_channel_preference_profile_link
            ).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        deliveryTypeDescriptionTextView.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        deliveryTypeDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * After showIf applies isEnabled, the code checks whether the row ended up gone while its
     * radio button is still checked. If so, the save button is disabled. The masked number is set
     * either way, even when it is empty.
     */
    override fun updatePrimaryPhone(maskedPhoneNumber: String, isEnabled: Boolean) {
        notificationSms.showIf { isEnabled }
        if (notificationSms.isGone &&
            notificationSms.findViewById<AppCompatRadioButton>(R.id.radioButton).isChecked
        ) {
            disableSaveButton()
        }
        notificationSms.setSubText(maskedPhoneNumber)
    }

    /**
     * Same rule as updatePrimaryPhone, applied to the alternate SMS row.
     */
    override fun updateSecondaryPhone(maskedPhoneNumber: String, isEnabled: Boolean) {
        notificationSmsSecondary.showIf { isEnabled }
        if (notificationSmsSecondary.isGone &&
            notificationSmsSecondary.findViewById<AppCompatRadioButton>(R.id.radioButton).isChecked
        ) {
            disableSaveButton()
        }
        notificationSmsSecondary.setSubText(maskedPhoneNumber)
    }

    /**
     * Only changes the sub-text. Email visibility is set in updateEmailChannel.
     */
    override fun updateEmailAddress(maskedEmailAddress: String) {
        notificationEmail.setSubText(maskedEmailAddress)
    }


    /**
     * Each channel row is bound the same way: visibility from isAvailable, then the channel type,
     * selection and preference, then a click handler on the row's radio button.
     */
    override fun updatePushChannel(
        isAvailable: Boolean,
        isSelected: Boolean,
        alertLevelPreference: AlertLevelPreferenceJO
    ) {
        notificationPush.showIf { isAvailable }
        notificationPush.bind(
            DeliveryChannelType.PUSH,
            isSelected,
            alertLevelPreference = alertLevelPreference,
            subText = null
        )
        // The ClickHandler index identifies the source of a click: 0 for push, 1 for alternate
        // SMS, 2 for email, 3 for the save button and 4 for primary SMS.
        notificationPush.findViewById<AppCompatRadioButton>(R.id.radioButton)
            .setOnClickListener(ClickHandler(this, 0))
    }

    override fun updateSmsChannel(
        maskedPhoneNumber: String,
        isAvailable: Boolean,
        isSelected: Boolean,
        alertLevelPreference: AlertLevelPreferenceJO
    ) {
        // Pass the number to this method already masked. It is shown exactly as given.
        notificationSms.showIf { isAvailable }
        notificationSms.bind(
            DeliveryChannelType.SMS,
            isSelected,
            alertLevelPreference = alertLevelPreference,
            subText = maskedPhoneNumber
        )
        notificationSms.findViewById<AppCompatRadioButton>(R.id.radioButton)
            .setOnClickListener(ClickHandler(this, 4))
    }

    override fun updateSecondarySmsChannel(
        maskedPhoneNumber: String,
        isAvailable: Boolean,
        isSelected: Boolean,
        alertLevelPreference: AlertLevelPreferenceJO
    ) {
        notificationSmsSecondary.showIf { isAvailable }
        notificationSmsSecondary.bind(
            DeliveryChannelType.SMS_ALTERNATE,
            isSelected,
            alertLevelPreference = alertLevelPreference,
            subText = maskedPhoneNumber
        )
        notificationSmsSecondary.findViewById<AppCompatRadioButton>(R.id.radioButton)
            .setOnClickListener(ClickHandler(this, 1))
    }

    override fun updateEmailChannel(
        address: String,
        isAvailable: Boolean,
        isSelected: Boolean,
        alertLevelPreference: AlertLevelPreferenceJO
    ) {
        notificationEmail.showIf{isAvailable}
        notificationEmail.bind(
            DeliveryChannelType.EMAIL,
            isSelected,
            alertLevelPreference = alertLevelPreference,
            subText = address
        )
        notificationEmail.findViewById<AppCompatRadioButton>(R.id.radioButton)
            .setOnClickListener(ClickHandler(this, 2))
    }

    /**
     * On the first call the listener is attached after isChecked is set, so the initial value does
     * not reach ToggleCheckedChangeHandler. On later calls the listener attached earlier is still
     * in place and fires if the state changes.
     */
    override fun setNotificationEnabled(isEnabled: Boolean) {
        notificationToggleSwitch.isChecked = isEnabled
        notificationToggleSwitch.setOnCheckedChangeListener(ToggleCheckedChangeHandler(this))
        saveButton.setOnClickListener(ClickHandler(this, 3))
    }


    override fun disableSaveButton() {
        saveButton.isEnabled = false
    }

    override fun enableSaveButton() {
        saveButton.isEnabled = true
    }

    /**
     * Opens the terms screen with the COMM_PREF consent code. Its result comes back under request
     * code 53, where the returned consent is stored and the 2FA login starts.
     */
    override fun openTermsAndConditions() {
        val termsArgs = TermsAndConditionsArgs(
            title = R.string.sms_email_terms_title,
            header = R.string.sms_email_terms_header,
            downloadLink = R.string.sms_email_terms_download_link,
            downloadCheckbox = R.string.sms_email_terms_download_checkbox,
            cta = R.string.sms_email_terms_cta,
            consentCode = ConsentJO.CodeEnum.COMM_PREF
        )
        val intent = Intent(this, TermsAndConditionsActivity::class.java)
        intent.putExtra("terms_and_conditions_data", termsArgs)
        startActivityForResult(intent, 53)
    }


    /**
     * Starts TwoFAActivity for the given username. Its result comes back under request code 59,
     * which triggers the opt-in call.
     */
    override fun startDoubleOptIn(username: String) {
        val i = Intent(this, TwoFAActivity::class.java)
        i.putExtra("username", username)
        i.putExtra(" double_opt_in", true)
        startActivityForResult(i, 59)
    }

    /**
     * Stores the final preferences in the shared result Intent, alongside any customer data
     * already there, and closes the screen with result code 2.
     */
    override fun finishWithAlertPreferences(alertPreferencesConfigData: AlertPreferencesConfigData) {
        resultIntent.putExtra("INTENT_ALERT_LEVEL_PREFERENCES_CONFIG_DATA", alertPreferencesConfigData)
        setResult(2, resultIntent)
        finish()
    }

    /**
     * Builds a form with one sub-form holding one amount field. The limit check uses the caller's
     * val_type, whereas setupAmountForm always uses RANGE. The handlers here use indices 0 and 1
     * for items, and 0 for validity and values.
     */
    override fun setupBalanceForm(
        @StringRes formTitleRes: Int,
        hintAmount: BigDecimal,
        minAmount: BigDecimal,
        maxAmount: BigDecimal,
        val_type: AmountLimit.Type,
        optional: Boolean,
        hintId: Int
    ) {

        enterBalanceForm = Form()
        enterBalanceSubForm = SubForm()
        with(enterBalanceForm) {
            enterBalanceSubForm.apply {

                // hintId, minAmount, val_type and maxAmount are passed to AmountLimit in exactly
                // this order.
                val balanceLimit = AmountLimit(hintId, minAmount, val_type, maxAmount)

                balanceField = FormFactory.createAmountField(
                    formTitleRes,
                    hintAmount,
                    amountLimit,
                    balanceLimit,
                    true
                )
                addField(balanceField)
            }
            addSubForm(enterBalanceSubForm)
        }


        // Every setup method sets a new adapter on configurableFieldsFormContainer. Whichever
        // method ran last decides what the container shows.
        with(
            FormRendererAdapter(
                this@NotificationPrefsAlertSettingsActivity,
                enterBalanceForm
            )
        ) {
            // Registers two item types, a text input and a spinner. Both use the padded text-input
            // layout and the same view id, and each has its own ItemHandler index.
            setItems(
                TextInputFormItem(
                    R.layout.custom_form_text_input_item_with_padding,
                    R.id.form_text_input_item,
                    ItemHandler(this@NotificationPrefsAlertSettingsActivity, 0),
                    this
                ),
                SpinnerFormItem(
                    R.layout.custom_form_text_input_item_with_padding,
                    R.id.form_text_input_item,
                    ItemHandler(this@NotificationPrefsAlertSettingsActivity, 1),
                    this,
                    2
                )
            )
            configurableFieldsFormContainer.adapter = this

            // The listener is assigned, then called once with the current validity. This pushes
            // the form's initial state before any edit, for example so that an empty field can
            // start as invalid.
            with(ValidationHandler(this@NotificationPrefsAlertSettingsActivity, 0)) {
                enterBalanceForm.validityListener = this
                this.onValidityChanged(enterBalanceForm.isValid())
            }

            // Likewise sends the current values once, right after the change listener is attached.
            with(ResultHandler(this@NotificationPrefsAlertSettingsActivity, 0)) {
                enterBalanceForm.changeListener = this
                this.onValuesChanged(enterBalanceForm.currentValues())
            }
        }
    }

    /**
     * Same structure as setupBalanceForm, but the limit type is always RANGE. The handler indices
     * are 2 and 3 for items, and 1 for validity and values.
     */
    override fun setupAmountForm(
        @StringRes formTitleRes: Int,
        hintAmount: BigDecimal,
        minAmount: BigDecimal,
        maxAmount: BigDecimal,
        hintId: Int
    ) {

        enterAmountForm = Form()
        enterAmountSubForm = SubForm()
        with(enterAmountForm) {
            enterAmountSubForm.apply {
                // A RANGE limit: the entered value is checked against minAmount and maxAmount.
                val withDecimal = AmountLimit(hintId, minAmount, AmountLimit.Type.RANGE, maxAmount)

                amountField =
                    FormFactory.createAmountField(formTitleRes, hintAmount, amountLimit, withDecimal, true)

                addField(amountField)
            }
            addSubForm(enterAmountSubForm)
        }

        with(
            FormRendererAdapter(
                this@NotificationPrefsAlertSettingsActivity,
                enterAmountForm
            )
        ) {
            setItems(
                TextInputFormItem(
                    R.layout.custom_form_text_input_item_with_padding,
                    R.id.form_text_input_item,
                    ItemHandler(this@NotificationPrefsAlertSettingsActivity, 2),
                    this
                ),
                SpinnerFormItem(
                    R.layout.custom_form_text_input_item_with_padding,
                    R.id.form_text_input_item,
                    ItemHandler(this@NotificationPrefsAlertSettingsActivity, 3),
                    this,
                    2
                )
            )
            configurableFieldsFormContainer.adapter = this

            with(ValidationHandler(this@NotificationPrefsAlertSettingsActivity, 1)) {
                enterAmountForm.validityListener = this
                this.onValidityChanged(enterAmountForm.isValid())
            }

            with(ResultHandler(this@NotificationPrefsAlertSettingsActivity, 1)) {
                enterAmountForm.changeListener = this
                this.onValuesChanged(enterAmountForm.currentValues())
            }
        }
    }


    /**
     * Reuses enterAmountForm and enterAmountSubForm, so it replaces any form that setupAmountForm
     * built earlier. Only a spinner item type is registered, with ItemHandler index 4, and
     * validity and values use index 2.
     */
    override fun showPaymentDueForm(options: List<String>, secondaryHint: String) {

        enterAmountForm = Form()
        enterAmountSubForm = SubForm()


        with(enterAmountForm) {
            with(enterAmountSubForm) {
                // The same label resource is passed for both label arguments. The options list
                // becomes the spinner's entries.
                val builder = FormFields.Builder(
                    false,
                    R.string.notification_pmt_payment_due_notice_var_label,
                    R.string.notification_pmt_payment_due_notice_var_label,
                    options.toTypedArray()
                )
                builder.secondary(secondaryHint)

                val spinnerField = FormFields(builder)
                // Kept in paymentDueField so the field stays reachable after the form is built.
                paymentDueField = spinnerField

                addField(spinnerField)
            }
            addSubForm(enterAmountSubForm)
        }



        with(
            FormRendererAdapter(
                this@NotificationPrefsAlertSettingsActivity,
                enterAmountForm
            )
        ) {
            setItems(
                SpinnerFormItem(
                    R.layout.custom_form_labeled_hint_spinner,
                    R.id.labeled_spinner_input_item,
                    ItemHandler(this@NotificationPrefsAlertSettingsActivity, 4),
                    this,
                    1
                )
            )
            configurableFieldsFormContainer.adapter = this

            with(ValidationHandler(this@NotificationPrefsAlertSettingsActivity, 2)) {
                enterAmountForm.validityListener = this
                this.onValidityChanged(enterAmountForm.isValid())
            }

            with(ResultHandler(this@NotificationPrefsAlertSettingsActivity, 2)) {
                enterAmountForm.changeListener = this
                this.onValuesChanged(enterAmountForm.currentValues())
            }
        }
    }

    /**
     * Shows the shared generic error dialog from Dialogs.
     */
    override fun showGenericError() {
        Dialogs.showGenericErrorDialog(this)
    }

    /**
     * Hides whichever configurable form was set up last.
     */
    override fun hideConfigurableFields() {
        configurableFieldsFormContainer.setGoneVisibility()
    }

    /**
     * Handles returns from the terms screen (53), TwoFAActivity (59) and profile settings (120).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK is handled the same way as result code 3
        val invokeResultCode = if (resultCode == Activity.RESULT_OK) 3 else resultCode

        // Any other result code is ignored for every request, including the profile refresh.
        // RESULT_CANCELED is one example.
        if (invokeResultCode == 3) {
            when (requestCode) {
                53, 59 -> {

                    // data can be null here, in which case the consent is null too.
                    val termsAndConditionsConsent =
                        data?.getSerializableExtra("terms_and_conditions_consent") as ConsentJO?

                    with(presenter) {
                        // Inside with(presenter), so twoFaLogin, api,
                        // submissionAlertLevelPreferenceJO and the DoneHandler receiver all refer
                        // to the presenter.
                        when (requestCode) {
                            53 -> {
                                // A null consent leaves the earlier optedInConsent in place, but
                                // the 2FA login still starts.
                                if (termsAndConditionsConsent != null) {
                                    optedInConsent = termsAndConditionsConsent
                                }
                                twoFaLogin()
                            }
                            59 -> {
                                // Marks 2FA as done before opting in with the phone type of the
                                // submission preference.
                                isTwoFALoggedIn = true
                                api.optIn(
                                    submissionAlertLevelPreferenceJO.channels.phoneType,
                                    DoneHandler(this, 2)
                                )
                            }
                        }
                    }
                }
                // Refreshes the contact rows even when the profile screen returned no customer. In
                // that case the presenter's stored customer is used.
                120 -> {
                    val profileData =
                        data?.getSerializableExtra("INTENT_CUSTOMER_PROFILE") as CustomerJO?
                    presenter.apply {
                        // A returned customer replaces the presenter's copy and is also written to
                        // the result Intent under result code 2.
                        profileData?.let {
                            customerJO = it
                            view?.setCustomerResult(it)
                        }
                        // The email is masked here before it is shown.
                        view?.updateEmailAddress(customerJO.email.address.maskEmailAddress())
                        // With no primary phone, the row gets an empty number and isEnabled false.
                        // updatePrimaryPhone then hides it and may disable saving.
                        customerJO.primaryPhone?.let {
                            view?.updatePrimaryPhone(
                                it.number.maskPhoneNumber(),
                                it.isAvailable()
                            )
                        } ?: view?.updatePrimaryPhone("", false)

                        // The alternate phone is handled the same way as the primary one.
                        customerJO.alternatePhone?.let {
                            view?.updateSecondaryPhone(
                                it.number.maskPhoneNumber(),
                                it.isAvailable()
                            )
                        } ?: view?.updateSecondaryPhone("", false)
                    }

                }
            }
        }
    }

}
