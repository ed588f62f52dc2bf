/*
 * Confirms an outgoing money request. It builds a RequestMoneyConfirmPresenter around an
 * InteracMoneyDemandProvider, which holds one request that creates outgoing money demands and one
 * that puts them. Once the base activity has created that presenter, onPostCreate fills it from
 * intent extras. The presenter then drives the screen through the ReceiveTransferView callbacks
 * here. A new request opens an acknowledgement screen with a repeat option, an edited one opens a
 * finish-only acknowledgement, an entitlement block opens an error screen, and other failures show
 * dialogs. handleResultCode passes a code straight to finishWithResult, which sets it as this
 * activity's result and closes it.
 */
package com.garvolia.phoenix.interac

import android.os.Bundle
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import app.analytics.ScreenAppearAnalyticsData
import app.profile.AccountAction as MoneyFlowMode
import app.di.markers.AppComponent
import app.torvidex.InteracConfirmBaseActivity
import app.torvidex.InteracMoneyDemandProvider
import app.torvidex.ReceiveTransferView
import app.torvidex.RequestMoneyConfirmPresenter
import app.ui.common.ButtonState
import app.ui.pages.AcknowledgeAction
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity
import app.ui.pages.SingleCtaAcknowledgeData
import app.errorstate.ErrorStates
import app.rallaren.request.CreateOutgoingMoneyDemandRequest
import app.rallaren.request.PutOutgoingMoneyDemand
import app.common.ui.DialogHelper
import java.math.BigDecimal

class RequestMoneyConfirmActivity:
        InteracConfirmBaseActivity<ReceiveTransferView, RequestMoneyConfirmPresenter>(),
        ReceiveTransferView {

    override fun getTitleRes() = R.string.request_money_confirm_title

    /**
     * The session component is reached by casting the view router, so a router that is not a
     * SessionComponent throws ClassCastException here. Each dependency is fetched with get() while
     * the presenter is built. The create and put requests take the same collaborators in different
     * parameter orders.
     */
    override fun createPresenter(): RequestMoneyConfirmPresenter {
        val appComponent = (App.provideViewRouter() as AppComponent.SessionComponent).appComponent
        return RequestMoneyConfirmPresenter(InteracMoneyDemandProvider(
                CreateOutgoingMoneyDemandRequest(appComponent.tokenRepository.get(), appComponent.appConfig.get(),
                        appComponent.gson.get(), appComponent.loggerProvider.get(),
                        appComponent.clockProvider.get()),
                PutOutgoingMoneyDemand(appComponent.loggerProvider.get(), appComponent.gson.get(),
                        appComponent.clockProvider.get(), appComponent.appConfig.get(),
                        appComponent.tokenRepository.get()),
                appComponent.userRepository.get()),
                appComponent.applicationContextProvider.get(),
                appComponent.httpClientProvider.get(),
                appComponent.sessionStore.get(),
                appComponent.dashboardPresenter.get()
        )
    }

    /**
     * This runs after onCreate, so the presenter from createPresenter already exists. Missing
     * string extras become empty strings. The amount and flow-mode extras are cast to non-null
     * types, so callers must supply both or this method throws.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.let {
            it.accountId = intent.getStringExtra("INTENT_ACCOUNT_ID") ?: ""
            it.interacSenderId = intent.getStringExtra("INTENT_CONTACT_ID") ?: ""
            it.amount = intent.getSerializableExtra("INTENT_KEY_AMOUNT") as BigDecimal
            it.setAccountData(intent.getParcelableExtra("FROM_ACCOUNT"))
            it.recipientData = intent.getParcelableExtra("TO_ACCOUNT")
            // An absent message and an empty one both become a null memo, so the presenter sees
            // only non-empty text or null. For example, "" becomes null and "Lunch" stays "Lunch".
            it.memo = (intent.getStringExtra("INTENT_KEY_MESSAGE_TO_RECIPIENT") ?: "").let { it1->
                if (it1.isEmpty()) null else it1 }
            it.moneyFlowMode = intent.getSerializableExtra("MONEY_FLOW_MODE_BUNDLE_KEY") as MoneyFlowMode
            it.demandId = intent.getStringExtra("INTERAC_OUTGOING_MONEY_DEMAND_ID_BUNDLE_KEY") ?: ""
        }
    }

    /**
     * The main button carries FINISH and the secondary button carries REPEAT_ACTION. Screen-appear
     * analytics data is attached only in this acknowledgement. The caller's requestCode is passed
     * through, so the result returns under that code.
     */
    override fun showRequestSent(text: String?, requestCode:Int) {
        val secondaryAction = AcknowledgeAction.REPEAT_ACTION
        val ctaAction = AcknowledgeAction.FINISH

        val intent = SingleCtaAcknowledgeActivity.createIntent(this,
                SingleCtaAcknowledgeData(titleRes = R.string.request_money_success_title,
                        headerRes = R.string.request_money_success_header,
                        bodyRes = R.string.request_money_success_body,
                        imageRes = R.raw.approved,
                        buttonRes = R.string.request_money_success_cta,
                        buttonAction = ctaAction,
                        secondaryButtonRes = R.string.request_another_rallaren_link,
                        secondaryButtonAction = secondaryAction,
                        screenAppearAnalyticsData = ScreenAppearAnalyticsData(
                            "android:chequing management:request money:success",
                            "android:chequing management:request money:success",
                            "request money"
                        )))
        startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the entitlement-block error screen with the fixed request code 103, unlike the
     * acknowledgement screens, which use the code they are given.
     */
    override fun showRestrictedError() {
        ErrorStates.startErrorActivityForResult(this,
                ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK,
                false, 103) }

    /**
     * Uses the edited-success strings and offers only a FINISH button, with no secondary action
     * and no analytics data.
     */
    override fun showMessage(requestCode: Int) {
        val action = AcknowledgeAction.FINISH
        val intent = SingleCtaAcknowledgeActivity.createIntent(this,
                SingleCtaAcknowledgeData(titleRes = R.string.request_money_edited_success_title,
                        headerRes = R.string.request_money_edited_success_header,
                        bodyRes = R.string.request_money_edited_success_body,
                        imageRes = R.raw.approved,
                        buttonRes = R.string.request_money_edited_success_cta,
                        buttonAction = action))
        startActivityForResult(intent, requestCode)
    }

    /**
     * setResult must come before finish() so that the calling activity receives the code.
     */
    override fun finishWithResult(result: Int) {
            setResult(result)
            finish()
    }

    override fun showGenericError() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    override fun dismissScreen() {
        val message = getString(R.string.er_11_002_d_title) + getString(R.string.er_11_002_d_body) + " " + getString(R.string.er_11_002_d_rn)
        DialogHelper.showDialogWithDefaults(this,
                getString(R.string.er_11_002_d_title),
                message,
                getString(R.string.er_11_002_d_cta),null)
    }

    /**
     * This is not an override of the view interface; it shows the error-28 dialog through
     * DialogHelper's INSTANCE.
     */
    fun dismissDialog() {
        DialogHelper.INSTANCE.showError28Dialog(this)
    }

    /**
     * Forwards the presenter's button state to the base activity's positive call-to-action.
     */
    override fun setButtonState(buttonState: ButtonState) = setPositiveCTAState(buttonState)

    override fun handleResultCode(resultCode: Int) = finishWithResult(resultCode)
}
