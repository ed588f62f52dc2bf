/*
 * Asks the user to confirm a card's expiry date and three-digit CVC, then sends them to the
 * presenter for validation. Screen data and a Flow (card activation or PIN change) arrive as
 * intent extras written by createIntent and are handed to the presenter in onPostCreate. The flow
 * travels as an int ordinal and is turned back into Flow with Flow.values(). showNextStep builds
 * the two inputs that clearInputs and submitInputs later read. Depending on the validation result,
 * showChangePin opens ChangePinActivity and showPinSetup opens ActivateCardCodeActivity. finish
 * clears App.paymentService, which createPresenter and onCreate both cast.
 */
package com.garvolia.phoenix.manage.cards.details.confirmcvc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.App
import app.analytics.ProductAndAccountAnalyticsData
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO
import app.errorstate.ErrorStates
import app.errorstate.ErrorStates.ErrorState
import com.garvolia.phoenix.di.component.sub.AppComponentFactory
import app.common.ui.DialogHelper
import com.garvolia.phoenix.manage.cards.details.activate.ActivateCardCodeActivity
import app.card.activate.flow.ReducedCardInfo as CardInfo
import com.garvolia.phoenix.manage.cards.details.common.CardInfoBaseActivity
import app.card.activate.flow.ConfirmCardInfoScreenData
import com.garvolia.phoenix.manage.cards.details.pin.ChangePinActivity
import app.api.uniqueid.CvcValidationCall
import cardmanagement.confirmcvc.ConfirmCvcRequester
import cardmanagement.confirmcvc.ConfirmCvcView
import cardmanagement.confirmcvc.ConfirmExpiryCvcPresenter

import app.util2.showIncorrectInfoDialog

import ui.group.GroupedItemList
import ui.group.ItemGroup
import app.form.ui.FormController
import app.form.header.TextValidatedItem
import app.validation.DigitsOnlyValidator
import app.validation.ExpiryDateValidator
import app.validation.LengthValidator
import formlib.ui.text.converters.ExpiryDateConverter
import formlib.ui.text.converters.MaxDigitsConverter

import kotlinx.android.synthetic.main.activity_confirm_card_info.*

class ConfirmExpiryCvcActivity: CardInfoBaseActivity<ConfirmExpiryCvcPresenter, ConfirmCvcView>(), ConfirmCvcView {

    // Assigned only in showNextStep; calling clearInputs or submitInputs before that throws
    // UninitializedPropertyAccessException.
    lateinit var expiryDateInput: TextValidatedItem
    lateinit var cvcInput: TextValidatedItem

    override fun getLayoutId() = R.layout.activity_confirm_card_info

    // Both values are emptied, but only the CVC error message is cleared.
    override fun clearInputs() {
        expiryDateInput.updateValue("", false)
        cvcInput.updateValue("", false)
        cvcInput.updateError("")
    }

    // The analytics label depends on the flow; submission happens only when screen data is set and
    // the CVC value is non-null, otherwise nothing is sent.
    override fun submitInputs() {
        val formattedExpiryDate = expiryDateInput.currentValue()
        val cvcString = cvcInput.currentValue()
        with (presenter) {
            if (interactor.flow == Flow.ACTIVATE_CARD) {
                analyticsManager.trackAction("activate card")
            } else {
                analyticsManager.trackAction("pin management")
            }
            val data = screenData
            if (data != null && cvcString != null) {
                submitCvc(cvcString, data.cardId, formattedExpiryDate)
            }
        }
    }

    // Ordinals are passed through intent extras (ACTIVATE_CARD is 0, CHANGE_PIN is 1), so
    // reordering these entries changes what a stored int means.
    enum class Flow {
        ACTIVATE_CARD,
        CHANGE_PIN
    }

    // Replaces the form state, validator group and adapter with new instances, discarding items
    // added by showNextStep.
    override fun resetCvcInput() {
        confirm_card_info_view.apply {
            formState = GroupedItemList()
            itemValidator = ItemGroup()
            adapter = FormController(context, formState)
        }
    }

    override fun showCancelDialog() {
        DialogHelper.showError02Dialog(this)
    }

    // Only the request and result codes go to the presenter; the returned intent data is not
    // passed on.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (presenter as ConfirmExpiryCvcPresenter).onActivityResult(requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs after super.onCreate and needs App.paymentService to still be set.
        super.onCreate(savedInstanceState)
        (App.providePaymentService() as AppComponentFactory).injectPaymentService(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishWithCancel()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Loading dialogs are dismissed before the activity pauses, so none stays open over a
        // paused screen.
        presenter.view?.dismissLoadingDialogs()
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A missing flow extra defaults to CHANGE_PIN; an int outside 0..1 makes
        // Flow.values()[flow] throw.
        val flow = intent.getIntExtra("intent_extra_key_flow", Flow.CHANGE_PIN.ordinal)
        // A missing data extra makes this cast throw, since null cannot become a non-null
        // ConfirmCardInfoScreenData.
        val screenData = intent.getParcelableExtra<Parcelable>("intent_extra_key_data") as ConfirmCardInfoScreenData

        presenter.also {
            it.screenData = screenData
            it.interactor.flow = Flow.values()[flow]
        }
    }

