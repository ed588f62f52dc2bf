/*
 * Confirms the details of a new EFT account and submits it. EftNextStepPresenter fills in the
 * transit, institution and account numbers through the show methods, and it reports problems
 * through the dialog and error methods. onPostCreate stores the EftAccountRequest from the intent
 * in the presenter, and a tap on the CTA button sends that request through the presenter's
 * interactor. An AddEftResultObserver receives the outcome. When a child screen returns result
 * code 2 or 3, this activity sets the same code as its own result and finishes, which hands the
 * code back to its caller.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import app.analytics.ScreenAppearAnalyticsData
import app.common.ui.DialogHelper
import app.errorstate.ErrorStates.ErrorState
import app.errorstate.ErrorStates
import app.eft.ui.AddEftResultObserver
import app.eft.ui.EftContactCommandHolder
import app.eft.ui.EftNextStepPresenter
import app.eft.ui.EftNextStepView
import app.presenter.BaseActivity
import app.api.billing.request.AddEftContact
import app.ui.common.ButtonState
import app.util2.setupActionBar
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.EftAccountRequest
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft.success.AddEftSuccessActivity
import com.garvolia.phoenix.ui.CTAButton

class AddEftConfirmationActivity : BaseActivity<EftNextStepView, EftNextStepPresenter>(), EftNextStepView {

    /**
     * These views are bound in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var branchNumber: TextView
    private lateinit var accountNumber: TextView
    private lateinit var institutionNumber: TextView
    private lateinit var ctaButton: CTAButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.string.next_steps_eft_link_page_title, R.drawable.ic_back_pcfred, null)
        branchNumber = findViewById(R.id.eft_confirmation_branch_number)
        accountNumber = findViewById(R.id.eft_confirmation_account_number)
        institutionNumber = findViewById(R.id.eft_confirmation_institution_number)
        ctaButton = findViewById(R.id.eft_confirmation_cta_button)
        // The button switches to LOADING before the request is sent; if the presenter has no
        // attached view, the safe call skips that step but the request still goes out.
        ctaButton.setOnClickListener({
            val presenter = presenter
            presenter.view?.setLoading(ButtonState.LOADING)
            // The request sent is the one onPostCreate stored, so it must be present before the
            // first tap.
            presenter.interactor
                    .setRequest(presenter.eftAccountRequest)
                    .toSingle()
                    .subscribe(AddEftResultObserver<Any>(presenter))
        })
    }

    /**
     * The Up arrow goes through view.hideKeyboard, which calls onBackPressed, so Up acts like
     * Back; the item is consumed by returning true, and every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                presenter.view?.hideKeyboard()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_add_eft_confirmation

    override fun getEnterAnimResId() = R.anim.slide_in_left

    override fun getExitAnimResId() = R.anim.slide_out_right

    @Suppress("UNCHECKED_CAST")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A missing extra makes getSerializableExtra return null, and the non-null cast then
        // throws, so the launching intent must include the request.
        presenter.eftAccountRequest = intent.getSerializableExtra("intent_extra_account_request")
                as EftAccountRequest
    }

    /**
     * Only result codes 2 and 3 are handled, for example from the success screen. Both go to
     * showProgressText, which sets the code as this screen's result and finishes, so a 3 from a
     * child reaches this screen's caller as 3. Any other code leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            2 -> {
                presenter.view?.showProgressText(resultCode)
            }
            3 -> {
                presenter.view?.showProgressText(resultCode)
            }
        }
    }

    override fun showDuplicateAccount() {
        // The dialog body is the body text, a space, then the er_13_003_rn text.
        val errorBodyText = StringBuilder(getString(R.string.er_13_003_body)).append(" ").append(getString(R.string.er_13_003_rn))
                .toString()

        DialogHelper.showDialogWithDefaults(
                this,
                getString(R.string.er_13_003_title),
                errorBodyText,
                getString(R.string.er_13_003_cta))
    }

    override fun showTooManyAccounts() {
        val errorTitleText = getString(R.string.er_13_004_title)
        // Built the same way as the duplicate-account message: body, one space, then the
        // er_13_004_rn text.
        val errorBodyText = StringBuilder()
                .append(getString(R.string.er_13_004_body))
                .append(' ')
                .append(getString(R.string.er_13_004_rn))
                .toString()

        DialogHelper.showDialogWithDefaults(
                this,
                errorTitleText,
                errorBodyText,
                getString(R.string.er_13_004_cta))
    }

    override fun showGenericError() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    override fun showFailure(errorState: ErrorState, showBlockingError: Boolean, requestCode: Int) {
        // Opens the error screen for a result with the given requestCode, so its outcome comes
        // back through onActivityResult; both trailing arguments are null.
        ErrorStates.Navigator.startErrorActivityForResult(this, errorState, showBlockingError, requestCode, null, null)
    }

    override fun hideKeyboard() {
        onBackPressed()
    }

    override fun setLoading(state: ButtonState) {
        // Depends on ctaButton having been bound in onCreate.
        ctaButton.state = state
    }

    override fun showTransitNumber(number: String) {
        branchNumber.text = number
    }

    override fun showInstitutionNumber(number: String) {
        institutionNumber.text = number
    }

    override fun showAccountNumber(number: String) {
        accountNumber.text = number
    }

    override fun showProgressText(resultCode: Int) {
        // Nothing is displayed: the code becomes this activity's result and the activity closes.
        setResult(resultCode)
        finish()
    }

    override fun showRetryPrompt() {
        DialogHelper.showDialogWithDefaults(
                this,
                getString(R.string.er_12_003_title),
                getString(R.string.er_12_003_body),
                getString(R.string.er_12_003_cta))
    }

    override fun createPresenter(): EftNextStepPresenter {
        // The requests are built from the application component's providers.
        val component = App.component
        // The add-contact request is wrapped in an EftContactCommandHolder before it is passed to
        // the presenter.
        return EftNextStepPresenter(
                component.applicationContextProvider.get(),
                EftContactCommandHolder(AddEftContact(component.helpUseCase.get(),
                        component.appConfig.get(),
                        component.gson.get(),
                        component.loggerProvider.get(),
                        component.clockProvider.get())),
                component.httpClientProvider.get(),
                component.sessionStore.get(),
                component.dashboardPresenter.get()
        )
    }

    override fun trackAnalytics(selfServiceName: String, analyticsData: ScreenAppearAnalyticsData, requestCode: Int) {
        // Opens AddEftSuccessActivity for a result, so the code it returns is forwarded by
        // onActivityResult.
        startActivityForResult(Intent(this@AddEftConfirmationActivity, AddEftSuccessActivity::class.java), requestCode)
    }

}
