/*
 * Shows the confirmation step of a money transfer. onPostCreate reads the transfer details from
 * the launching intent and loads them into a presenter that createPresenter builds from session
 * dependencies, then hands the presenter a tracker that wraps it. The presenter drives the screen
 * through the view callbacks. Most of these turn string resources into a dialog or launch an error
 * or acknowledgement screen. A finished transfer either opens an acknowledgement screen carrying
 * the confirmation number or closes this screen with a result code through finishWithResult.
 */
package com.garvolia.phoenix.interac

import android.os.Bundle
import app.analytics.ScreenAppearAnalyticsData
import app.torvidex.InteracConfirmBaseActivity
import app.torvidex.SendRallarenConfirmPresenter
import app.torvidex.SendMoneyConfirmTracker
import app.torvidex.SendMoneyConfirmView
import app.torvidex.TransferAccountDataSource
import app.di.markers.AppComponent
import app.common.ui.DialogHelper
import app.rallaren.request.SendRallarenRequest
import app.torvidex.SendRallarenConfirmPresenter as BasePresenter
import app.errorstate.ErrorStates
import app.ui.common.ButtonState
import app.ui.pages.AcknowledgeAction
import app.ui.pages.SingleCtaAcknowledgeData
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity
import com.garvolia.phoenix.ui.AccountImageAndDataView
import java.math.BigDecimal

class SendMoneyConfirmActivity : InteracConfirmBaseActivity<SendMoneyConfirmView, SendRallarenConfirmPresenter>(), SendMoneyConfirmView {

    /**
     * Builds the presenter from the session's app component. The cast throws ClassCastException if
     * provideSessionCookie returns anything other than a SessionComponent.
     */
    override fun createPresenter(): BasePresenter {
        val appComponent = (App.provideSessionCookie() as AppComponent.SessionComponent).appComponent
        return SendRallarenConfirmPresenter(
            TransferAccountDataSource(
                appComponent.userRepository.get(),
                SendRallarenRequest(
                    appComponent.tokenRepository.get(),
                    appComponent.appConfig.get(),
                    appComponent.gson.get(),
                    appComponent.loggerProvider.get(),
                    appComponent.clockProvider.get()
                )
            ),
            appComponent.applicationContextProvider.get(),
            appComponent.httpClientProvider.get(),
            appComponent.sessionStore.get(),
            appComponent.dashboardPresenter.get()
        )
    }

    override fun getTitleRes(): Int {
        return R.string.send_money_confirm_title
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A missing string extra falls back to an empty string, which the blocks below turn into
        // null on the presenter.
        val accountId = intent.getStringExtra("INTENT_ACCOUNT_ID") ?: ""
        val interacRecipientId = intent.getStringExtra("INTENT_CONTACT_ID") ?: ""
        // The amount and both accounts have no fallback. A missing amount makes this cast fail,
        // and a missing parcelable fails when it is assigned to the non-null types below.
        val amount = intent.getSerializableExtra("INTENT_KEY_AMOUNT") as BigDecimal
        val fromAccount: AccountImageAndDataView.AccountData = intent.getParcelableExtra("FROM_ACCOUNT")
        val toAccount: AccountImageAndDataView.AccountData = intent.getParcelableExtra("TO_ACCOUNT")
        val messageToRecipient = intent.getStringExtra("INTENT_KEY_MESSAGE_TO_RECIPIENT") ?: ""
        val securityQuestion = intent.getStringExtra("INTENT_KEY_SECURITY_QUESTION") ?: ""
        val securityAnswer = intent.getStringExtra("INTENT_KEY_SECURITY_ANSWER") ?: ""
        // The confirmation answer is taken from the same extra as the answer itself
        val confirmAnswer = intent.getStringExtra("INTENT_KEY_SECURITY_ANSWER") ?: ""
        // Defaults to false, so hideSecurityQuestion stays false unless the launcher set the
        // extra.
        val isQuestionNotNeeded = intent.getBooleanExtra("INTENT_KEY_IS_QUESTION_NOT_NEEDED", false)

        presenter.accountId = accountId
        presenter.interacRecipientId = interacRecipientId
        presenter.hideSecurityQuestion = isQuestionNotNeeded
        presenter.setAmount(amount)
        presenter.setAccountData(fromAccount)
        presenter.recipientData = toAccount
        // Empty text maps to null. For example, a blank memo "" reaches the presenter as null,
        // while "Rent" passes through unchanged. The same rule covers the question, the answer and
        // the confirm answer.
        presenter.securityQuestion = if (securityQuestion.isNotEmpty()) {
            securityQuestion
        } else {
            null
        }
        presenter.securityAnswer = if (securityAnswer.isNotEmpty()) {
            securityAnswer
        } else {
            null
        }
        // Because both values come from one extra, confirmAnswer here is always either null or
        // equal to securityAnswer.
        presenter.confirmAnswer = if (confirmAnswer.isNotEmpty()) {
            confirmAnswer
        } else {
            null
        }
        presenter.senderMemo = if (messageToRecipient.isNotEmpty()) {
            messageToRecipient
        } else {
            null
        }

        // The tracker is attached last, after every presenter field is set. It gets the raw memo,
        // which is "" rather than null when no message was given.
        presenter.withView(
            SendMoneyConfirmTracker<SendMoneyConfirmView>(
                presenter,
                messageToRecipient
            )
        )
    }