    override fun finishWithCancel() {
        // Result code 2 is what a caller receives on cancel, from the home button or the
        // presenter.
        setResult(2)
        finish()
    }

    override fun showErrorDialog() {
        showIncorrectInfoDialog()
    }

    override fun finish() {
        // Every finish path nulls App.paymentService, so a later createPresenter or onCreate cast
        // fails until something sets it again.
        App.paymentService = null
        super.finish()
    }

    // Unlike the component providers, appModule is taken from the factory itself rather than from
    // its appComponent.
    override fun createPresenter(): ConfirmExpiryCvcPresenter {
        val appComponent = App.paymentService as AppComponentFactory
        val component = appComponent.appComponent

        return ConfirmExpiryCvcPresenter(
            component.gson.get(),
            component.sessionStore.get(),
            ConfirmCvcRequester(
                CvcValidationCall(
                    component.cardsApi.get(),
                    component.gson.get(),
                    component.loggerProvider.get(),
                    component.clockProvider.get(),
                    component.appConfig.get()
                )
            ),
            component.applicationContextProvider.get(),
            appComponent.appModule.get(),
            component.httpClientProvider.get(),
            component.dashboardPresenter.get()
        )
    }

    override fun showNextStep() {
        // The expiry field takes focus first; the converter and validator handle its formatting
        // and date checks.
        expiryDateInput = TextValidatedItem.Builder(R.string.card_expiry_label).apply {
            validators.add(ExpiryDateValidator(R.string.er_08_0006))
            converter = ExpiryDateConverter()
            requestFocus = true
            inputType = 4
            isOptional = false
            initialValue = ""
        }.build()
        confirm_card_info_view.addValidatedItem(expiryDateInput)

        cvcInput = TextValidatedItem.Builder(R.string.cvc_label).apply {
            validators.add(DigitsOnlyValidator(R.string.er_08_0005))
            // Digits and length share one error, so both "12" (too short) and "12a" (not digits)
            // show er_08_0005; the converter also caps input at three digits.
            validators.add(LengthValidator(3, R.string.er_08_0005))
            converter = MaxDigitsConverter(3)
            requestFocus = false
            inputType = 2
            isOptional = false
            showHelper = true
            helperTextRes = R.string.cvc_tootip
            initialValue = ""
        }.build()
        confirm_card_info_view.addValidatedItem(cvcInput)

        // setupForm runs only after both items are added, so the form is built with both inputs.
        confirm_card_info_view.setupForm()
    }

    // The reference id and card info go to ChangePinActivity in its CHANGE_PIN flow; its result
    // comes back through onActivityResult with requestCode.
    override fun showChangePin(cardInfo: CardInfo, referenceId: String, analyticsData: ProductAndAccountAnalyticsData?, requestCode: Int) {
        startActivityForResult(
            ChangePinActivity.createIntent(
                this,
                cardInfo,
                referenceId,
                ChangePinActivity.PinFlow.CHANGE_PIN,
                analyticsData,
                null
            ),
            requestCode
        )
    }

    override fun showPinSetup(analyticsData: ProductAndAccountAnalyticsData?, cardInfo: CardInfo, referenceId: String, pinFlag: CvcValidationResponseJO.SetPinFlagEnum, requestCode: Int) {

        // Screen data for the activation-code screen is rebuilt here with activation strings,
        // reusing the card info and analytics data.
        val data = ConfirmCardInfoScreenData(
            R.string.activate_card_title,
            R.string.activate_card_enter_code_header,
            R.string.activate_card_enter_code_body,
            cardInfo, R.string.activate_card_cta,
            analyticsData
        )

        Intent(this, ActivateCardCodeActivity::class.java).apply {
            putExtra("intent_extra_key_data", data)
        }.also {
            it.putExtra("intent_extra_key_ref_id", referenceId)
            // The pin flag is sent as its enum ordinal, so the receiver must map the int back
            // through the same enum order.
            it.putExtra("intent_extra_key_set_pin_flag", pinFlag.ordinal)
            startActivityForResult(it, requestCode)
        }
    }

    override fun showErrorState(errorState: ErrorState, finish: Boolean) {
        ErrorStates.startErrorActivity(this, errorState, finish)
    }

    override fun setStep(resultCode: Int) {
        // Sets the result without finishing, so the screen stays open and a later finish returns
        // this code.
        setResult(resultCode)
    }

    companion object {

        /**
         * Writes the same extra keys that onPostCreate reads, with flow as its ordinal.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            confirmCardInfoScreenData: ConfirmCardInfoScreenData,
            flow: Flow
        ) = Intent(
            context, ConfirmExpiryCvcActivity::class.java
        ).apply {
            putExtra("intent_extra_key_data", confirmCardInfoScreenData)
            putExtra("intent_extra_key_flow", flow.ordinal)
        }
    }
}
