/*
 * Handles the step of card activation where the user types a card code, on top of the shared
 * confirm-card-info screen. onPostCreate copies the screen data, reference id and set-PIN flag
 * from the launching intent into the presenter, and setupCodeInput adds a validated code field to
 * the form. submitCode passes the field's valid value to the presenter, which then calls back into
 * this activity to show dialogs or error states, or to launch the success screen, PIN change or
 * Transunion step for a result. When the presenter has marked a check as pending, onResume replays
 * the stored response through the presenter.
 */
package com.garvolia.phoenix.manage.cards.details.activate

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.CardJO
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO
import com.garvolia.phoenix.api.swagger.models.UniqueIdResponseJO
import com.garvolia.phoenix.manage.cards.details.activate.transunion.TransunionActivity
import com.garvolia.phoenix.manage.cards.details.pin.ChangePinActivity
import com.garvolia.phoenix.manage.cards.details.success.ActivateCardSuccessActivity
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity
import com.garvolia.phoenix.manage.accounts.psp.signup.PSPSignupActivity
import app.analytics.ProductAndAccountAnalyticsData as ActivityResult
import app.analytics.ScreenAppearAnalyticsData
import app.common.ui.DialogHelper
import app.dashboard.model.AccountKind as AccountType
import app.util2.showIncorrectInfoDialog as displayDialog
import app.util2.toReducedCardInfo
import app.core.main.manage.cards.details.activate.ActivateCardCodePresenter
import app.core.main.manage.cards.details.activate.ActivateCardCodeView
import app.core.main.manage.cards.details.activate.CodeConverter
import app.core.main.manage.cards.details.activate.Response
import app.core.main.manage.cards.details.common.BaseConfirmCardInfoActivity
import app.core.main.manage.cards.details.common.CardCodeView
import app.card.activate.flow.ConfirmCardInfoScreenData
import app.card.activate.flow.ReducedCardInfo
import app.cards.activate.success.ActivateCardSuccessScreenData
import app.cards.activate.success.PrimaryCtaAction
import app.errorstate.ErrorStates.ErrorState
import app.errorstate.ErrorStates
import kotlinx.android.synthetic.main.activity_confirm_card_info.confirm_card_info_view
import app.form.header.TextValidatedItem
import app.validation.LengthRangeValidator

class ActivateCardCodeActivity : BaseConfirmCardInfoActivity<ActivateCardCodePresenter, ActivateCardCodeView>(), ActivateCardCodeView, CardCodeView {

    override fun getLayoutResId(): Int = R.layout.activity_confirm_card_info

    /**
     * Assigned only in setupCodeInput; clearCodeInput and submitCode throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var codeInput: TextValidatedItem

    override fun createPresenter(): ActivateCardCodePresenter = App.cardComponent.activateCardCodePresenter()

    override fun setupCodeInput() {
        // The field is checked by a LengthRangeValidator built with bounds 1 and 8 and the
        // er_08_0022 message, runs input through CodeConverter, starts disabled and shows an
        // action button.
        codeInput = TextValidatedItem.Builder(R.string.code_label)
                .validateWith(LengthRangeValidator(R.string.er_08_0022, 1, 8))
                .converter(CodeConverter())
                .enabled(false)
                .inputType(145)
                .actionButton(true)
                .build()
        confirm_card_info_view.addValidatedItem(codeInput)
        confirm_card_info_view.setupForm()
    }

    override fun showCodeHelp() {
        DialogHelper.showSimpleDialog(this, null)
    }

    override fun clearCodeInput() {
        codeInput.setText("", false)
        codeInput.clear()
    }

    override fun submitCode() {
        // Only the validated value is handed on; the presenter decides what happens next and calls
        // back into this view.
        val code = codeInput.validValue()
        presenter.validateCode(code)
    }

    override fun showDialog(onClick: (() -> Unit)?) {
        // Adapts the optional Kotlin callback to a DialogInterface listener that ignores the
        // dialog and button arguments; a null callback gives the dialog no click action.
        displayDialog(if (onClick != null) DialogInterface.OnClickListener { _, _ -> onClick() } else null)
    }

    override fun runCardAction(card: CardJO, function: ((ReducedCardInfo) -> () -> Unit)) {
        // The function is curried: it is first given the card reduced with this context, and the
        // no-argument action it returns is invoked at once.
        function(card.toReducedCardInfo(this))()
    }

    override fun showErrorState(errorState: ErrorState, shouldRefreshOfferRepo: Boolean) {
        ErrorStates.startErrorActivity(this, errorState, shouldRefreshOfferRepo)
    }

    override fun openMoveMoneyHome() {
        val intent = MoveMoneyHomeActivity.navigateToMoveMoneyHomeIntent(this, null)
        startActivity(intent)
    }

    override fun openPaymentSupportPlan(accountId: String) {
        startActivity(PSPSignupActivity.factory.createIntent(this, accountId, null))
    }

    override fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun openTransunion(cardId: String, requestCode: Int) {
        // The card id travels under an extra key, and the outcome comes back to this activity
        // under the caller's request code.
        val intent = Intent(this, TransunionActivity::class.java)
        intent.putExtra("intent_extra_card_id", cardId)
        startActivityForResult(intent, requestCode)
    }

    /**
     * All six success screens follow one pattern: inside with, this is the screen data, so
     * newIntent gets the activity through the qualified this and the data as the plain this, and
     * the success activity starts for a result. The analytics context data is null when no result
     * was passed. This variant ends with a done action, FINISH, and offers a secondary call to
     * action.
     */
    override fun showAdditionalChequingSuccess(result: ActivityResult?, activityRequestCode: Int) {
        with(ActivateCardSuccessScreenData(titleRes = R.string.activate_card_additional_chequing_success_title,
                headerRes = R.string.activate_card_additional_chequing_success_header,
                bodyRes = R.string.activate_card_additional_chequing_success_body,
                secondaryCtaRes = R.string.activate_card_additional_chequing_success_request_cta,
                primaryCtaRes = R.string.activate_card_success_done_cta,
                primaryCtaAction = PrimaryCtaAction.FINISH,
                screenAppear = ScreenAppearAnalyticsData("android:card management:activate card:success additional",
                        "android:card management:activate card:success additional",
                        "card management",
                        "activate card",
                        "activate card",
                        result?.contextData))) {
            startActivityForResult(ActivateCardSuccessActivity.newIntent(this@ActivateCardCodeActivity, this), activityRequestCode)
        }
    }

