package app.cards.manage

import android.content.Intent
import app.profile.offer.OfferView
import app.util2.openUrl
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.interac.TorviDexActivity
import com.garvolia.phoenix.manage.accounts.accountmanagement.authorizeduser.AuthorizedUserActivity
import com.garvolia.phoenix.manage.accounts.accountmanagement.fentetix.FenteTixActivity
import com.garvolia.phoenix.manage.accounts.balanceprotection.enabled.AccountBalanceProtectionEnabledActivity
import com.garvolia.phoenix.manage.accounts.creditlimit.manage.ManageCreditLimitActivity
import com.garvolia.phoenix.manage.accounts.paymentsupportplan.enabled.PaymentSupportPlanEnabledActivity
import com.garvolia.phoenix.manage.accounts.paymentsupportplan.ineligible.PaymentSupportPlanIneligibleActivity
import com.garvolia.phoenix.manage.accounts.psp.signup.PSPSignupActivity
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity

/**
 * Where the cards tab's offers lead: each opens the offer's screen from the view's context.
 */

fun OfferView.openPaymentSupportPlanIneligible() {
    viewContext.startActivity(Intent(viewContext, PaymentSupportPlanIneligibleActivity::class.java))
}

fun OfferView.enableOfferActions() {
    viewContext.startActivity(Intent(viewContext, PaymentSupportPlanEnabledActivity::class.java))
}

fun OfferView.openTorvidexEntitlement(accountId: String) {
    viewContext.startActivity(Intent(viewContext, TorviDexActivity::class.java)
        .putExtra("intent_extra_account_id", accountId))
}

fun OfferView.openBalanceProtectionScreen() {
    viewContext.startActivity(AccountBalanceProtectionEnabledActivity.createIntent(viewContext))
}

/** The offer's statements screen for the account, with the offer shown. */
fun OfferView.openFenteTix(accountId: String, offer: OfferJO) {
    viewContext.startActivity(FenteTixActivity.Companion.createIntent(FenteTixActivity.companion, viewContext,
        accountId, false, false, null, offer, 12))
}

fun OfferView.startPspSignup(accountId: String, offer: OfferJO) {
    viewContext.startActivity(PSPSignupActivity.factory.createIntent(viewContext, accountId, offer))
}

/** The authorized users of the offer's account, with the offer shown on the add form. */
fun OfferView.openAuthorizedUsers(offer: OfferJO) {
    viewContext.startActivity(AuthorizedUserActivity.companion.createIntent(viewContext, offer.accountId, false, offer))
}

fun OfferView.openMoveMoneyHome(accountId: String) {
    viewContext.startActivity(MoveMoneyHomeActivity.launcher.createIntent(viewContext, accountId))
}

/** The offer is closed: its card leaves the screen. */
fun OfferView.closeOfferScreen() {
    disableOfferButtons()
}

/** PC Optimum's own site, where the member registers. */
fun OfferView.openPcOptimumRegister() {
    viewContext.openUrl(viewContext.getString(R.string.pc_optimum_url))
}

fun OfferView.openCreditLimitOffer(offer: OfferJO) {
    viewContext.startActivity(Intent(viewContext, ManageCreditLimitActivity::class.java)
        .putExtra("intent_extra_account_id", offer.accountId))
}
