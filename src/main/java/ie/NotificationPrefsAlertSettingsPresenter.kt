/*
 * Drives one alert's settings screen from a working copy of the alert preference. onViewTaken
 * builds that copy once from alertPreferencesConfigData and draws the channel rows from it and
 * customerJO; onToggleChanged and onChannelSelected edit the copy's channel flags and redraw.
 * onSaveClicked sends a text or email choice to the terms screen until optedInConsent is set, and
 * twoFaLogin either starts the sign-in or calls the opt-in. save sends the copy with the consent
 * and hands the updated config back to the view. Both lateinit fields must be set before the first
 * attach.
 */
package ie

import alertconfig.AlertLevelConfig
import android.annotation.SuppressLint
import app.analytics.AnalyticsManager
import app.network.result.ApiResult
import app.profile.ProductCategory
import app.profile.UserRole
import app.secure.prefs.SettingsStore
import app.util2.toMaskedPhoneNumber
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJOChannels
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJOChannels.PhoneTypeEnum
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceRequestJO
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.more.notificationprefsC86.isAvailable
import ge.DeliveryChannelType
import ke.AlertCode
import notificationcategory.ScreenPresenter
import notificationcategory.UpdateAlertLevelPreferenceCall
import qh.maskEmailAddress
import java.math.BigDecimal

/**
 * Presenter of one alert's settings. The alert is on when it goes out by a channel; one channel is
 * chosen at a time (push, a text to the primary or the alternate phone, or an email). Saving a
 * text or email channel first asks the customer's consent (terms screen) and a two-step sign-in,
 * then opts the customer in, then saves; push is saved at once, and so is turning the alert off.
 */
