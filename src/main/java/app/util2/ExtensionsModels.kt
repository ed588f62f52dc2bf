@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import app.dashboard.model.ServiceFeature
import app.inapp.message.CtaAction
import app.profile.FrequencyOption
import app.profile.ProductCategory
import app.profile.UserRole
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.AddressContactJO
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO
import com.garvolia.phoenix.api.swagger.models.BillPayRequestJO
import com.garvolia.phoenix.api.swagger.models.CardJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO
import com.garvolia.phoenix.api.swagger.models.InAppMessageCtaJO

/**
 * Helpers over the server's models: cards, customers' contacts, alert preferences, bill payment
 * frequencies, in-app message actions and entitlement requests.
 */

/** The kind of account the card belongs to: a credit product, or the chequing account of a debit card. */
fun CardJO.getCardAccountType(): ProductCategory =
    if (productType == CardJO.ProductTypeEnum.DA) ProductCategory.INDIVIDUAL else ProductCategory.CREDIT

/** The user's role on the card: its account's holder, or a user that the holder added. */
fun CardJO.toCardUserRole(): UserRole =
    if (customerId == null || customerId == accountCustomerId) UserRole.PRIMARY_CARD_HOLDER else UserRole.AUTHORIZED_USER

/** The first name of the card's other user, if any. */
fun CardJO.getOtherUserName(): String? = otherUsers?.firstOrNull()?.firstName

fun CardJO.getOtherUserCustomerId(): String? = otherUsers?.firstOrNull()?.customerId

/** The picture of the card. */
fun CardJO.getImageDrawable(): Int = if (productType == CardJO.ProductTypeEnum.DA) R.drawable.ic_phx else R.drawable.ic_pcmc

/** The card's name ("Mastercard"); the screens show its masked number beside it. */
fun CardJO.getCardDisplayName(context: Context): String =
    context.getString(if (productType == CardJO.ProductTypeEnum.DA) R.string.util2_card_debit else R.string.util2_account_credit)

fun CardJO.getDisplayName(context: Context): String = getCardDisplayName(context)

fun CardJO.getDisplayName2(context: Context): String = getCardDisplayName(context)

/** Asks for the card's entitlements on the wallet feature. */
fun EntitlementsRequestJO.setCardId(cardId: String) {
    val action = EntitlementActionsRequestJO()
    action.setAction("UPDATE")
    action.setTarget(ServiceFeature.WALLET.featureCode)
    action.setResource(EntitlementActionsRequestJO.ResourceEnum.CARD)
    action.setResourceId(cardId)
    addActionsRequestsItem(action)
}

/** Asks for the account's entitlements on receiving Interac e-Transfers. */
fun EntitlementsRequestJO.fillRallarenEntitlements(accountId: String) {
    val action = EntitlementActionsRequestJO()
    action.setAction("RECEIVE")
    action.setTarget(ServiceFeature.INBOUND_EINTERAC.featureCode)
    action.setResource(EntitlementActionsRequestJO.ResourceEnum.ACCOUNT)
    action.setResourceId(accountId)
    addActionsRequestsItem(action)
}

fun CustomerJO.getEmail(): String? = email?.address

/** The customer's mobile number: the primary phone when it is a mobile, else the alternate one when it is. */
fun CustomerJO.getMobilePhone(): String? =
    listOfNotNull(primaryPhone, alternatePhone).firstOrNull { it.isIsMobile == true }?.number

/** The customer's home (not mobile) number. */
fun CustomerJO.getHomePhone(): String? =
    listOfNotNull(primaryPhone, alternatePhone).firstOrNull { it.isIsMobile != true }?.number

/** Whether the alert goes out on some channel (e-mail, text or push). */
fun AlertPreferenceJO.isAlertOn(): Boolean = isEmailId == true || isPhoneId == true || isPushId == true

fun isAnyChannelEnabled(alert: AlertPreferenceJO): Boolean = alert.isAlertOn()

fun isAllChannelsDisabled(alert: AlertPreferenceJO): Boolean = !alert.isAlertOn()

/** An alert that the user has not turned on cannot have its values changed. */
fun AlertPreferenceJO.isLocked(): Boolean = !isAlertOn()

fun FrequencyOption.toBillPayFrequency(): BillPayRequestJO.FrequencyEnum = when (this) {
    FrequencyOption.ONCE -> BillPayRequestJO.FrequencyEnum.ONCE
    FrequencyOption.WEEKLY -> BillPayRequestJO.FrequencyEnum.WEEKLY
    FrequencyOption.BIWEEKLY -> BillPayRequestJO.FrequencyEnum.BI_WEEKLY
    FrequencyOption.MONTHLY -> BillPayRequestJO.FrequencyEnum.MONTHLY
}

/** What the app does for an in-app message button. */
fun InAppMessageCtaJO.ActionEnum.toCtaAction(): CtaAction? = CtaAction.values().firstOrNull { it.name == name }
