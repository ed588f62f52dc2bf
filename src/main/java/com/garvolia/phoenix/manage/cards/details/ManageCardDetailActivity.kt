/*
 * Runs the management screen for one payment card, passing the user's taps to a
 * CardWalletPresenter, which calls back through the WalletView methods to show or hide views, open
 * other screens and run the Google Pay push. The card arrives as an intent extra in onPostCreate
 * and is stored on the presenter, and the click handlers set in onCreate read presenter.card from
 * there. App.appState is shared state: onCreate builds it when it is null, createPresenter casts
 * it to get the presenter, and finish clears it. The Google Pay path goes from the Google Pay tap
 * to the risk check, then determinePaymentFlow posts the token request, showWalletToken checks the
 * token's status, and showWalletPayment pushes the card, whose answer comes back in
 * onActivityResult.
 */
package com.garvolia.phoenix.manage.cards.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.analytics.AnalyticsAction
import app.analytics.AnalyticsState
import app.analytics.ProductAndAccountAnalyticsData
import app.analytics.ScreenAppearAnalyticsData
import app.addaccount.contract.AddAccountFactory
import app.card.submit.CardWalletPresenter
import app.card.submit.WalletFetchConsumer
import app.card.submit.WalletTokensConsumer
import app.card.submit.WalletView
import app.card.submit.model.NotificationListView
import app.cards.lostdamaged.LostOrDamagedSelectionSheet as AuthChequingTransactionDetail
import app.common.ui.DialogHelper
import app.dashboard.model.EntitlementActionType
import app.dashboard.model.showSnackbar
import app.di.markers.AppComponent
import app.di.markers.Marker
import app.errorstate.ErrorStates.ErrorState
import app.errorstate.ErrorStates
import app.presenter.BaseActivity
import app.util2.getDisplayName2
import app.util2.getProductAccountAnalyticsData
import app.util2.isBlocked
import app.util2.replaceBraces
import app.util2.setupActionBar
import app.util2.toReducedCardInfo
import app.util2.trackActionWithDefaults
import app.util2.trackStateWithDefaults
import ca.pcfinancial.bank.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.CardJO
import com.garvolia.phoenix.api.swagger.models.WalletJO
import com.garvolia.phoenix.manage.accounts.accountmanagement.chequing.ChequingAccountManagementActivity
import com.garvolia.phoenix.manage.accounts.accountmanagement.credit.CreditAccountManagementActivity
import com.garvolia.phoenix.manage.cards.details.confirmcvc.ConfirmExpiryCvcActivity
import com.garvolia.phoenix.manage.cards.details.freeze.FreezeUnfreezeActivity
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.HeaderBodyCtaView
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import unnamed.LostOrDamagedCardAction

