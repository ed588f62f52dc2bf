/*
 * Everything the alert settings presenter can ask of its screen: the on/off state and the four
 * channel rows, loading and errors, the save button, the consent and sign-in steps, the amount
 * forms, and closing with the updated config.
 */
package ie

import alertconfig.AlertLevelConfig
import alertconfig.CategoryCode
import androidx.annotation.StringRes
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import jg.AmountLimit
import ke.AlertCode
import java.math.BigDecimal

/**
 * The settings of one alert: on or off, the channel it is sent by (push, a text to either phone,
 * an email), its amounts where it has any, and the steps of the consent to texts and emails.
 */
interface NotificationPrefsAlertSettingsView {
    fun setCustomerResult(customerData: CustomerJO)
    fun showLoading()
    fun hideLoading()
    fun showToggleOnState()
    fun showToggleOffState(configData: AlertLevelConfig)
    fun showAlertType(categoryCode: CategoryCode, alertCode: AlertCode)
    fun updatePrimaryPhone(maskedPhoneNumber: String, isEnabled: Boolean)
    fun updateSecondaryPhone(maskedPhoneNumber: String, isEnabled: Boolean)
    fun updateEmailAddress(maskedEmailAddress: String)
    /**
     * isAvailable and isSelected are worked out by the presenter; each row also gets the working
     * preference the presenter will save.
     */
    fun updatePushChannel(isAvailable: Boolean, isSelected: Boolean, alertLevelPreference: AlertLevelPreferenceJO)
    fun updateSmsChannel(maskedPhoneNumber: String, isAvailable: Boolean, isSelected: Boolean, alertLevelPreference: AlertLevelPreferenceJO)
    fun updateSecondarySmsChannel(maskedPhoneNumber: String, isAvailable: Boolean, isSelected: Boolean, alertLevelPreference: AlertLevelPreferenceJO)
    fun updateEmailChannel(address: String, isAvailable: Boolean, isSelected: Boolean, alertLevelPreference: AlertLevelPreferenceJO)
    fun setNotificationEnabled(isEnabled: Boolean)
    fun disableSaveButton()
    fun enableSaveButton()
    fun openTermsAndConditions()
    /**
     * username is the saved email, or an empty string when none is saved.
     */
    fun startDoubleOptIn(username: String)
    /**
     * Receives the config whose list already holds the saved preference for this alert.
     */
    fun finishWithAlertPreferences(alertPreferencesConfigData: AlertLevelConfig)
    /**
     * val_type picks the AmountLimit comparison, GREATER_THAN_EQUALS or RANGE, that is applied
     * with minAmount and maxAmount.
     */
    fun setupBalanceForm(@StringRes formTitleRes: Int, hintAmount: BigDecimal, minAmount: BigDecimal, maxAmount: BigDecimal,
                         val_type: AmountLimit.Type, optional: Boolean, hintId: Int)
    fun setupAmountForm(@StringRes formTitleRes: Int, hintAmount: BigDecimal, minAmount: BigDecimal, maxAmount: BigDecimal, hintId: Int)
    fun showPaymentDueForm(options: List<String>, secondaryHint: String)
    fun showGenericError()
    fun hideConfigurableFields()
}
