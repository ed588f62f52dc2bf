/*
 * Runs the account-linking screen: two cards start either a native PcId sign-in or registration
 * activity or a web page, and the presenter then picks an outcome screen. Each outcome method
 * packs a SingleCtaAcknowledgeData into a SingleCtaAcknowledgeActivity launch, using its own
 * request code. onActivityResult first logs an analytics action for that code, then either passes
 * PcId tokens back to the presenter or restarts MainActivity on the home or offers tab.
 * presenter.calledFrom is set in onCreate from the "startFlow" extra, and it drives the button
 * labels, resultOk and the routing.
 */
package com.garvolia.phoenix.pcooffers.link

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ca.pcfinancial.bank.R
import app.ui.pages.AcknowledgeAction
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity
import com.garvolia.phoenix.main.MainActivity
import com.garvolia.phoenix.manage.addaccount.itemview.AddAccountItemView
import app.ui.common.NavigationTab as MainTab
import mvp.MvpPresenter
import clicklisteners.FaqClickListener
import app.ui.pages.SingleCtaAcknowledgeData
import utils.HtmlUtils
import uiutils.ToolbarUtils
import app.common.ui.view.ViewUtils
import linking.LinkingBaseActivity
import linking.LinkingPresenter
import linking.LinkingView
import v4.IntentUtils
import addaccount.AddAccountItemData
import app.analytics.AnalyticsAction
import app.analytics.AnalyticsState as AnalyticsPage
import pcid.LastIntentType

/**
 * Activity used for "Link you PC Optimum Account" flow.
 */

class PcoOfferLinkActivity : LinkingBaseActivity(), LinkingView {
    /**
     * Read in onCreate and in almost every view method, so it must be assigned before onCreate
     * reaches its last line; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: LinkingPresenter

    //region Interaction methods
    override fun getLayoutResId(): Int {
        return R.layout.activity_link_account
    }

    /**
     * Hands the same presenter instance to the base class, so the base's MVP handling and this
     * activity share one presenter and one calledFrom value.
     */
    override fun getMvpPresenter(): MvpPresenter {
        return presenter
    }

    /**
     * Enter and exit animation resources go to the base activity: the screen slides in from the
     * left and out to the right.
     */
    override fun getEnterAnimResId(): Int {
        return R.anim.slide_in_left
    }

    override fun getExitAnimResId(): Int {
        return R.anim.slide_out_right
    }

