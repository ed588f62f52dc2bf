/*
 * Shows the confirmation screen for paying an incoming money request. It copies the request's
 * amount, id, recipient, source account and optional message from the launching intent into the
 * presenter. The presenter then drives the screen by calling back the view methods here. Success
 * opens a single-button acknowledgement screen for a result, and each failure kind maps to a
 * dialog, a toast or a full-page error state.
 */
package com.garvolia.phoenix.interac.fulfill

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.ui.common.ButtonState
import com.garvolia.phoenix.ui.AccountImageAndDataView
import e.a.a.f.interacconfirmation.InteracConfirmationViewData
import app.analytics.namedScreenAppearAnalyticsData as ScreenAppearAnalyticsData
import app.di.markers.AppComponent
import app.common.ui.Dialogs as DialogHelper
import app.torvidex.InteracConfirmBaseActivity
import app.interac.fulfill.FulfillRequestPresenter
import app.interac.fulfill.FulfillRequestView
import app.ui.pages.AcknowledgeAction
import app.ui.pages.SingleCtaAcknowledgeData
import app.errorstate.ErrorStatePage as ErrorState
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity
import java.math.BigDecimal

/**
 * The activity is both the base confirmation screen bound to FulfillRequestPresenter and the
 * FulfillRequestView that presenter calls back into.
 */
class FulfillRallaRenConfirmationActivity : InteracConfirmBaseActivity<FulfillRequestView, FulfillRequestPresenter>(), FulfillRequestView {

    override fun createPresenter(): FulfillRequestPresenter {
        // The cast assumes the returned object implements AppComponent and throws
        // ClassCastException if it does not; the presenter's dependencies all come from that
        // component.
        val appComponent = App.provideMortgageCalc() as AppComponent

        return FulfillRequestPresenter(
            appComponent.sessionManager.get(),
            appComponent.provideInteracService(),
            appComponent.applicationContextProvider.get(),
            appComponent.httpClientProvider.get(),
            appComponent.sessionStore.get(),
            appComponent.dashboardPresenter.get())
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The launch extras are copied after the base class has finished creating, so the
        // presenter holds the request data before the user can confirm.
        with(presenter) {
            // The amount extra is required: the non-null cast throws if it is absent or is not a
            // BigDecimal.
            updateAmount(intent.getSerializableExtra("INTERAC_MONEY_DEMAND_AMOUNT_BUNDLE_KEY") as BigDecimal)
            // A missing string extra becomes an empty string rather than null, so these presenter
            // fields never hold null.
            incomingMoneyDemandId = (intent.getStringExtra("INTERAC_MONEY_DEMAND_ID_BUNDLE_KEY") ?: "")
            toName = (intent.getStringExtra("INTERAC_MONEY_DEMAND_TO_NAME_BUNDLE_KEY") ?: "")
            toHandle = (intent.getStringExtra("INTERAC_MONEY_DEMAND_TO_HANDLE_BUNDLE_KEY") ?: "")
            fromAccountId = (intent.getStringExtra("INTERAC_MONEY_DEMAND_FROM_ACCOUNT_ID_BUNDLE_KEY") ?: "")
            (intent.getStringExtra("INTERAC_MONEY_DEMAND_MESSAGE_BUNDLE_KEY") ?: "").let { message ->
                this.message  = when {
                    // Only the message goes back to null when it is empty, so an absent extra and
                    // an explicitly empty one both mean no message.
                    message.isEmpty() -> null
                    else -> message
                }
            }
        }
    }

    override fun getTitleRes(): Int = R.string.send_money_from_request_confirm_title

    /**
     * The confirmation number goes to the acknowledgement screen, whose single button uses the
     * FINISH action. The request code comes from the presenter so it can recognise this screen's
     * result.
     */
    override fun showFulfillSuccess(confirmationNumber: String, acknowledgeRequestCode: Int) {
        val intent = SingleCtaAcknowledgeActivity.createIntent(this, SingleCtaAcknowledgeData(
                titleRes = R.string.send_money_from_request_success_title,
                animationRes = R.raw.approved,
                headerRes = R.string.send_money_from_request_success_header,
                messageRes = R.string.send_money_from_request_success_body,
                ctaRes = R.string.send_money_from_request_success_cta,
                ctaAction = AcknowledgeAction.FINISH,
                confNumRes = R.string.confirmation_number_label,
                confNum = confirmationNumber,
                screenName = "interac fulfill request",
                analyticsData = ScreenAppearAnalyticsData(
                        sourceMaPageName = "android:interac:fulfill request:success",
                        omniturePageName = "android:interac:fulfill request:success",
                        webTrendsCategory = "interac",
                        webTrendsSubCategory = "fulfill request",
                        webTrendsScreenName = "fulfill request",
                        extraData = null
                )))
        startActivityForResult(intent, acknowledgeRequestCode)
    }