class NotificationPrefsAlertSettingsPresenter(
    val api: OptInApi,
    private val saveCall: UpdateAlertLevelPreferenceCall,
    private val settings: SettingsStore,
    private val analytics: AnalyticsManager
) : ScreenPresenter<NotificationPrefsAlertSettingsView>() {

    /**
     * Read on first attach and by showChannels, onToggleChanged and save; save also replaces this
     * alert's entry in its alertLevelPreferences list.
     */
    lateinit var alertPreferencesConfigData: AlertLevelConfig
    /**
     * Source of the masked primary and alternate phone numbers and the masked email address shown
     * on the channel rows.
     */
    lateinit var customerJO: CustomerJO
    var accountId: String? = null
    var role: UserRole? = null
    var accountType: ProductCategory? = null
    var creditLimit: BigDecimal? = null

    /** The alert as it will be saved. */
    lateinit var submissionAlertLevelPreferenceJO: AlertLevelPreferenceJO
    /**
     * Set by any toggle or channel change and cleared only after a successful save.
     */
    var hasAlertPreferenceBeenModified = false
    /**
     * Null until consent is given; while null, a text or email choice opens the terms screen
     * instead of saving, and save sends this value as the request's consent.
     */
    var optedInConsent: ConsentJO? = null
    /**
     * Picks the branch of twoFaLogin: true goes straight to the opt-in call.
     */
    var isTwoFALoggedIn = false

    /** The values of the screen's forms, by form code. */
    val formValues = HashMap<Int, List<Any?>>()

    override fun onViewTaken(first: Boolean) {
        // Later attaches keep the working copy, so edits survive the screen pausing and resuming.
        if (!first) return
        val data = alertPreferencesConfigData
        val channels = data.preference?.channels
        // A missing preference or flag becomes false and a missing phone type becomes PRIMARY, so
        // an alert with no stored choice starts off, with the primary phone as its phone type.
        submissionAlertLevelPreferenceJO = AlertLevelPreferenceJO()
            .alertCode(data.configuration.alertCode)
            .autoEnrolled(data.preference?.isAutoEnrolled ?: false)
            .channels(AlertLevelPreferenceJOChannels().push(channels?.isPush == true).sms(channels?.isSms == true)
                .email(channels?.isEmail == true).phoneType(channels?.phoneType ?: PhoneTypeEnum.PRIMARY))
        // An alert code the app does not know shows no alert type.
        AlertCode.of(data.configuration.alertCode)?.let { view?.showAlertType(data.categoryCode, it) }
        val on = isOn(submissionAlertLevelPreferenceJO.channels)
        view?.setNotificationEnabled(on)
        showChannels()
        view?.hideConfigurableFields()
        view?.disableSaveButton()
        if (!on) {
            view?.showToggleOffState(data)
        }
    }

    /**
     * A null flag counts as off; the alert is on if any one channel is set.
     */
    private fun isOn(channels: AlertLevelPreferenceJOChannels): Boolean =
        channels.isPush == true || channels.isSms == true || channels.isEmail == true

    private fun showChannels() {
        val offered = alertPreferencesConfigData.configuration.channels
        val chosen = submissionAlertLevelPreferenceJO.channels
        val primary = customerJO.primaryPhone
        val alternate = customerJO.alternatePhone
        val pref = submissionAlertLevelPreferenceJO
        view?.updatePushChannel(offered?.isPush == true, chosen.isPush == true, pref)
        // A text row is offered only when the alert offers texts and that phone is available, and
        // a missing number shows as an empty string. Selection also needs the phone type to match:
        // sms with ALTERNATE selects only the secondary row.
        view?.updateSmsChannel(primary?.number?.toMaskedPhoneNumber() ?: "", offered?.isSms == true && primary?.isAvailable() == true,
            chosen.isSms == true && chosen.phoneType == PhoneTypeEnum.PRIMARY, pref)
        view?.updateSecondarySmsChannel(alternate?.number?.toMaskedPhoneNumber() ?: "", offered?.isSms == true && alternate?.isAvailable() == true,
            chosen.isSms == true && chosen.phoneType == PhoneTypeEnum.ALTERNATE, pref)
        view?.updateEmailChannel(customerJO.email?.address.maskEmailAddress(), offered?.isEmail == true, chosen.isEmail == true, pref)
    }

    /** Turning the alert on asks for a channel; turning it off saves it without any. */
    fun onToggleChanged(isChecked: Boolean) {
        hasAlertPreferenceBeenModified = true
        // Both directions start from no channel: turning on waits for a pick with save disabled,
        // and turning off saves an all-false copy.
        submissionAlertLevelPreferenceJO.channels.push(false).sms(false).email(false)
        if (isChecked) {
            view?.showToggleOnState()
            view?.disableSaveButton()
        } else {
            view?.showToggleOffState(alertPreferencesConfigData)
            // Saves only if the stored preference was on; an alert that was already off has
            // nothing to turn off.
            if (alertPreferencesConfigData.preference?.channels?.let { isOn(it) } == true) {
                save()
            }
        }
    }

    fun onChannelSelected(type: DeliveryChannelType) {
        hasAlertPreferenceBeenModified = true
        // Exactly one flag ends true; both text types set sms.
        submissionAlertLevelPreferenceJO.channels
            .push(type == DeliveryChannelType.PUSH)
            .email(type == DeliveryChannelType.EMAIL)
            .sms(type == DeliveryChannelType.SMS || type == DeliveryChannelType.SMS_ALTERNATE)
        // Push and email leave the previous phone type in place.
        if (type == DeliveryChannelType.SMS || type == DeliveryChannelType.SMS_ALTERNATE) {
            submissionAlertLevelPreferenceJO.channels.phoneType(if (type == DeliveryChannelType.SMS) PhoneTypeEnum.PRIMARY else PhoneTypeEnum.ALTERNATE)
        }
        showChannels()
        view?.enableSaveButton()
    }

    /** Texts and emails need the customer's consent first; push is saved at once. */
    fun onSaveClicked() {
        val channels = submissionAlertLevelPreferenceJO.channels
        // Push, or a copy with no channel, saves straight away, as does any choice once
        // optedInConsent is set.
        if ((channels.isSms == true || channels.isEmail == true) && optedInConsent == null) {
            view?.openTermsAndConditions()
        } else {
            save()
        }
    }

    /** After the consent: the two-step sign-in, unless done already, then the opt-in. */
    fun twoFaLogin() {
        if (isTwoFALoggedIn) {
            // The chosen phone type goes to the opt-in together with a DoneHandler over this
            // presenter.
            api.optIn(submissionAlertLevelPreferenceJO.channels.phoneType, DoneHandler(this, 2))
        } else {
            // With no saved email the sign-in starts with an empty username.
            onView { it.startDoubleOptIn(settings.savedEmail ?: "") }
        }
    }

    /**
     * Sends the working copy and optedInConsent for this alert's code, and on success swaps the
     * saved result into the config the view finishes with.
     */
    @SuppressLint("CheckResult")
    fun save() {
        val data = alertPreferencesConfigData
        view?.showLoading()
        // A missing account customer id is sent as an empty string.
        saveCall.accountCustomerId = data.accountCustomerId ?: ""
        saveCall.request = AlertLevelPreferenceRequestJO().alert(submissionAlertLevelPreferenceJO).consent(optedInConsent)
        saveCall.toSingle().subscribe { result ->
            view?.hideLoading()
            // A non-success result, or a success with no body, counts as a failure and leaves the
            // config unchanged.
            val saved = (result as? ApiResult.Success<*, *>)?.value as AlertLevelPreferenceJO?
            if (saved == null) {
                view?.showGenericError()
                return@subscribe
            }
            // Removing before adding keeps one entry per alert code, so a stale LOW_BALANCE entry
            // is replaced by the saved one.
            data.alertLevelPreferences.removeAll { it.alertCode == saved.alertCode }
            data.alertLevelPreferences.add(saved)
            hasAlertPreferenceBeenModified = false
            view?.finishWithAlertPreferences(data)
        }
    }

    fun onFormValues(code: Int, values: List<Any?>) {
        // A later call for the same code replaces the earlier values.
        formValues[code] = values
    }

    fun trackChallengeScreen() {
        analytics.trackStateWithPairs("android:notification settings:alert off", emptyList())
    }
}