class ManageCardDetailActivity : BaseActivity<WalletView, CardWalletPresenter>(), WalletView,
                                 GoogleApiClient.OnConnectionFailedListener {

    /**
     * Created on first use in determinePaymentFlow; showWalletToken and showWalletPayment
     * dereference it with !!, so they need determinePaymentFlow to have run first.
     */
    var googleApiClient: GoogleApiClient? = null

    /**
     * Opens the shared error screen, passing the analytics data and previous state through
     * unchanged.
     */
    override fun onError(errorState: ErrorState, screenViewAnalytics: ScreenAppearAnalyticsData?, previousState: String?) {
        ErrorStates.Navigator.startErrorActivity(this, errorState, false, screenViewAnalytics, previousState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_manage_card_detail
    }

    override fun showMaskedCardNumber(maskedCardNumber: String) {
        // replaceBraces fills the masked number into the braces of the label template.
        findViewById<TextView>(R.id.manage_card_detail_number).text = getString(R.string.masking_account_label).replaceBraces(maskedCardNumber)
    }

    override fun showCardName(card: CardJO) {
        findViewById<TextView>(R.id.manage_card_detail_name).text = card.getDisplayName2(this)
    }

    override fun showGooglePayEnabled() {
        showSnackbar(rootView, R.string.google_pay_success_toast)
    }

    /**
     * This opens the freeze/unfreeze screen; the freeze tap passes presenter.enabled as isActive,
     * and it travels under the "frozen" extra key.
     */
    override fun showAnalyticsEvent(cardId: String, isActive: Boolean, productAccountData: ProductAndAccountAnalyticsData) {
        val intent = Intent(this, FreezeUnfreezeActivity::class.java)
        intent.putExtra("intent_extra_card_id", cardId)
        intent.putExtra("intent_extra_card_is_frozen", isActive)
        intent.putExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY", productAccountData)
        startActivity(intent)
    }

    /**
     * Reached from the account data view tap for PCL, HLC and DA cards; opens chequing account
     * management for the card's account.
     */
    override fun showSecondaryText(accountId: String) {
        val intent = Intent(this, ChequingAccountManagementActivity::class.java)
        intent.putExtra("intent_extra_account_id", accountId)
        startActivity(intent)
    }

    /**
     * Hides the Google Pay button; showWalletEmpty shows it again.
     */
    override fun hidePinBanner() {
        findViewById<View>(R.id.manage_card_detail_google_pay).visibility = View.GONE
    }

    override fun showCardActions() {
        findViewById<View>(R.id.manage_card_detail_report_stolen_button).visibility = View.VISIBLE
    }

    /**
     * Reached from the account data view tap for CC cards; opens credit account management for the
     * card's account.
     */
    override fun showErrorMessage(accountId: String) {
        val intent = Intent(this, CreditAccountManagementActivity::class.java)
        intent.putExtra("intent_extra_account_id", accountId)
        startActivity(intent)
    }

    /**
     * Makes the freeze button visible in both cases; true gives it the unfreeze label and false
     * the freeze label. hideError hides it again.
     */
    override fun setGooglePayVisible(isEnabled: Boolean) {
        findViewById<View>(R.id.manage_card_freeze_button).visibility = View.VISIBLE
        if (isEnabled) {
            findViewById<Button>(R.id.manage_card_freeze_button).setText(R.string.unfreeze_card_cta)
        } else {
            findViewById<Button>(R.id.manage_card_freeze_button).setText(R.string.freeze_card_cta)
        }
    }

    /**
     * Shows the view whose tap calls promptCardUpdate; hideLoading hides it, and showLoading
     * routes here.
     */
    override fun showPinBanner() {
        findViewById<View>(R.id.manage_card_detail_action).visibility = View.VISIBLE
    }

    /**
     * The activate tap passes 16 as requestCode; a result code of 2 for it in onActivityResult
     * closes this screen.
     */
    override fun showCardStatus(card: CardJO, requestCode: Int) {
        startActivityForResult(ConfirmExpiryCvcActivity.createIntent(this, NotificationListView(
                titleResId = R.string.activate_card_title,
                headerResId = R.string.activate_card_header,
                bodyResId = R.string.activate_card_body,
                cardInfo = card.toReducedCardInfo(this),
                buttonTitleId = R.string.activate_card_cta,
                analyticsData = getProductAccountAnalyticsData(card)
        ), ConfirmExpiryCvcActivity.Flow.ACTIVATE_CARD), requestCode)
    }

    override fun showAccountSummary(data: AccountImageAndDataView.AccountData) {
        findViewById<AccountImageAndDataView>(R.id.manage_card_details_account_data_view).setAccountAndImageViewData(data)
    }

    override fun hideCardActions() {
        findViewById<View>(R.id.manage_card_detail_report_stolen_button).visibility = View.GONE
    }

    /**
     * Counterpart of hidePinBanner.
     */
    override fun showWalletEmpty() {
        findViewById<View>(R.id.manage_card_detail_google_pay).visibility = View.VISIBLE
    }

    override fun showRetry() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    override fun showWalletTokenPrompt() {
        findViewById<View>(R.id.manage_card_details_activate_view).visibility = View.VISIBLE
    }

    override fun showPinSetPrompt() {
        findViewById<View>(R.id.manage_card_detail_set_your_pin).visibility = View.VISIBLE
    }

    override fun hidePinSetPrompt() {
        findViewById<View>(R.id.manage_card_detail_set_your_pin).visibility = View.GONE
    }

    /**
     * Hides the same view that showPinBanner shows.
     */
    override fun hideLoading() {
        findViewById<View>(R.id.manage_card_detail_action).visibility = View.GONE
    }

    /**
     * The enter transition postponed in onCreate starts only here, after the picture is set, so
     * the card animates in with its real image.
     */
    override fun showCardImage(imageRes: Int) {
        findViewById<ImageView>(R.id.manage_card_detail_image).setImageResource(imageRes)
        supportStartPostponedEnterTransition()
    }

    /**
     * Paired with hideRetry, which hides the same parent and stops the spinner.
     */
    override fun showProgress() {
        findViewById<View>(R.id.manage_card_details_spinner_parent).visibility = View.VISIBLE
        findViewById<LoadingSpinnerFullWhite>(R.id.manage_card_details_spinner_loading).start()
    }

    override fun showGooglePayAdded() {
        findViewById<View>(R.id.manage_card_detail_google_pay_added).visibility = View.VISIBLE
    }

    /**
     * Hides the "added to Google Pay" view that showGooglePayAdded shows.
     */
    override fun hideProgress() {
        findViewById<View>(R.id.manage_card_detail_google_pay_added).visibility = View.GONE
    }

    /**
     * setOnClickListener replaces any earlier listener, so showing the view again does not stack
     * retry calls.
     */
    override fun showErrorView() {
        findViewById<View>(R.id.manage_card_details_error_view).visibility = View.VISIBLE
        findViewById<Button>(R.id.buttonTryAgain).setOnClickListener {
            presenter.retry()
        }
    }

    /**
     * Hides the error view that showErrorView shows.
     */
    override fun hideFooter() {
        findViewById<View>(R.id.manage_card_details_error_view).visibility = View.GONE
    }

    /**
     * Hides both the activate prompt and the freeze button.
     */
    override fun hideError() {
        findViewById<View>(R.id.manage_card_details_activate_view).visibility = View.GONE
        findViewById<View>(R.id.manage_card_freeze_button).visibility = View.GONE
    }

    /**
     * The two dividers, the label and the account data view are shown together, so the account
     * section appears all at once.
     */
    override fun showCardDetails() {
        findViewById<View>(R.id.manage_card_detail_divider_one).visibility = View.VISIBLE
        findViewById<View>(R.id.manage_card_detail_manage_ac_label).visibility = View.VISIBLE
        findViewById<View>(R.id.manage_card_detail_divider_two).visibility = View.VISIBLE
        findViewById<View>(R.id.manage_card_details_account_data_view).visibility = View.VISIBLE
    }

    /**
     * Clearing App.appState makes the next opening of this screen build a fresh component in
     * onCreate; refreshView also closes the screen this way.
     */
    override fun finish() {
        App.appState = null
        super.finish()
    }

    override fun refreshView() {
        finish()
    }

    override fun showAction(listener: () -> Unit) {
        // The account data view calls this listener when it needs its image fetched.
        findViewById<AccountImageAndDataView>(R.id.manage_card_details_account_data_view).setImageFetchListener(listener)
    }

    override fun showAccountImage(imageResponse: AccountImageAndDataView.ImageApiResponse) {
        findViewById<AccountImageAndDataView>(R.id.manage_card_details_account_data_view).setImageFromApiResponse(imageResponse)
    }

    override fun hideRetry() {
        findViewById<View>(R.id.manage_card_details_spinner_parent).visibility = View.GONE
        findViewById<LoadingSpinnerFullWhite>(R.id.manage_card_details_spinner_loading).stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the component only when none exists, so the one stored by an earlier onCreate is
        // reused until finish clears it.
        if (App.appState == null) {
            App.appState = (App.component as Marker).make_addAccountFactory(AddAccountFactory())
        }
        App.appState!!

        setupActionBar(R.string.card_management_title, R.drawable.ic_back_pcfred, null)
        // Holds the shared-element enter transition until showCardImage resumes it.
        supportPostponeEnterTransition()

        findViewById<View>(R.id.manage_card_freeze_button).setOnClickListener {
            with(presenter) {
                // The link name follows presenter.enabled: true is tracked as "unfreeze card",
                // false as "freeze card".
                if (enabled) {
                    analyticsManager.trackStateWithPairs("linkClick", mapOf("cd.linkName" to "unfreeze card"))
                } else {
                    analyticsManager.trackStateWithPairs("linkClick", mapOf("cd.linkName" to "freeze card"))
                }

                // The tap opens the freeze screen only when neither FREEZE nor UNFREEZE is
                // blocked; otherwise only the analytics event is sent.
                if (!isBlocked(EntitlementActionType.FREEZE)
                        && !isBlocked(EntitlementActionType.UNFREEZE)) {
                    present { showAnalyticsEvent(card.cardId, enabled, getProductAccountAnalyticsData(card)) }
                }
            }
        }

        findViewById<View>(R.id.manage_card_detail_report_stolen_button).setOnClickListener {
            with(presenter) {
                analyticsManager.trackStateWithPairs("linkClick", mapOf("cd.linkName" to "report lost"))
                // When REPORT_MISSING is blocked the tap only tracks analytics; otherwise the
                // sheet opens with two LostOrDamagedCardAction callbacks, told apart by their
                // first argument and both bound to the presenter.
                if (!isBlocked(EntitlementActionType.REPORT_MISSING)) {
                    present { showConfirmation(card, LostOrDamagedCardAction(0, this@with), LostOrDamagedCardAction(1, this@with)) }
                }
            }
        }

        // Tapping this view asks the presenter for a card update, the same call the set-PIN
        // prompt's button makes.
        findViewById<View>(R.id.manage_card_detail_action).setOnClickListener {
            presenter.promptCardUpdate()
        }

        findViewById<HeaderBodyCtaView>(R.id.manage_card_details_activate_view).setCTAClickListener {
            with(presenter!!) {
                analyticsManager.trackStateWithPairs("linkClick", mapOf("cd.linkName" to "activate card"))
                // Starts the activate flow with request code 16 unless ACTIVATE is blocked.
                if (!isBlocked(EntitlementActionType.ACTIVATE)) {
                    present { showCardStatus(card, 16) }
                }
            }
        }

        findViewById<AccountImageAndDataView>(R.id.manage_card_details_account_data_view).setOnClickListener {
            with(presenter) {
                // A null product type makes the tap do nothing; CC opens credit management and
                // PCL, HLC and DA open chequing management.
                card.productType?.let {
                    when (it) {
                        CardJO.ProductTypeEnum.CC -> present {
                            showErrorMessage(card.accountId)
                        }
                        CardJO.ProductTypeEnum.PCL,
                        CardJO.ProductTypeEnum.HLC,
                        CardJO.ProductTypeEnum.DA -> present {
                            showSecondaryText(card.accountId)
                        }
                    }
                }
            }
        }

        findViewById<View>(R.id.manage_card_detail_google_pay).setOnClickListener {
            with(presenter) {
                // blocking stays true until a later step clears it: a failed push in
                // onActivityResult or an already-added token in showWalletToken.
                blocking = true
                analyticsManager.trackSelfServeInitiation("google pay")
                // The risk check's result goes to WalletFetchConsumer, which holds the presenter.
                walletInteractor
                        .checkRiskCommand
                        .build()
                        .subscribe(WalletFetchConsumer(this))
            }
        }

        findViewById<HeaderBodyCtaView>(R.id.manage_card_detail_set_your_pin).setCTAClickListener {
            with(presenter) {
                // Sends both a state and an action event for the banner's button before prompting
                // for the card update.
                analyticsManager.trackStateWithDefaults(AnalyticsState.DISPLAY_SET_PIN_BANNER_CTA)
                analyticsManager.trackActionWithDefaults(AnalyticsAction.DISPLAY_SET_PIN_BANNER_CTA)
                promptCardUpdate()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The cast is to a non-null CardJO, so a missing extra throws here.
        val card = intent.getSerializableExtra("intent_extra_key_card") as CardJO

        val imageView = findViewById<ImageView>(R.id.manage_card_detail_image)
        // Naming the image after the card id lets the shared-element transition pair it with a
        // view of the same name.
        ViewCompat.setTransitionName(imageView, card.cardId)

        // The click handlers set in onCreate read this card, so a tap works only after this line
        // has run.
        presenter.card = card
    }

    override fun onBackPressed() {
        // Finishes with the reverse shared-element transition before the default back handling.
        supportFinishAfterTransition()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        with(presenter) {
            val success = resultCode == Activity.RESULT_OK
            // 107 is the request code of the Google Pay push; any other answer than RESULT_OK shows the retry dialog.
            if (requestCode == 107) {
                if (!success) {
                    blocking = false // the wallet answered: the spinner the Google Pay tap started stops
                    present { showRetry() }
                }
            } else if (resultCode == 2) {
                present { refreshView() }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    //Used for Google Pay
    override fun determinePaymentFlow() {

        // The client is built once; enableAutoManage ties its connection to this activity and
        // reports failures to onConnectionFailed.
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(this)
                    .addApi(TapAndPay.API)
                    .enableAutoManage(this, 0, this)
                    .build()
        }

        with(presenter) {
            // Asks the backend for wallet tokens for this card; WalletTokensConsumer handles the
            // answer with the presenter.
            walletInteractor
                    .postAndroidWalletTokens(card.cardId, "216")
                    .subscribe(WalletTokensConsumer(this))
        }
    }

    override fun showWalletToken(token: WalletJO) {
        // Asks Google Pay for the status of the token that the backend returned, by its token
        // reference id.
        TapAndPay.TapAndPay.getTokenStatus(googleApiClient!!, 3, token.tokenReferenceId)
                .setResultCallback { result ->
                    with(presenter) {
                        val status = result.status
                        if (status.isSuccess) {
                            val tokenState = result.tokenStatus.tokenState
                            // Any of these token states means the card is already in Google Pay
                            if (tokenState != 5 && tokenState != 2 && tokenState != 6 && tokenState != 4) {
                                // A token in any other state goes on to the presenter's handling,
                                // the same as when the status lookup fails.
                                handleWalletToken(token)
                            } else {
                                // Records the card as added and clears blocking, so the flow ends
                                // without a push.
                                blocking = false
                                addedToGooglePay = true
                                present { showGooglePayAdded() }
                            }
                        } else {
                            handleWalletToken(token)
                        }
                    }
                }
    }

    /**
     * Starts the change-PIN flow of the expiry/CVC check with request code 15.
     */
    override fun showCard(card: CardJO) {

        startActivityForResult(ConfirmExpiryCvcActivity.createIntent(this, NotificationListView(
                titleResId = R.string.change_pin_title,
                headerResId = R.string.change_pin_header,
                bodyResId = R.string.change_pin_body,
                cardInfo = card.toReducedCardInfo(this),
                buttonTitleId = R.string.change_pin_cta_2,
                analyticsData = getProductAccountAnalyticsData(card)
        ), ConfirmExpiryCvcActivity.Flow.CHANGE_PIN), 15)
    }

    override fun showConfirmation(
            card: CardJO,
            sendScreenAppearAnalytics: () -> Unit,
            sendInitiationClickedAnalytics: () -> Unit) {

        // The sheet receives the reduced card info and the analytics data as parcelable arguments.
        val productData = getProductAccountAnalyticsData(card)
        val activateCardJO = card.toReducedCardInfo(this)
        val bundle = Bundle()
        bundle.putParcelable("bundle_key_card_info", activateCardJO)
        bundle.putParcelable("bundle_key_product_account_analytics_data", productData)

        // The two callbacks are set on the sheet itself, not in the bundle, and the sheet is shown
        // under its class's simple name as tag.
        AuthChequingTransactionDetail().apply {
            arguments = bundle
            screenAppearAnalytics = sendScreenAppearAnalytics
            initiationClickedAnalytics = sendInitiationClickedAnalytics
        }.show(supportFragmentManager, AuthChequingTransactionDetail::class.java.simpleName)
    }

    override fun showWalletPayment(card: CardJO, driverCard: ByteArray?, userAddress: UserAddress) {
        // Picks the display name shown in Google Pay from the product code; any other code, null
        // included, falls back to the mc_pcs_mob string.
        val scheme = when (card.productCode) {
            CardJO.ProductCodeEnum.MW_PCH_MOB -> getString(R.string.mw_pch_mob)
            CardJO.ProductCodeEnum.MX_PCE_MOB -> getString(R.string.mx_pce_mob)
            CardJO.ProductCodeEnum.MC_PCS_MOB -> getString(R.string.mc_pcs_mob)
            CardJO.ProductCodeEnum.MC_PCI_MOB -> getString(R.string.mc_pci_mob)
            CardJO.ProductCodeEnum.MC_PCP_MOB -> getString(R.string.mc_pcp_mob)
            CardJO.ProductCodeEnum.MC_PCR_MOB -> getString(R.string.mc_pcr_mob)
            CardJO.ProductCodeEnum.MC_PDI_MOB -> getString(R.string.mc_pdi_mob)
            else -> getString(R.string.mc_pcs_mob)
        }

        // The masked card number is what the request gets as its last digits.
        val maskedPan = card.maskedCardNumber
        val request = PushTokenizeRequest.Builder()
                .setNetwork(3)
                .setTokenServiceProvider(3)
                .setOpaquePaymentCard(driverCard)
                .setLastDigits(maskedPan)
                .setDisplayName(scheme)
                .setUserAddress(userAddress)
                .build()
        // Request code 107 routes the push's answer to onActivityResult, where any non-OK result
        // brings up the retry dialog.
        TapAndPay.TapAndPay.pushTokenize(googleApiClient!!, this, request, 107)
    }

    override fun createPresenter(): CardWalletPresenter {
        // Casts the shared component to AddressFactory; the cast throws if App.appState is null or
        // of another type.
        val appComponent = App.appState as AppComponent.AddressFactory
        return appComponent.presenter()
    }

    // The presenter's names for the parts above: the header is the card's name, the title its
    // picture, the footer the error view, the main content the set-PIN prompt, the PIN prompt the
    // card's actions, and a wallet that is not blocked starts the Google Pay check.
    override fun showCardHeader(card: CardJO) = showCardName(card)

    override fun setTitle(titleId: Int) = showCardImage(titleId)

    override fun showFooter() = showErrorView()

    override fun hideMainContent() = hidePinSetPrompt()

    override fun showPinPrompt() = showCardActions()

    override fun showWalletUnavailable() = determinePaymentFlow()

    override fun showLoading() = showPinBanner()

}