    /**
     * Records the result for the caller before closing the screen; the cancel and decline paths
     * below pass RESULT_CANCELED through here.
     */
    override fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun showDefaultError() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    /**
     * Each of the next four dialogs builds its message as the title, the body with no separator, a
     * space and a third string. For title "A", body "B" and third string "C", the message reads
     * "AB C". Only the resource set differs between them.
     */
    override fun showFulfillRequestError() {
        val title: String = getString(R.string.er_11_002_c_title)
        val message: String = StringBuilder(title)
                .append(getString(R.string.er_11_002_c_body))
                .append(" ")
                .append(getString(R.string.er_11_002_c_rn))
                .toString()
        val ctaLabel: String = getString(R.string.er_11_002_c_cta)
        DialogHelper.showDialogWithDefaults(context = this,
                title = title,
                message = message,
                ctaLabel = ctaLabel,
                cancelable = true)
    }

    override fun showRecipientNotFound() {
        val title: String = getString(R.string.er_11_002_a_title)
        val message: String = StringBuilder(title)
                .append(getString(R.string.er_11_002_a_body))
                .append(" ")
                .append(getString(R.string.er_11_002_a_rn))
                .toString()
        val ctaLabel: String = getString(R.string.er_11_002_a_cta)
        DialogHelper.showDialogWithDefaults(context = this,
                title = title,
                message = message,
                ctaLabel = ctaLabel,
                cancelable = true)
    }

    override fun showDemandExpired() {
        val title: String = getString(R.string.er_11_002_b_title)
        val message: String = StringBuilder(title)
                .append(getString(R.string.er_11_002_b_body))
                .append(" ")
                .append(getString(R.string.er_11_002_b_rn))
                .toString()
        val ctaLabel: String = getString(R.string.er_11_002_b_cta)
        DialogHelper.showDialogWithDefaults(context = this,
                title = title,
                message = message,
                ctaLabel = ctaLabel,
                cancelable = true)
    }

    override fun showSessionExpired() {
        val title: String = getString(R.string.er_11_002_d_title)
        val message: String = StringBuilder(title)
                .append(getString(R.string.er_11_002_d_body))
                .append(" ")
                .append(getString(R.string.er_11_002_d_rn))
                .toString()
        val ctaLabel: String = getString(R.string.er_11_002_d_cta)
        DialogHelper.showDialogWithDefaults(context = this,
                title = title,
                message = message,
                ctaLabel = ctaLabel,
                cancelable = true)
    }

    /**
     * Uses the same message layout as above, but passes no cancelable argument, so the helper's
     * default applies.
     */
    override fun showFulfillmentFailed() {
        val title: String = getString(R.string.er_11_011_title)
        val message: String = StringBuilder(title)
                .append(getString(R.string.er_11_011_body))
                .append(" ")
                .append(getString(R.string.er_11_011_rn))
                .toString()
        val ctaLabel: String = getString(R.string.er_11_011_cta)
        DialogHelper.showDialogWithDefaults(context = this,
                title = title,
                message = message,
                ctaLabel = ctaLabel)
    }

    override fun showResultCode(code: Int) {
        // Opens the full-page error state of type FAILED_CARD_GUARD and passes the given code
        // through as that page's request code.
        ErrorState.start(this, ErrorState.Type.FAILED_CARD_GUARD, requestCode = code)
    }

    override fun showEntitlementBlock() {
        ErrorState.start(this, ErrorState.Type.ENTITLEMENT_GENERIC_BLOCK, false, 103)
    }

    override fun showGeneralError() {
        DialogHelper.showError28Dialog(this)
    }

    /**
     * Retry prompts and network errors both reuse the default error dialog instead of having their
     * own UI.
     */
    override fun showRetryPrompt() = showDefaultError()

    /**
     * This call and the three after it forward straight to setters of the base confirmation
     * screen, which owns the button state, the summary data and the two account images.
     */
    override fun setButtonState(buttonState: ButtonState) = setPositiveCTAState(buttonState)

    override fun showConfirmation(interacConfirmationViewData: InteracConfirmationViewData) = setData(interacConfirmationViewData)

    override fun showSenderImage(imageApiResponse: AccountImageAndDataView.ImageApiResponse) = setAccount1Image(imageApiResponse)

    override fun showRecipientImage(imageApiResponse: AccountImageAndDataView.ImageApiResponse) = setAccount2Image(imageApiResponse)

    override fun showNetworkError() = showDefaultError()

    /**
     * The Int is passed to the Toast overload that takes a string resource id, so callers must
     * supply a resource id, not raw text.
     */
    override fun showErrorMessage(error: Int) = Toast.makeText(this, error, Toast.LENGTH_LONG).show()

    override fun showStatusMessage(message: String, iconRes: Int) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    /**
     * The dialog has only OK and Cancel buttons, each calling its matching callback. Dismissing
     * the dialog with back or an outside touch calls neither callback.
     */
    override fun showConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
        AlertDialog.Builder(this)
                .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
                .show()
    }

    /** A cancelled or declined transfer closes the screen without a result. */
    override fun showTransferCancelled() = finishWithResult(Activity.RESULT_CANCELED)

    override fun showTransferDeclined() = finishWithResult(Activity.RESULT_CANCELED)
}