    /**
     * The findViewById calls below depend on the layout from getLayoutResId being in place once
     * super.onCreate returns, so super must stay first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        ToolbarUtils.setup(this, R.string.pco_account_unlinked_link_pco_title, R.drawable.ic_back_pcfred)

        // Linking description text
        findViewById<TextView>(R.id.linkPcoDescription).text = HtmlUtils.fromHtml(resources.getString(R.string.pco_account_unlinked_link_body))

        findViewById<TextView>(R.id.linkAccountFaqCta).setOnClickListener(FaqClickListener(this))

        // The launching intent must carry a LinkingCalledFrom under "startFlow"; without it, the
        // cast of null to this non-null type throws. The value is kept on the presenter rather
        // than here, so the presenter and every outcome method read the same value.
        val calledFrom = intent?.extras?.get("startFlow") as LinkingCalledFrom
        presenter.calledFrom = calledFrom
    }

    /**
     * The toolbar's home arrow is handled as a back press, so both paths leave the screen the same
     * way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Two when blocks run one after the other: the first only logs analytics and the second only
     * navigates. One request code can hit both, e.g. 146 logs the P3 success CTA and then routes
     * to home or offers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            146 -> presenter.analytics.trackAction(AnalyticsAction.PCO_OFFERS_LINK_CREATE_ACCOUNT_SUCCESS_CTA)
            136 -> presenter.analytics.trackAction(AnalyticsAction.PCO_OFFERS_LINK_DELAY_F_GO_TO_DASHBOARD_CTA)
            143 -> presenter.analytics.trackAction(AnalyticsAction.PCO_OFFERS_LINK_CREATE_ACOUNT_ERROR_B2_CTA)
            140 -> presenter.analytics.trackAction(AnalyticsAction.PCO_OFFERS_LINK_DELAY_G_GO_TO_DASHBOARD_CTA)
            141 -> presenter.analytics.trackAction(AnalyticsAction.PCO_OFFERS_ERROR_C_OK_CTA)
            138 -> presenter.analytics.trackAction(AnalyticsAction.PCO_OFFERS_LINK_DELAY_E_OK_CTA)
            139 -> presenter.analytics.trackAction(AnalyticsAction.PCO_OFFERS_LINK_SUCCESS_OFFERS_CTA)
        }

        when (requestCode) {
            // 137 comes back from startPcIdSignIn. Only RESULT_OK does anything; any other result
            // leaves the screen as it is. Missing extras become empty strings. A lastIntent of
            // REGISTER goes to onRegisterResult, and any other value, null included, goes to
            // onLoginResult.
            137 -> if (resultCode == Activity.RESULT_OK) {
                showLoading()
                val pcToken = data?.getStringExtra("pcToken") ?: ""
                val userId = data?.getStringExtra("pcId") ?: ""
                val lastIntent = data?.extras?.get("lastIntent") as LastIntentType?
                if (lastIntent == LastIntentType.REGISTER) presenter.onRegisterResult(pcToken, userId) else presenter.onLoginResult(pcToken, userId, false)
            }

            // 144 comes back from startPcIdCreateAccount, where the default is the reverse of 137:
            // only LOGIN goes to onLoginResult, and REGISTER, null or anything else goes to
            // onRegisterResult. The user may have switched flows inside PcId, which is why
            // lastIntent is checked at all.
            144 -> if (resultCode == Activity.RESULT_OK) {
                showLoading()
                val pcToken = data?.getStringExtra("pcToken") ?: ""
                val userId = data?.getStringExtra("pcId") ?: ""
                val lastIntent = data?.extras?.get("lastIntent") as LastIntentType?
                if (lastIntent == LastIntentType.LOGIN) presenter.onLoginResult(pcToken, userId, false) else presenter.onRegisterResult(pcToken, userId)
            }
            // 135 comes from showSuccess and 139 from showErrorA. A cancelled result or a
            // DASHBOARD start goes home, and anything else opens the offers tab. Example:
            // calledFrom ONBOARDING with RESULT_OK goes to goToPcoOffers, while the same result
            // with DASHBOARD goes to goToHome.
            135,
            139 -> {
                if (resultCode == Activity.RESULT_CANCELED || presenter.calledFrom == LinkingCalledFrom.DASHBOARD) {
                    goToHome()
                } else {
                    goToPcoOffers()
                }
            }

            // 146 comes from showSuccessP3 and uses the same home-or-offers rule as 135 and 139.
            146 -> {
                if (resultCode == Activity.RESULT_CANCELED || presenter.calledFrom == LinkingCalledFrom.DASHBOARD) {
                    goToHome()
                } else {
                    goToPcoOffers()
                }
            }

            // These codes belong to the delay, pending-approval and B to H error screens. They go
            // home whatever the resultCode or calledFrom, and request codes not listed fall
            // through to the base class.
            136,
            138,
            140,
            141,
            142,
            143,
            145,
            147 ->
                goToHome()

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
    //endregion

    //region View methods
    override fun openLinkUrl() {
        // Web fallback for the sign-in card, used when presenter.featureFlags.pcIdSignInEnabled is
        // false.
        HtmlUtils.openUrl(this, resources.getString(R.string.pco_unlinked_link_url))
    }

    override fun openHowToUrl() {
        // Opens the how-to page URL from resources; it is part of the LinkingView contract.
        HtmlUtils.openUrl(this, resources.getString(R.string.pco_unlinked_how_to_url))
    }

    override fun openRegisterUrl() {
        // Web fallback for the create-account card, used when pcIdRegisterEnabled is false.
        HtmlUtils.openUrl(this, resources.getString(R.string.pco_unlinked_register_url))
    }

    /**
     * Called only from the 137 and 144 branches, before the token is handed to the presenter. Back
     * is disabled so the user can't leave mid-request, and only hideLoading turns it back on, so
     * every path after this must end in hideLoading or in leaving the screen.
     */
    fun showLoading() {
        toolbarController?.disableBack()
        presenter.analytics.trackPage(AnalyticsPage.PCO_OFFERS_LINK_LOADING_SCREEN)
        ViewUtils.show(findViewById<ConstraintLayout>(R.id.linkAccountLoading))
    }