    /**
     * Sets the result for the activity that started this one, then closes. showMessageRes and
     * showConfirmedResult both route through here.
     */
    override fun finishWithResult(resultCode: Int) {
        this.setResult(resultCode)
        finish()
    }

    /**
     * The message is the title, then the body, a space and the last resource, so the title text
     * appears both as the dialog title and at the start of the message. For example, title "A",
     * body "B" and last part "C" give "AB C".
     */
    override fun showDuplicateError() {
        val title = getString(R.string.er_11_016_header)
        val errorMessage = StringBuilder(title)
            .append(getString(R.string.er_11_016_body))
            .append(' ')
            .append(getString(R.string.er_11_016_rn)).toString()
        val cta = getString(R.string.er_11_016_cta)
        DialogHelper.showDialogWithDefaults(
            this,
            title,
            errorMessage,
            cta,
            true
        )
    }

    /**
     * Uses the same message layout as showDuplicateError, built from the er_11_002_b strings.
     */
    override fun showRetry() {
        val title = getString(R.string.er_11_002_b_title)
        val errorMessage = StringBuilder(title)
            .append(getString(R.string.er_11_002_b_body))
            .append(' ')
            .append(getString(R.string.er_11_002_b_rn)).toString()
        val cta = getString(R.string.er_11_002_b_cta)
        DialogHelper.showDialogWithDefaults(
            this,
            title,
            errorMessage,
            cta,
            true
        )
    }

    override fun showUnknownError() {
        // Calls through DialogHelper.INSTANCE, while the other dialogs in this class call
        // DialogHelper directly.
        DialogHelper.INSTANCE.showError28Dialog(this)
    }

    /**
     * Opens the acknowledgement screen under the caller's requestCode. Its primary button is set
     * to FINISH and its secondary button, labelled for sending another transfer, to REPEAT_ACTION.
     * The confirmation number is shown as a labelled optional value.
     */
    override fun showSuccess(confirmationNumber: String, requestCode: Int) {

        val continueAction = AcknowledgeAction.FINISH
        val repeatAction = AcknowledgeAction.REPEAT_ACTION

        val analyticsData = ScreenAppearAnalyticsData(
            "send money:success",
            "android:interac:send money:success",
            "interac",
            "send money",
            "send money",
            null
        )
        startActivityForResult(
            SingleCtaAcknowledgeActivity.createIntent(
                this,
                SingleCtaAcknowledgeData(
                    titleRes = R.string.send_money_success_title,
                    imageRes = R.raw.approved,
                    headerRes = R.string.send_money_success_header,
                    bodyRes = R.string.send_money_success_body,
                    buttonRes = R.string.send_money_success_cta,
                    buttonAction = continueAction,
                    secondaryButtonRes = R.string.send_another_rallaren_link,
                    analyticsPageName = "interac send money",
                    screenAppearAnalyticsData = analyticsData,
                    optionalDataValue = confirmationNumber,
                    optionalDataLabel = R.string.confirmation_number_label,
                    secondaryButtonAction = repeatAction
                )
            ),
            requestCode
        )
    }

