/*
 * Routes an incoming deep link to the right app screen. A link arrives in one of two forms: as a
 * raw URI in the intent data, or as a DeeplinkJO constant name plus an optional external URL that
 * createIntent stores in extras. onPostCreate checks which form is present, wraps it in a
 * DeeplinkUrlAction or a DeeplinkJoAction, and hands that to the injected DeeplinkPresenter. The
 * DeeplinkView overrides below are the possible outcomes of that routing: each one starts a single
 * destination activity, opens a URL, shows the error dialog or finishes this activity.
 */
package com.garvolia.phoenix.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.DeeplinkJO
import com.garvolia.phoenix.billpayment.home.BillPaymentHomeActivity
import com.garvolia.phoenix.fundaccount.FundAccountMainActivity
import com.garvolia.phoenix.goals.create.CreateGoalActivity
import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity
import com.garvolia.phoenix.interac.TorviDexActivity
import app.torvidex.TransferType as InteracFlow
import com.garvolia.phoenix.interac.SelectContactActivity
import com.garvolia.phoenix.main.MainActivity
import com.garvolia.phoenix.more.support.UserSupportActivity
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity
import com.garvolia.phoenix.notifications.NotificationsActivity
import com.garvolia.phoenix.profile.ProfileSettingsActivity
import com.garvolia.phoenix.profile.manage.devices.ManageTrustedDevicesActivity
import com.garvolia.phoenix.profile.referral.ReferAFriendActivity
import com.garvolia.phoenix.profile.travel.TravelNotificationActivity
import com.garvolia.phoenix.scheduledpending.ScheduledPendingActivity
import com.garvolia.phoenix.splash.SplashActivity
import app.ui.common.NavigationTab as MainTab
import dialogaction.ContextDialogBuilder
import mvpbase.PresenterAction
import deeplinkmvp.DeeplinkJoAction
import deeplinkmvp.DeeplinkPresenter
import deeplinkmvp.DeeplinkUrlAction
import deeplinkmvp.DeeplinkView
import deeplinkmvp.MvpActivity
import dialoghelper.Dialogs
import app.util2.openUrl as openLink
import v4.IntentUtils
import java.io.Serializable
import javax.inject.Inject

class DeeplinkActivity : MvpActivity(), DeeplinkView {

    companion object {

        /**
         * Extra keys shared by createIntent and onPostCreate. The deep link is stored as the
         * enum's name string, not the enum itself, so onPostCreate has to match it back to a
         * constant by name.
         */
        private const val EXTRA_DEEP_LINK = "DEEP_LINK_INFO"
        private const val EXTERNAL_URL = "EXTERNAL_URL"

        /**
         * Whether EXTRA_DEEP_LINK is present decides which branch onPostCreate takes. An intent
         * built here always takes the enum branch; externalUrl may be null and is stored as given.
         */
        fun createIntent(context: Context, deepLink: DeeplinkJO, externalUrl: String?): Intent {
            return Intent(context, DeeplinkActivity::class.java).apply {
                putExtra(EXTRA_DEEP_LINK, deepLink.name)
                putExtra(EXTERNAL_URL, externalUrl)
            }
        }
    }

