/*
 * Shows an external bank account's masked number and identifiers and lets the user submit a
 * nickname for it. onCreate reuses or builds the component kept in App.accountSummary, injects the
 * activity and wires the CTA button to the presenter. On a tap, the presenter's interactor submits
 * the nickname with the partyId of the presenter's cardInfo, and the result goes to an
 * EditEftResultConsumer. onPostCreate reads the ExternalAccountData and bank name from the intent,
 * stores the account as cardInfo and then attaches the view. App.accountSummary must be set before
 * injection and createPresenter, and onDestroy clears it.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.manage

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.ContextCompat
import ca.pcfinancial.bank.R
import com.google.android.material.textfield.TextInputEditText
import com.garvolia.phoenix.App
import app.di.markers.AppComponent
import app.balancetransfer.accountselect.ExternalAccountData
import app.cards.eft.link.common.VelroVioState
import app.cards.eft.link.EditEftContactView
import app.cards.eft.link.EditEftPresenter
import app.cards.eft.link.EditEftViewAttacher
import app.cards.eft.link.EditEftResultConsumer
import app.presenter.BaseActivity
import app.mvp.lifecycle.Presenter
import app.ui.common.ButtonState
import com.garvolia.phoenix.ui.CTAButton
import app.common.ui.DialogHelper
import app.util2.hideKeyboard
import app.util2.replaceBraces
import app.util2.setupActionBar

class ManageVerifiedEftActivity : BaseActivity<EditEftContactView, EditEftPresenter>(), EditEftContactView {

    override fun getLayoutResId(): Int = R.layout.activity_manage_verified_eft

    override fun getEnterAnimResId() = R.anim.slide_in_left

    override fun getExitAnimResId() = R.anim.slide_out_right

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component is built once and shared through App.accountSummary. createPresenter
        // dereferences that field with !!, so it relies on this assignment having run first.
        if (App.accountSummary == null) {
            App.accountSummary = (App.component as AppComponent)
                            .LoanFactory (VelroVioState())
        }
        App.accountSummary!!.inject(this)
        setupActionBar(R.string.eft_linking_account_title, R.drawable.ic_back_pcfred, null)
        findViewById<CTAButton>(R.id.manage_eft_cta_button).setOnClickListener {
            with((presenterHolder.presenter as EditEftPresenter)) {
                // The nickname is read when the button is tapped, so whatever is typed at that
                // moment is sent; an empty field sends an empty string.
                val nickname = findViewById<TextInputEditText>(R.id.manage_eft_nickname_input_edit).text.toString()
                view?.showContactForm()
                updateLinkingProgress(true)
                // cardInfo is assigned in onPostCreate, so a tap reads the partyId of the account
                // passed in the intent.
                interactor.submitScreenData(nickname, cardInfo.partyId).subscribe(EditEftResultConsumer<Any>(this))
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A missing extra makes getParcelableExtra return null, and the non-null cast then throws,
        // so callers must always supply this key.
        val externalAccount =intent.getParcelableExtra<Parcelable>("intent_extra_key_data") as ExternalAccountData
        // A missing bank name becomes an empty string before it reaches the view attacher.
        val bankName = intent.getStringExtra("intent_extra_key_bank_name") ?: ""
        // cardInfo is set before withView so the presenter already holds the account when the
        // attacher is given to it.
        presenterHolder.presenter.cardInfo = externalAccount
        presenterHolder.presenter.withView(EditEftViewAttacher<EditEftContactView>(presenterHolder.presenter, externalAccount, bankName))
    }

    override fun showGenericError() = DialogHelper.showError02DialogWithDefaults(this)

    override fun showError() = onBackPressed()

    override fun setAccountName(bank: String) {
        val headerText = resources.getString(R.string.eft_linking_account_body)
        findViewById<TextView>(R.id.manage_eft_header).text = replaceBraces(headerText, bank)
    }

    override fun setAccountNumber(number: String) {
        val accountTitle = getString(R.string.masking_account_label)
        // The label format is filled once, and the same masked text goes to both account-number
        // views.
        val maskFormat = replaceBraces(accountTitle, number)
        findViewById<TextView>(R.id.bank_cheque_account_number).text = maskFormat
        findViewById<TextView>(R.id.manage_eft_account_number_value).text = maskFormat
    }

    override fun setBankName(number: String) {
        findViewById<TextView>(R.id.bank_cheque_branch_number).text = number
        findViewById<TextView>(R.id.manage_eft_branch_number_value).text = number
    }

    override fun setBranchNumber(number: String) {
        findViewById<TextView>(R.id.bank_cheque_institution_number).text = number
        findViewById<TextView>(R.id.manage_eft_institution_number_value).text =  number
    }

    override fun showProgress() {
        findViewById<CTAButton>(R.id.manage_eft_cta_button).state = ButtonState.LOADING
    }

    override fun hideProgress() {
        findViewById<CTAButton>(R.id.manage_eft_cta_button).state = ButtonState.NORMAL
    }

    override fun showContactForm() = hideKeyboard(findViewById<android.view.View>(android.R.id.content))

    override fun showValidationError(nickname: String) =  findViewById<TextInputEditText>(R.id.manage_eft_nickname_input_edit).setText(nickname)

    override fun clearFields() {
        val theme = R.color.black
        findViewById<TextView>(R.id.bank_cheque_account_number).setTextColor(ContextCompat.getColor(this, theme))
        findViewById<TextView>(R.id.bank_cheque_branch_number).setTextColor(ContextCompat.getColor(this, theme))
        findViewById<TextView>(R.id.bank_cheque_institution_number).setTextColor(ContextCompat.getColor(this, theme))
    }

    /**
     * The presenter's value becomes this activity's result code, and the screen closes at once.
     */
    override fun showStep(result: Int) {
        setResult(result)
        finish()
    }

    override fun onDestroy() {
        // Clearing the shared component before super.onDestroy makes the next launch build a fresh
        // one instead of reusing this screen's presenter.
        App.accountSummary = null
        super.onDestroy()
    }

    override fun createPresenter(): Presenter<EditEftContactView> = App.accountSummary!!.presenter

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow is routed through the presenter's view, and showError here simply calls
            // onBackPressed.
            android.R.id.home -> {
                (presenterHolder.presenter as EditEftPresenter).view?.showError()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