    /**
     * The next variants use PrimaryCtaAction.ACTIVATE with a next label, so the success screen
     * leads on to another activation. The chequing ones set no secondary call to action.
     */
    override fun showChequingSuccessWithNext(result: ActivityResult?, activityRequestCode: Int) {
        with(ActivateCardSuccessScreenData(titleRes = R.string.activate_card_chequing_success_title,
                headerRes = R.string.activate_card_chequing_success_header,
                bodyRes = R.string.activate_card_chequing_success_body,
                primaryCtaRes = R.string.activate_card_chequing_success_next_cta,
                primaryCtaAction = PrimaryCtaAction.ACTIVATE,
                screenAppear = ScreenAppearAnalyticsData("android:card management:activate card:success chequing",
                        "android:card management:activate card:success chequing",
                        "card management",
                        "activate card",
                        "activate card",
                        result?.contextData))) {
            startActivityForResult(ActivateCardSuccessActivity.newIntent(this@ActivateCardCodeActivity, this), activityRequestCode)
        }
    }

    override fun showAdditionalChequingSuccessWithNext(result: ActivityResult?, activityRequestCode: Int) {
        with(ActivateCardSuccessScreenData(titleRes = R.string.activate_card_additional_chequing_success_title,
                headerRes = R.string.activate_card_additional_chequing_success_header,
                bodyRes = R.string.activate_card_additional_chequing_success_body,
                primaryCtaRes = R.string.activate_card_additional_chequing_success_next_cta,
                primaryCtaAction = PrimaryCtaAction.ACTIVATE,
                screenAppear = ScreenAppearAnalyticsData("android:card management:activate card:success additional",
                        "android:card management:activate card:success additional",
                        "card management",
                        "activate card",
                        "activate card",
                        result?.contextData))) {
            startActivityForResult(ActivateCardSuccessActivity.newIntent(this@ActivateCardCodeActivity, this), activityRequestCode)
        }
    }

    override fun showChequingSuccess(result: ActivityResult?, activityRequestCode: Int) {
        with(ActivateCardSuccessScreenData(titleRes = R.string.activate_card_chequing_success_title,
                headerRes = R.string.activate_card_chequing_success_header,
                bodyRes = R.string.activate_card_chequing_success_body,
                secondaryCtaRes = R.string.activate_card_chequing_success_fund_cta,
                primaryCtaRes = R.string.activate_card_success_done_cta,
                primaryCtaAction = PrimaryCtaAction.FINISH,
                screenAppear = ScreenAppearAnalyticsData("android:card management:activate card:success chequing",
                        "android:card management:activate card:success chequing",
                        "card management",
                        "activate card",
                        "activate card",
                        result?.contextData))) {
            startActivityForResult(ActivateCardSuccessActivity.newIntent(this@ActivateCardCodeActivity, this), activityRequestCode)
        }
    }