    /**
     * The presenter is injected into this lateinit property, so reading it through getPresenter
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deeplinkPresenter: DeeplinkPresenter

    override val layoutId = R.layout.activity_deeplink

    override fun getPresenter() = deeplinkPresenter

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val data = intent.data

        val deepLinkInfo = intent.extras?.getString(EXTRA_DEEP_LINK)

        // The branch is chosen by the stored name alone. If there is no EXTRA_DEEP_LINK string,
        // the intent's URI is routed instead.
        when (deepLinkInfo) {
            null -> {
                // This cast throws ClassCastException if the MVP delegate holds a presenter of a
                // different type.
                val presenter = mvpDelegate.presenter as DeeplinkPresenter
                // dataString is null when the intent carries no URI, and that null is passed on to
                // DeeplinkUrlAction along with 0.
                val dataString = data?.toString()
                presenter.execute(PresenterAction(presenter, DeeplinkUrlAction(dataString, 0)))
            }
            else -> {
                val presenter = mvpDelegate.presenter as DeeplinkPresenter
                // If the stored name matches no DeeplinkJO constant, the activity closes.
                val deeplinkJO = DeeplinkJO.values().firstOrNull { it.name == deepLinkInfo }
                        ?: run { close(); return }
                // Null when createIntent was given a null externalUrl, or when the extra is
                // absent.
                val externalUrl = intent.extras?.getString(EXTERNAL_URL)
                presenter.execute(PresenterAction(presenter, DeeplinkJoAction(presenter, deeplinkJO, externalUrl)))
            }
        }
    }

    override fun close() {
        finish()
    }

    override fun openCreateGoal() {
        val intent = Intent(this, CreateGoalActivity::class.java)
        IntentUtils.prepare(intent)
        startActivity(intent)
    }

    override fun openReferAFriend() {
        val intent = Intent(this, ReferAFriendActivity::class.java)
        IntentUtils.prepare(intent)
        startActivity(intent)
    }

    override fun openUserSupport() {
        val intent = Intent(this, UserSupportActivity::class.java)
        intent.putExtra("start_with_messaging_tab", false)
        IntentUtils.prepare(intent)
        startActivity(intent)
    }

    override fun openGoalsOverview() {
        val intent = Intent(this, GoalsOverviewActivity::class.java)
        IntentUtils.prepare(intent)
        startActivity(intent)
    }

    override fun openHome() {
        val tab = MainTab.HOME
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the task before MainActivity starts.
        // MainActivity ends up alone on the stack and this activity is gone too.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("intent_launch_travel_detected", false)
        // Casting null to String? picks the String overload of putExtra. A bare null would be an
        // ambiguous call.
        intent.putExtra("deep link key", null as String?)
        intent.putExtra("IGNORE_FULL_SCREEN_OFFER_INTENT_KEY", false)
        intent.putExtra("SWITCH_TAB_INTENT_KEY", tab)
        IntentUtils.prepare(intent)
        startActivity(intent)
    }

    /**
     * Unlike most destinations, this one skips IntentUtils.prepare. CLEAR_TOP finishes any
     * activities above an existing FundAccountMainActivity in the task.
     */
    override fun openFundAccount() {
        val intent = Intent(this, FundAccountMainActivity::class.java)
        intent.putExtra("ACCOUNT_DATA_BUNDLE_KEY", null as Parcelable?)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun openMoveMoney() {
        val intent = Intent(this, MoveMoneyHomeActivity::class.java)
        intent.putExtra("intent_extra_account_id", null as String?)
        intent.putExtra("INTENT_KEY_FLOW", 0)
        IntentUtils.prepare(intent)
        startActivity(intent)
    }

    /**
     * The result comes back to this activity under the requestCode the caller passed in.
     */
    override fun openTrustedDevices(requestCode: Int) {
        startActivityForResult(Intent(this, ManageTrustedDevicesActivity::class.java), requestCode)
    }

    /**
     * infoString is forwarded as is to MainActivity.createIntent.
     */
    override fun openMain(infoString: String) {
        val intent = MainActivity.createIntent(this, infoString)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun openSplash(infoString: String) {
        val splashIntent = Intent(this, SplashActivity::class.java)
        // The splash screen receives this activity's original URI, so it sees the same link that
        // started this activity.
        splashIntent.data = intent.data
        startActivity(splashIntent)
    }

    override fun openMessaging() {
        val intent = Intent(this, UserSupportActivity::class.java)
        // This opens the same activity as openUserSupport; only this flag differs, true here and
        // false there.
        intent.putExtra("start_with_messaging_tab", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun openScheduledPending() {
        val intent = Intent(this, ScheduledPendingActivity::class.java)
        intent.putExtra("intent_extra_account_id", null as String?)
        intent.putExtra("PENDING_TAB_SELECTED", null as Serializable?)
        IntentUtils.prepare(intent)
        startActivity(intent)
    }

    override fun openSelectContact(flow: InteracFlow) {
        val intent = Intent(this, SelectContactActivity::class.java)
        // The flow is passed through under INTERAC_FLOW_BUNDLE_KEY, with no destination account id
        // set.
        intent.putExtra("INTERAC_FLOW_BUNDLE_KEY", flow)
        intent.putExtra("TO_ACCOUNT_ID_BUNDLE_KEY", null as String?)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun openNotifications() {
        startActivity(Intent(this, NotificationsActivity::class.java))
    }

    override fun openUrl(url: String) {
        // The import alias is required. Inside this override, an unqualified openUrl(url) would
        // resolve to this member itself and recurse.
        openLink(url)
    }

    override fun openProfileSettings() {
        startActivity(Intent(this, ProfileSettingsActivity::class.java))
    }

    override fun openTravelNotification() {
        val intent = Intent(this, TravelNotificationActivity::class.java)
        intent.putExtra("intent_launch_travel_detected", false)
        startActivity(intent)
    }

    override fun showErrorDialog() {
        val header = getString(R.string.er_89_01_001_header)
        // The message starts with the header text, followed directly by the body, a space and the
        // rn string. For example, header "H", body "B" and rn "R" give the message "HB R".
        Dialogs.showDialog(
                this,
                header,
                StringBuilder(header)
                        .append(getString(R.string.er_89_01_001_body)).append(" ").append(getString(R.string.er_89_01_001_rn)).toString(),
                getString(R.string.er_89_01_001_cta).toString(),
                ContextDialogBuilder(this),
                false
        )
    }

    override fun openBillPayment() {
        val intent = Intent(this, BillPaymentHomeActivity::class.java)
        intent.putExtra("intent_extra_account_id", null as String?)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun openTorviDex() {
        val intent = Intent(this, TorviDexActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