    /**
     * Despite its name, this launches the error-state screen for FAILED_CARD_GUARD instead of
     * showing progress.
     */
    override fun showLoading() {
        ErrorStates.startErrorActivityForResult(
            this,
            ErrorStates.ErrorState.FAILED_CARD_GUARD,
            false,
            85
        )
    }

    override fun showGenericError() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    override fun showNetworkError() {
        val title = getString(R.string.er_11_002_a_title)
        val errorMessage = StringBuilder(title)
            .append(getString(R.string.er_11_002_a_body))
            .append(' ')
            .append(getString(R.string.er_11_002_a_rn)).toString()
        val cta = getString(R.string.er_11_002_a_cta)
        DialogHelper.showDialogWithDefaults(
            this,
            title,
            errorMessage,
            cta,
            true
        )
    }

    /**
     * Uses the same call shape as showLoading, with the ENTITLEMENT_GENERIC_BLOCK state and a
     * different number.
     */
    override fun showRegistrationFailure() {
        ErrorStates.startErrorActivityForResult(
            this,
            ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK,
            false,
            103
        )
    }

    /**
     * Unlike the other dialogs here, the trailing true argument is left out of this call.
     */
    override fun showInvalidAmount() {
        val title = getString(R.string.er_11_011_title)
        val errorMessage = StringBuilder(title)
            .append(getString(R.string.er_11_011_body))
            .append(' ')
            .append(getString(R.string.er_11_011_rn)).toString()
        val cta = getString(R.string.er_11_011_cta)
        DialogHelper.showDialogWithDefaults(
            this,
            title,
            errorMessage,
            cta
        )
    }

    /**
     * This no-argument overload shows a dialog built from the er_11_002_d strings, not the
     * acknowledgement screen opened by the two-argument showSuccess.
     */
    override fun showSuccess() {
        val title = getString(R.string.er_11_002_d_title)
        val errorMessage = StringBuilder(title)
            .append(getString(R.string.er_11_002_d_body))
            .append(' ')
            .append(getString(R.string.er_11_002_d_rn)).toString()
        val cta = getString(R.string.er_11_002_d_cta)
        DialogHelper.showDialogWithDefaults(
            this,
            title,
            errorMessage,
            cta,
            true
        )
    }

    /**
     * Shows the er_11_002_c dialog and leaves the screen open, since nothing here calls finish.
     */
    override fun goBack() {
        val title = getString(R.string.er_11_002_c_title)
        val errorMessage = StringBuilder(title)
            .append(getString(R.string.er_11_002_c_body))
            .append(' ')
            .append(getString(R.string.er_11_002_c_rn)).toString()
        val cta = getString(R.string.er_11_002_c_cta)
        DialogHelper.showDialogWithDefaults(
            this,
            title,
            errorMessage,
            cta,
            true
        )
    }

    /**
     * Forwards the presenter's button state to the base activity's positive call-to-action.
     */
    override fun setState(buttonState: ButtonState) = setPositiveCTAState(buttonState)

    /**
     * Uses resultCode as the activity result and closes the screen instead of displaying a
     * message.
     */
    override fun showMessageRes(resultCode: Int) = finishWithResult(resultCode)

    /** The transfer went through already: the screen closes as after a sent transfer. */
    override fun showConfirmedResult() = finishWithResult(2)
}