    /**
     * The secondary call to action is the support plan link only when removalFeatureFlag is true
     * and is null otherwise. The support plan link shows for every account type except
     * PCMC_AUTHORIZED, so a null accountType also shows it, since null != PCMC_AUTHORIZED.
     */
    override fun showCreditCardSuccess(result: ActivityResult?, activityRequestCode: Int, accountType: AccountType?, removalFeatureFlag: Boolean) {
        with(ActivateCardSuccessScreenData(titleRes = R.string.activate_card_credit_success_title,
                headerRes = R.string.activate_card_credit_success_header,
                bodyRes = R.string.activate_card_credit_success_body,
                secondaryCtaRes = if (removalFeatureFlag) R.string.add_payment_support_plan_link else null,
                showSupportPlanLink = accountType != AccountType.PCMC_AUTHORIZED,
                primaryCtaRes = R.string.activate_card_success_done_cta,
                primaryCtaAction = PrimaryCtaAction.FINISH,
                screenAppear = ScreenAppearAnalyticsData(
                        "android:card management:activate card:success credit card",
                        "android:card management:activate card:success credit card",
                        "card management",
                        "activate card",
                        "activate card",
                        result?.contextData
                )

        )) {
            startActivityForResult(ActivateCardSuccessActivity.newIntent(this@ActivateCardCodeActivity, this), activityRequestCode)
        }
    }

    /**
     * Uses the same flag rule for the secondary call to action as showCreditCardSuccess but leaves
     * showSupportPlanLink unset, so the data class default applies.
     */
    override fun showCreditCardSuccessWithNext(result: ActivityResult?, activityRequestCode: Int, removalFeatureFlag: Boolean) {
        with(ActivateCardSuccessScreenData(titleRes = R.string.activate_card_credit_success_title,
                headerRes = R.string.activate_card_credit_success_header,
                bodyRes = R.string.activate_card_credit_success_body,
                secondaryCtaRes = if (removalFeatureFlag) R.string.add_payment_support_plan_link else null,
                primaryCtaRes = R.string.activate_card_chequing_success_next_cta,
                primaryCtaAction = PrimaryCtaAction.ACTIVATE,
                screenAppear = ScreenAppearAnalyticsData("android:card management:activate card:success credit card",
                        "android:card management:activate card:success credit card",
                        "card management",
                        "activate card",
                        "activate card",
                        result?.contextData))) {
            startActivityForResult(ActivateCardSuccessActivity.newIntent(this@ActivateCardCodeActivity, this), activityRequestCode)
        }
    }

    override fun openChangePin(referenceId: String, uniqueIdResponseJO: UniqueIdResponseJO, requestCode: Int, cardInfo: ReducedCardInfo, result: ActivityResult?) {
        // newIntent is resolved on the factory through with; the flow is fixed to ACTIVATE_CARD so
        // the PIN screen runs as part of activation.
        with(ChangePinActivity.factory) {
            startActivityForResult(newIntent(this@ActivateCardCodeActivity, cardInfo, referenceId, ChangePinActivity.PinFlow.ACTIVATE_CARD, result, uniqueIdResponseJO), requestCode)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The canceled result is set before finishing so the caller can tell that the user
                // backed out.
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Hides the keyboard before the activity pauses; this is skipped when the presenter has no
        // view attached.
        presenter.view?.hideKeyboard()
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The screen data extra is required: the cast throws if the extra is missing or of another
        // type.
        val extras = intent.getParcelableExtra<Parcelable>("intent_extra_key_data") as ConfirmCardInfoScreenData
        val referenceId: String = intent.getStringExtra("intent_extra_key_ref_id") ?: ""
        // Integer.MIN_VALUE marks a missing extra and yields null. Any other value is used as an
        // ordinal into SetPinFlagEnum, so 0 picks the first constant and an out-of-range value
        // throws.
        val setPinFlag = intent.getIntExtra("intent_extra_key_set_pin_flag", Integer.MIN_VALUE)
                .run { takeIf { it != Integer.MIN_VALUE }?.let { CvcValidationResponseJO.SetPinFlagEnum.values()[it] } }

        // The presenter's card info, reference id and set-PIN flag are written only when the flag
        // extra was present; otherwise all three keep whatever they held.
        setPinFlag.takeIf { setPinFlag != null }?.let {
            with(presenter) {
                cardInfo = extras
                this.referenceId = referenceId
                this.setPinFlag = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        when (presenter.pendingCheck) {
            true -> {
                // The flag is cleared before handling so the same response is not replayed on a
                // later resume. The response is rebuilt only when card info, its reduced card and
                // the unique id response are all non-null; if any is missing, nothing happens.
                presenter.pendingCheck = false
                presenter.cardInfo?.let { cardInfo ->
                    cardInfo.reducedCardInfo?.let { card ->
                        presenter.uniqueIdResponse?.let { uniqueIdResponse ->
                            presenter.handleResponse(Response(uniqueIdResponse, card, presenter))
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun clearState() {}
}