    /**
     * Unlike showLoading, this only changes the overlay text and shows it; it neither disables
     * back nor logs a page view.
     */
    override fun showLinkingLoading() {
        findViewById<TextView>(R.id.linkPcoText).text =  getString(R.string.pco_linking_loading)
        ViewUtils.show(findViewById<ConstraintLayout>(R.id.linkAccountLoading))
    }

    override fun showRegistrationLoading() {
        findViewById<TextView>(R.id.linkPcoText).text =  getString(R.string.pco_linking_registration_loading)
        ViewUtils.show(findViewById<ConstraintLayout>(R.id.linkAccountLoading))
    }

    /**
     * Counterpart of showLoading: it hides the overlay and turns the toolbar back button on again.
     */
    override fun hideLoading() {
        ViewUtils.hide(findViewById<ConstraintLayout>(R.id.linkAccountLoading))
        toolbarController?.enableBack()
    }

    /**
     * Any non-DASHBOARD start gets the success CTA label, and DASHBOARD gets the shared dashboard
     * label. resultOk is true only for DASHBOARD. The result comes back under 135 and is routed by
     * the 135/139 branch.
     */
    override fun showSuccess() {
        val buttonText = if (presenter.calledFrom != LinkingCalledFrom.DASHBOARD ) R.string.pco_linking_success_button_cta
        else R.string.pco_linking_dashboard_err_cta
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_success_title,
                imageRes = R.raw.pcoloading,
                headerRes = R.string.pco_linking_success_header,
                bodyRes = R.string.pco_linking_success_body,
                buttonRes = buttonText,
                buttonAction =AcknowledgeAction.FINISH_WITH_SUCCESS,
                resultOk = presenter.calledFrom == LinkingCalledFrom.DASHBOARD)
        // Every outcome method uses this same intent pattern and extra key. Only the request code
        // differs, and it alone picks the branches in onActivityResult.
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 135)
    }

    /**
     * The button label is fixed here, whatever calledFrom is, and an info link is added. Under 146
     * the result is both logged as the create-account success CTA and routed to home or offers.
     */
    override fun showSuccessP3() {
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_success_p3_title,
                imageRes = R.raw.pcoloading,
                headerRes = R.string.pco_linking_success_p3_header,
                bodyRes = R.string.pco_linking_success_p3_body,
                buttonRes = R.string.pco_linking_success_p3_cta,
                infoRes = R.string.pc_optimum_url,
                infoLabelRes = R.string.pco_linking_success_p3_pco_link,
                infoUrlRes = R.string.pc_optimum_url,
                resultOk = presenter.calledFrom == LinkingCalledFrom.DASHBOARD,
                buttonAction = AcknowledgeAction.FINISH_WITH_SUCCESS)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 146)
    }

    /**
     * Shares request code 136 with showDelayAlreadySubmitted, and the two differ only in body
     * text, so both log the same delay action and always go home.
     */
    override fun showDelayPending() {
        val buttonText = if ( presenter.calledFrom != LinkingCalledFrom.DASHBOARD) R.string.pco_linking_delay_button_cta
        else R.string.pco_linking_dashboard_err_cta
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_delay_title,
                imageRes = R.raw.approved,
                headerRes = R.string.pco_linking_delay_header,
                iconRes = R.drawable.ic_pco_link_wait,
                bodyRes = R.string.pco_linking_delay_body_pending,
                buttonRes = buttonText,
                buttonAction = AcknowledgeAction.FINISH)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 136)
    }

    /**
     * Same screen as showDelayPending except for the body text, so any change to its layout or
     * routing should be made in both.
     */
    override fun showDelayAlreadySubmitted() {
        val buttonText = if ( presenter.calledFrom != LinkingCalledFrom.DASHBOARD) R.string.pco_linking_delay_button_cta
        else R.string.pco_linking_dashboard_err_cta
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_delay_title,
                imageRes = R.raw.approved,
                headerRes = R.string.pco_linking_delay_header,
                iconRes = R.drawable.ic_pco_link_wait,
                bodyRes = R.string.pco_linking_delay_body_already_submitted,
                buttonRes = buttonText,
                buttonAction = AcknowledgeAction.FINISH)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 136)
    }

    /**
     * Its label does not change with calledFrom, and it sets no resultOk. Code 147 has no
     * analytics entry and always goes home.
     */
    override fun showPendingApproval() {
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_err_i_title,
                imageRes = R.raw.approved,
                headerRes = R.string.pco_linking_err_i_header,
                iconRes = R.drawable.ic_pco_link_wait,
                bodyRes = R.string.pco_linking_err_i_body,
                buttonRes = R.string.pco_linking_err_i_cta,
                infoRes = R.string.pco_login_url,
                infoLabelRes = R.string.pco_linking_err_i_pco_link,
                infoUrlRes = R.string.pco_login_url,
                buttonAction = AcknowledgeAction.FINISH)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 147)
    }

    /**
     * Unlike the other errors, this one uses FINISH_WITH_SUCCESS and code 139. That routes it like
     * a success (home for a cancel or DASHBOARD, offers otherwise) and logs it with the
     * success-offers action.
     */
    override fun showErrorA() {
        val buttonText = if (presenter.calledFrom != LinkingCalledFrom.DASHBOARD ) R.string.pco_linking_err_a_cta
        else R.string.pco_linking_dashboard_err_cta
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_err_a_title,
                imageRes = R.raw.alert,
                headerRes = R.string.pco_linking_err_a_header,
                bodyRes = R.string.pco_linking_err_a_body,
                buttonRes = buttonText,
                buttonAction = AcknowledgeAction.FINISH_WITH_SUCCESS)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 139)
    }

    /**
     * The body is one string: the reason text, a "<br>" tag, then the support text with errorCode
     * put in by HtmlUtils.format. toString drops any spans, so textRes2 gets a plain String with
     * HTML tags. Title and header are B's own, but bodyRes and buttonRes reuse the D strings.
     */
    override fun showErrorB(errorCode: String) {
        val body = SpannableStringBuilder()
                .append(getString(R.string.pco_linking_err_b_body_reason))
                .append("<br>")
                .append(HtmlUtils.format(getString(R.string.pco_linking_err_b_body_support), errorCode)).toString()

        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_err_b_title,
                imageRes = R.raw.failed,
                headerRes = R.string.pco_linking_err_b_header,
                bodyRes = R.string.pco_linking_err_d_body,
                buttonRes = R.string.pco_linking_err_d_cta,
                buttonAction = AcknowledgeAction.FINISH,
                visibility = false,
                iconRes = R.drawable.ic_result_error,
                textRes2 = body,
                bodyNumberRes = R.string.pco_linking_err_b_body_num)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 143)
    }

    /**
     * Built the same way as showErrorB with the B2 strings. It shares request code 143, so both B
     * and B2 are logged with the B2 create-account error action and always go home.
     */
    override fun showErrorB2(errorCode: String) {
        val body = SpannableStringBuilder()
                .append(getString(R.string.pco_linking_err_b2_body_reason))
                .append("<br>")
                .append(HtmlUtils.format(getString(R.string.pco_linking_err_b2_body_support), errorCode)).toString()

        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_err_b2_title,
                imageRes = R.raw.failed,
                headerRes = R.string.pco_linking_err_b2_header,
                bodyRes = R.string.pco_linking_err_d_body,
                buttonRes = R.string.pco_linking_err_d_cta,
                buttonAction = AcknowledgeAction.FINISH,
                visibility = false,
                iconRes = R.drawable.ic_result_error,
                textRes2 = body,
                bodyNumberRes = R.string.pco_linking_err_b2_body_num)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 143)
    }

    /**
     * Adds the household FAQ URL as the info link, returns under 141 (logged as the error C OK
     * action) and always goes home.
     */
    override fun showErrorC() {
        val buttonText = if (presenter.calledFrom != LinkingCalledFrom.DASHBOARD) R.string.pco_linking_err_c_cta
        else R.string.pco_linking_dashboard_err_cta
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_err_c_title,
                imageRes = R.raw.failed,
                headerRes = R.string.pco_linking_err_c_header,
                bodyRes = R.string.pco_linking_err_c_body,
                buttonRes = buttonText,
                infoRes = R.string.household_faq_url,
                infoLabelRes = R.string.pco_linking_err_c_pco_link,
                infoUrlRes = R.string.household_faq_url,
                buttonAction = AcknowledgeAction.FINISH)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 141)
    }

    /**
     * Code 142 is shared with showErrorD2, has no analytics entry and always goes home.
     */
    override fun showErrorD() {
        val buttonText = if (presenter.calledFrom != LinkingCalledFrom.DASHBOARD) R.string.pco_linking_err_d_cta
        else R.string.pco_linking_dashboard_err_cta
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_err_d_title,
                imageRes = R.raw.failed,
                headerRes = R.string.pco_linking_err_d_header,
                bodyRes = R.string.pco_linking_err_d_body,
                buttonRes = buttonText,
                buttonAction = AcknowledgeAction.FINISH)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 142)
    }

    /**
     * Uses the same CTA strings as showErrorD but its own title, header and body, and adds the
     * login URL as an info link.
     */
    override fun showErrorD2() {
        val buttonText = if (presenter.calledFrom != LinkingCalledFrom.DASHBOARD) R.string.pco_linking_err_d_cta
        else R.string.pco_linking_dashboard_err_cta
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_err_d2_title,
                imageRes = R.raw.failed,
                headerRes = R.string.pco_linking_err_d2_header,
                bodyRes = R.string.pco_linking_err_d2_body,
                buttonRes = buttonText,
                buttonAction = AcknowledgeAction.FINISH,
                infoRes = R.string.pco_login_url,
                infoLabelRes = R.string.pco_linking_err_d2_pco_link,
                infoUrlRes = R.string.pco_login_url)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 142)
    }

    /**
     * Returns under 138, so it is logged with the delay E OK action even though it is an error
     * screen, and then it goes home.
     */
    override fun showErrorE() {
        val buttonText = if (presenter.calledFrom != LinkingCalledFrom.DASHBOARD) R.string.pco_linking_err_e_cta
        else R.string.pco_linking_dashboard_err_cta
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_err_e_title,
                imageRes = R.raw.failed,
                headerRes = R.string.pco_linking_err_e_header,
                bodyRes = R.string.pco_linking_err_e_body,
                buttonRes = buttonText,
                buttonAction = AcknowledgeAction.FINISH,
                infoRes = R.string.pco_login_url,
                infoLabelRes = R.string.pco_linking_err_e_pco_link,
                infoUrlRes = R.string.pco_login_url)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 138)
    }

    /**
     * The button label is fixed, and the info link points to the register URL that openRegisterUrl
     * also uses. Code 145 has no analytics entry and always goes home.
     */
    override fun showErrorH() {
        val data = SingleCtaAcknowledgeData(
                titleRes = R.string.pco_linking_err_h_title,
                imageRes = R.raw.failed,
                headerRes = R.string.pco_linking_err_h_header,
                bodyRes = R.string.pco_linking_err_h_body,
                buttonRes = R.string.pco_linking_err_h_cta,
                buttonAction = AcknowledgeAction.FINISH,
                infoRes = R.string.pco_unlinked_register_url,
                infoLabelRes = R.string.pco_linking_err_h_pco_link,
                infoUrlRes = R.string.pco_unlinked_register_url)
        val intent = Intent(this, SingleCtaAcknowledgeActivity::class.java)
        intent.putExtra("intent_extra_key_data", data)
        startActivityForResult(intent, 145)
    }

    /**
     * IS_SIGN_IN_FLOW=true and request code 137 belong together: the 137 branch treats any
     * lastIntent other than REGISTER as a login.
     */
    override fun startPcIdSignIn() {
        val intent = Intent(this, PcIdActivity::class.java)
        intent.putExtra("IS_SIGN_IN_FLOW", true)
        startActivityForResult(intent, 137)
    }
    /**
     * IS_SIGN_IN_FLOW=false and request code 144 belong together: the 144 branch treats any
     * lastIntent other than LOGIN as a registration.
     */
    override fun startPcIdCreateAccount() {
        val intent = Intent(this, PcIdActivity::class.java)
        intent.putExtra("IS_SIGN_IN_FLOW", false)
        startActivityForResult(intent, 144)
    }

    /**
     * hasAccount picks the alternate body text and is passed negated as the fifth argument. The
     * card is rebuilt and gets a new listener on each call.
     */
    override fun bindExistingAccountCard(hasAccount: Boolean) {
        val itemData = AddAccountItemData(
                null,
                R.string.pco_account_unlinked_card1_subheader,
                if (hasAccount) R.string.pco_account_unlinked_card1_body_p2
                else R.string.pco_account_unlinked_card1_body,
                R.string.pco_account_unlinked_card1_cta,
                !hasAccount,
                false,
                false)

        findViewById<AddAccountItemView>(R.id.existingDigitalAccount).apply {
            setData(itemData)
            setListener(object : AddAccountItemView.Listener {
                override fun onSecondaryClicked() {
                    // Do nothing
                }

                // The CTA goes through presenter.getView() rather than this, so nothing happens if
                // the presenter has no view attached; the analytics action is logged either way.
                override fun onCtaClicked() {
                    presenter.analytics.trackAction(AnalyticsAction.PCO_OFFERS_LINK_SIGNIN_CTA)
                    // Sign in natively when enabled, otherwise open the web link page
                    if (presenter.featureFlags.pcIdSignInEnabled) {
                        presenter.getView()?.startPcIdSignIn()
                    } else {
                        presenter.getView()?.openLinkUrl()
                    }
                }
            })
        }
    }

    /**
     * Mirrors bindExistingAccountCard with the card-two strings and the createDigitalAccount view.
     */
    override fun bindCreateAccountCard(hasAccount: Boolean) {
        val itemData = AddAccountItemData(
                null,
                R.string.pco_account_unlinked_card2_subheader,
                if (hasAccount) R.string.pco_account_unlinked_card2_body_p3
                else R.string.pco_account_unlinked_card2_body,
                R.string.pco_account_unlinked_card2_cta,
                !hasAccount,
                false,
                false)

        findViewById<AddAccountItemView>(R.id.createDigitalAccount).apply {
            setData(itemData)
            setListener(object : AddAccountItemView.Listener {
                override fun onSecondaryClicked() {
                    // Do nothing
                }

                // The CTA is logged first, then routed either to native registration under code
                // 144 or to the web register page, based on pcIdRegisterEnabled.
                override fun onCtaClicked() {
                    presenter.analytics.trackAction(AnalyticsAction.PCO_OFFERS_LINK_CREATE_ACCOUNT_CTA)
                    // Register natively when enabled, otherwise open the web register page
                    if (presenter.featureFlags.pcIdRegisterEnabled) {
                        presenter.getView()?.startPcIdCreateAccount()
                    } else {
                        presenter.getView()?.openRegisterUrl()
                    }
                }
            })
        }
    }

    companion object {
        /**
         * In this class only DASHBOARD is ever checked, so ONBOARDING and PCO_OFFERS get the same
         * labels and routing.
         */
        enum class LinkingCalledFrom {
            DASHBOARD, ONBOARDING, PCO_OFFERS
        }
    }

    /**
     * finish is called before the start, and NEW_TASK with CLEAR_TASK clears the task, so back
     * cannot return to this flow. The extras reset the travel, deep-link and full-screen-offer
     * state and pick the HOME tab.
     */
    fun goToHome() {
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("intent_launch_travel_detected", false)
        intent.putExtra("deep link key", null as String?)
        intent.putExtra("IGNORE_FULL_SCREEN_OFFER_INTENT_KEY", false)
        intent.putExtra("SWITCH_TAB_INTENT_KEY", MainTab.HOME)
        IntentUtils.setLaunchFlags(intent)
        startActivity(intent)
    }

    /**
     * Same as goToHome except that SWITCH_TAB_INTENT_KEY picks the PCO_OFFERS tab, so changes to
     * the shared extras must be made in both.
     */
    fun goToPcoOffers() {
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("intent_launch_travel_detected", false)
        intent.putExtra("deep link key", null as String?)
        intent.putExtra("IGNORE_FULL_SCREEN_OFFER_INTENT_KEY", false)
        intent.putExtra("SWITCH_TAB_INTENT_KEY", MainTab.PCO_OFFERS)
        IntentUtils.setLaunchFlags(intent)
        startActivity(intent)
    }
    //endregion
}
