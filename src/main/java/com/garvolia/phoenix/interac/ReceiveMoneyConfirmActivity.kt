/*
 * Confirms or declines an incoming Interac transfer on a screen backed by an
 * AcceptTransferPresenter, and it implements the view callbacks that presenter drives. The
 * transfer details arrive as intent extras and are copied onto the presenter in onPostCreate. The
 * presenter then reports back through the show and navigate callbacks. Success screens open as
 * acknowledgement activities, and the screen ends through finishWithResult.
 */
package com.garvolia.phoenix.interac

import android.os.Bundle
import app.analytics.namedScreenAppearAnalyticsData as ScreenAppearAnalyticsData
import app.torvidex.AcceptTransferPresenter
import app.torvidex.AcceptTransferView
import app.torvidex.InteracConfirmBaseActivity
import app.torvidex.ProfileImageInteractorImpl
import app.di.markers.AppComponent as AppComponentImpl
import app.common.ui.Dialogs as DialogHelper
import app.mvp.lifecycle.Presenter
import app.rallaren.request.DeclineIncomingTransfer
import app.rallaren.request.ReceiveIncomingRallaren
import app.errorstate.ErrorStates
import app.ui.pages.AcknowledgeAction
import app.ui.pages.SingleCtaAcknowledgeData
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity
import com.garvolia.phoenix.ui.AccountImageAndDataView
import java.math.BigDecimal

class ReceiveMoneyConfirmActivity : InteracConfirmBaseActivity<AcceptTransferView, AcceptTransferPresenter>(), AcceptTransferView {

    override fun getTitleRes(): Int {
        return R.string.accept_transfer_confirm_title
    }

    override fun showGenericErrorDialog() {
        ErrorStates.startErrorActivityForResult(
            this,
            ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK,
            false,
            103
        )
    }

    /**
     * Both navigation callbacks show a dialog over this screen through DialogHelper. Neither one
     * starts a new activity.
     */
    override fun navigateToHome() {
        DialogHelper.showError28Dialog(this)
    }

    override fun navigateToAccounts() {
        DialogHelper.showError02Dialog(context = this)
    }

    /**
     * super is not called here, so the system back button never closes the screen. Within this
     * class, the screen is closed only by finishWithResult.
     */
    override fun onBackPressed() {
        // no op
    }

    /**
     * The presenter is configured after super.onPostCreate so that presenterDelegate has already
     * created it. The Up button is hidden for the same reason back is disabled.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        val intent = intent
        // The cast assumes the delegate holds the presenter built in createPresenter.
        val presenter = presenterDelegate.presenter as AcceptTransferPresenter
        presenter.apply {
            // If either ID extra is missing, the presenter gets an empty string instead of null.
            accountId = intent.getStringExtra("INTENT_ACCOUNT_ID") ?: ""
            incomingTransferId = intent.getStringExtra("INTENT_INCOMING_TRANSFER_ID") ?: ""
            // The amount extra must be present and be a BigDecimal, or this cast throws.
            amount = intent.getSerializableExtra("INTENT_KEY_AMOUNT") as BigDecimal
            // Both account extras are nullable, because getParcelableExtra returns null when the
            // key is absent.
            fromAccount = intent.getParcelableExtra<AccountImageAndDataView.AccountData>("FROM_ACCOUNT")
            destinationAccount = intent.getParcelableExtra<AccountImageAndDataView.AccountData>("TO_ACCOUNT")
            // an empty message is stored as null
            memo = (intent.getStringExtra("INTENT_KEY_MESSAGE_TO_SENDER") ?: "").takeUnless { it.isEmpty() }
        }
    }

    /**
     * The presenter-supplied resultCode is used as the request code, so it comes back as
     * requestCode when the acknowledgement activity returns. The confirmation number is only read
     * out as the accessory image's content description.
     */
    override fun showAcceptSuccess(confirmationNum: String, resultCode: Int) {
        startActivityForResult(
            SingleCtaAcknowledgeActivity.createIntent(
                this,
                SingleCtaAcknowledgeData(
                    title = R.string.accept_money_success_title,
                    lottieAnimationRes = R.raw.approved,
                    header = R.string.accept_money_success_header,
                    bodyLabel = R.string.accept_money_success_body,
                    button1Label = R.string.accept_money_success_cta,
                    button1Action = AcknowledgeAction.FINISH,
                    accessoryImageLabel = R.string.confirmation_number_label,
                    accessoryImageContentDescription = confirmationNum,
                    flowName = "interac accept transfer",
                    screenAppearAnalyticsData = ScreenAppearAnalyticsData(
                        viewName = "android:interac:accept transfer:success",
                        journeyStepName = "android:interac:accept transfer:success",
                        organization = "interac",
                        flow = "accept transfer",
                        product = "accept transfer"
                    )
                )
            ),
            resultCode
        )
    }

    /**
     * This is the decline acknowledgement. Unlike the accept screen, it carries no confirmation
     * number and no analytics data.
     */
    override fun showResult(resultCode: Int) {
        startActivityForResult(
            SingleCtaAcknowledgeActivity.createIntent(
                this,
                SingleCtaAcknowledgeData(
                    title = R.string.decline_money_success_title,
                    lottieAnimationRes = R.raw.approved,
                    header = R.string.decline_money_success_header,
                    bodyLabel = R.string.decline_money_success_body,
                    button1Label = R.string.decline_money_success_cta,
                    button1Action = AcknowledgeAction.FINISH
                )
            ),
            resultCode
        )
    }

    /**
     * Every dependency comes from the appComponent of the object returned by
     * App.provideAnalyticsSink, cast to ActivityComponentImpl. Each get() call fetches its own
     * provider value.
     */
    override fun createPresenter(): Presenter<AcceptTransferView> {
        val component = App.provideAnalyticsSink() as AppComponentImpl.ActivityComponentImpl
        val appComponent = component.appComponent
        return AcceptTransferPresenter(
            ProfileImageInteractorImpl(
                appComponent.userRepository.get(),
                ReceiveIncomingRallaren(
                    appComponent.tokenRepository.get(),
                    appComponent.appConfig.get(),
                    appComponent.gson.get(),
                    appComponent.loggerProvider.get(),
                    appComponent.clockProvider.get()
                ),
                DeclineIncomingTransfer(
                    appComponent.tokenRepository.get(),
                    appComponent.appConfig.get(),
                    appComponent.loggerProvider.get(),
                    appComponent.gson.get(),
                    appComponent.clockProvider.get()
                )
            ),
            appComponent.applicationContextProvider.get(),
            appComponent.httpClientProvider.get(),
            appComponent.sessionStore.get(),
            appComponent.dashboardPresenter.get()
        )
    }

    /**
     * setResult must come before finish so the calling activity receives this code.
     */
    override fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }
}
