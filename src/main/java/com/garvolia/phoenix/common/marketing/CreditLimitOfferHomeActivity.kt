/*
 * Shows a pre-approved credit limit increase offer and lets the user accept it. createPresenter
 * builds a CreditLimitPresenter from the app component's dependencies. onCreate binds the views
 * and sends accept taps to the presenter. onPostCreate gives the presenter the OfferJO from the
 * intent and the new and current limits parsed from it, then attaches a CurrentLimitViewBinder.
 * From there the presenter drives the screen through the CreditLimitView callbacks, including
 * opening the terms screen, whose consent comes back through onActivityResult; a successful change
 * opens an acknowledgement screen and closes this one.
 */
package com.garvolia.phoenix.common.marketing

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity
import com.garvolia.phoenix.ui.CTAButton

import app.offers.loaders.CreditLimitIncreaseLoader
import app.di.markers.AppComponent
import app.common.ui.DialogHelper
import app.ui.pages.AcknowledgeAction
import app.ui.pages.SingleCtaAcknowledgeData
import app.profile.offer.CreditLimitPresenter
import app.profile.offer.CreditLimitView
import app.profile.offer.CurrentLimitViewBinder
import app.profile.offer.OfferActions
import terms.consent.TermsAndConditionsData
import app.presenter.BaseActivity
import app.ui.common.ButtonState
import app.util2.moneyStringToDecimal
import app.util2.setupActionBar

class CreditLimitOfferHomeActivity : BaseActivity<CreditLimitView, CreditLimitPresenter>(), CreditLimitView {

    /**
     * Assigned in onCreate; the show* callbacks write to these lateinit fields and would throw
     * UninitializedPropertyAccessException if called before onCreate binds them.
     */
    lateinit var currentLimitValue: TextView
    lateinit var newLimitValue: TextView
    lateinit var ctaButton: CTAButton

    public override fun getLayoutId(): Int =
        R.layout.activity_confirm_credit_limit_change

    /**
     * Builds the offer actions from the app component's providers, each taken with get(), and
     * hands them to the presenter with the HTTP client, session store and dashboard presenter. The
     * cast throws if App.geoTracker is null or is not an AppComponent.RouterFactory.
     */
    override fun createPresenter(): CreditLimitPresenter {
        val app = App.geoTracker as AppComponent.RouterFactory

        val actions = OfferActions(
            CreditLimitIncreaseLoader(
                app.appComponent.loanRepository.get(),
                app.appComponent.appConfig.get(),
                app.appComponent.gson.get(),
                app.appComponent.loggerProvider.get(),
                app.appComponent.clockProvider.get()
            ),
            app.appComponent.createOfferFlow(),
            app.appComponent.accountSummaryRepository.get(),
            app.appComponent.applicationContextProvider.get()
        )

        return CreditLimitPresenter(
            actions,
            app.appComponent.httpClientProvider.get(),
            app.appComponent.sessionStore.get(),
            app.appComponent.dashboardPresenter.get()
        )

    }

    /**
     * Opens the terms screen with the credit-limit strings and the given consent type; its result
     * returns to onActivityResult under TNC_REQUEST_CODE.
     */
    override fun showConsentCode(tncType: ConsentJO.CodeEnum) {
        startActivityForResult(
            TermsAndConditionsActivity.createIntent(
                this,
                TermsAndConditionsData(
                    titleId = R.string.credit_limit_terms_title,
                    headerId = R.string.credit_limit_terms_header,
                    downloadLinkId = R.string.credit_limit_terms_download_link,
                    downloadCheckBoxId = R.string.credit_limit_terms_download_checkbox,
                    ctaTextId = R.string.credit_limit_terms_cta,
                    showArrow = true,
                    type = tncType
                )
            ), TNC_REQUEST_CODE
        )
    }

    /**
     * Lets the presenter switch the accept button between its ButtonState states.
     */
    override fun showStatus(state: ButtonState) {
        ctaButton.setState(state)
    }

    override fun showNewLimit(newLimit: String) {
        newLimitValue.text = newLimit
    }

    override fun showErrorDialog() {
        DialogHelper.showError02Dialog(this)
    }

    override fun showCurrentLimit(currentLimit: String) {
        currentLimitValue.text = currentLimit
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the terms request is handled here. When the terms screen returns no Intent, the
        // presenter is still called, with a null consent, so it hears about every return from that
        // screen.
        if (requestCode == TNC_REQUEST_CODE) {
            val consent = if (data != null) {
                TermsAndConditionsActivity.getConsent(data)
            } else {
                null
            }
            presenter!!.processConsentFragmentResult(consent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast when the component is missing
        val app = App.provideGeoTracker() as AppComponent.RouterFactory

        setupActionBar(R.string.cme_cli_title, R.drawable.close_black, null)

        findViewById<TextView>(R.id.change_limit_header).setText(R.string.cme_cli_header)
        findViewById<TextView>(R.id.change_limit_body).setText(R.string.cme_cli_body)
        findViewById<TextView>(R.id.change_limit_current_limit_label).setText(R.string.current_credit_limit_label)
        findViewById<TextView>(R.id.change_limit_pre_approved_label).setText(R.string.new_limit_label)

        ctaButton = findViewById<CTAButton>(R.id.change_limit_cta_button)
        ctaButton.setText(getString(R.string.cme_cli_cta_accept))

        ctaButton.setOnClickListener {
            presenter!!.onAcceptClicked()
        }

        // The form for entering a custom limit is hidden; this screen only shows the current and
        // pre-approved limits as text.
        findViewById<View>(R.id.change_limit_new_limit_form).visibility = View.GONE
        currentLimitValue = findViewById(R.id.change_limit_current_limit_value)
        newLimitValue = findViewById(R.id.change_limit_pre_approved_value)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up or close asks the presenter's view to close the screen, which finishes this activity. The
            // event still reaches super.
            android.R.id.home -> presenter!!.view?.closeScreen()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val presenter = presenter

        // The cast throws if the extra is missing, and the indexing throws if the offer has fewer
        // than two targeted variables. Index 0 is read as the new limit and index 1 as the current
        // one, so variables [A, B] give newLimit from A and currentLimit from B.
        val offer = intent.getSerializableExtra("intent_extra_key_offer") as OfferJO
        presenter!!.offer = offer
        presenter.newLimit = offer.media.targetedVariables[0].variableValue.moneyStringToDecimal()
        presenter.currentLimit = offer.media.targetedVariables[1].variableValue.moneyStringToDecimal()

        // Attached last, so the offer and both limits are already set on the presenter when
        // attachView runs.
        presenter.attachView(CurrentLimitViewBinder(presenter))
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Passes the new limit string to the acknowledgement screen as its value field, then finishes,
     * so this offer screen is not left under the acknowledgement in the back stack.
     */
    override fun showLimitUpdated(newCreditLimit: String) {
        startActivity(
            SingleCtaAcknowledgeActivity.createIntent(
                this, SingleCtaAcknowledgeData(
                    titleId = R.string.credit_limit_change_success_title,
                    animationId = R.raw.approved,
                    headerId = R.string.credit_limit_change_success_header,
                    bodyId = R.string.credit_limit_change_success_body,
                    ctaId = R.string.credit_limit_change_success_cta,
                    action = AcknowledgeAction.FINISH,
                    keyFieldId = R.string.new_credit_limit_label,
                    valueField = newCreditLimit
                )
            )
        )

        finish()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise results coming back from the terms screen.
         */
        const val TNC_REQUEST_CODE = 11
    }
}
