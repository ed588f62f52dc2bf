/*
 * Drives the confirm step of a credit limit change: it shows the current and requested limits,
 * opens a terms screen, and once consent comes back submits the change through the presenter's
 * interactor. The presenter is built in createPresenter from the app component and gets its
 * ConfirmCreditChangeData from the launching intent in onPostCreate. It then calls back into the
 * ChangeCreditLimitView methods here to fill values, toggle content and loading, show dialogs or
 * start follow-on screens. Screens opened for result report back through onActivityResult, which
 * looks only at the result code.
 */
package com.garvolia.phoenix.manage.accounts.creditlimit.confirmchange

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ca.pcfinancial.bank.R

import app.ids.ViewIds
import app.analytics.ScreenAppearAnalyticsData
import app.presenter.BaseActivity
import app.common.ui.DialogHelper
import app.account.request.DecreaseCreditLimitCall
import app.account.request.IncreaseCreditLimit
import app.errorstate.ErrorStates
import terms.consent.TermsAndConditionsData
import app.util2.formatAsCurrencyCAD
import app.util2.setupActionBar
import app.di.markers.AppComponent
import app.creditlimit.confirmchange.ChangeCreditLimitPresenter
import app.creditlimit.confirmchange.ChangeCreditLimitView
import app.creditlimit.confirmchange.ConfirmCreditChangeData
import app.creditlimit.confirmchange.CreditLimitChangeInteractor
import app.creditlimit.confirmchange.TermsConsentMapper
import app.creditlimit.confirmchange.LesserAmountConsentMapper
import app.creditlimit.confirmchange.IncreaseCreditLimitResponseHandler
import app.creditlimit.confirmchange.ConfirmChangeClickListener

import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity
import com.garvolia.phoenix.manage.accounts.creditlimit.change.success.CreditLimitChangeSuccessActivity
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import com.garvolia.phoenix.ui.limitincreasesuccessview.LimitIncreaseSuccessView

/**
 * Acts both as the BaseActivity host for ChangeCreditLimitPresenter and as the view that presenter
 * drives, so presenter callbacks land on the methods below.
 */
class ConfirmCreditLimitChangeActivity :
    BaseActivity<ChangeCreditLimitView, ChangeCreditLimitPresenter>(),
    ChangeCreditLimitView {

    /**
     * Cached in onCreate so showCurrentLimit and showRequestedLimit can set text without another
     * lookup; they throw UninitializedPropertyAccessException if called before onCreate has run.
     */
    lateinit var currentLimitValueTextView: TextView
    lateinit var requestedLimitValueTextView: TextView

    override fun getLayoutId(): Int = R.layout.activity_confirm_credit_limit_change
    override fun getEnterAnimId(): Int = R.anim.slide_in_left
    override fun getExitAnimId(): Int = R.anim.slide_out_right

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.string.credit_limit_change_confirm_title, R.drawable.ic_back_pcfred, null)

        // The form list is hidden, and the header, body, labels and button text are replaced with
        // the confirm-screen strings.
        findViewById<RecyclerView>(ViewIds.change_limit_new_limit_form).visibility = View.GONE
        findViewById<TextView>(ViewIds.change_limit_header).text = getString(R.string.credit_limit_change_confirm_header)
        findViewById<TextView>(ViewIds.change_limit_body).text = getString(R.string.credit_limit_change_confirm_body)
        findViewById<TextView>(ViewIds.change_limit_current_limit_label).text = getString(R.string.current_credit_limit_label)
        findViewById<TextView>(ViewIds.change_limit_pre_approved_label).text = getString(R.string.requested_credit_limit_label)
        findViewById<CTAButton>(ViewIds.change_limit_cta_button).text = getString(R.string.credit_limit_change_confirm_cta)
        // The button's taps go to ConfirmChangeClickListener, which is given this activity.
        findViewById<CTAButton>(ViewIds.change_limit_cta_button).setOnClickListener(ConfirmChangeClickListener(this))

        currentLimitValueTextView = findViewById(ViewIds.change_limit_current_limit_value)
        requestedLimitValueTextView = findViewById(ViewIds.change_limit_pre_approved_value)
    }

    /**
     * Each dependency is pulled from a provider on the app component. DecreaseCreditLimitCall and
     * IncreaseCreditLimit take the same five dependencies in the same order. The cast to
     * AppComponent.LinkFactory throws ClassCastException if the proxy client is of another type.
     */
    override fun createPresenter(): ChangeCreditLimitPresenter {
        val it = App.provideProxyClient() as AppComponent.LinkFactory
        return ChangeCreditLimitPresenter(
            it.appComponent.applicationContextProvider.get(),
            CreditLimitChangeInteractor(
                DecreaseCreditLimitCall(
                    it.appComponent.loanRepository.get(),
                    it.appComponent.appConfig.get(),
                    it.appComponent.gson.get(),
                    it.appComponent.loggerProvider.get(),
                    it.appComponent.clockProvider.get()
                ),
                IncreaseCreditLimit(
                    it.appComponent.loanRepository.get(),
                    it.appComponent.appConfig.get(),
                    it.appComponent.gson.get(),
                    it.appComponent.loggerProvider.get(),
                    it.appComponent.clockProvider.get()
                ),
                it.appComponent.createEnrollmentTermsRepository()
            ),
            it.appComponent.httpClientProvider.get(),
            it.appComponent.sessionStore.get(),
            it.appComponent.dashboardPresenter.get()
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Assumes the presenter exists once super.onPostCreate has returned; the !! throws
        // otherwise.
        val activityPresenter = presenter!!

        // Precondition: the launching intent must carry a ConfirmCreditChangeData under
        // "confirmScreenDataKey", since casting a missing extra to this non-null type throws.
        // Because onPostCreate runs after onCreate, the data is set before any result can reach
        // onActivityResult.
        activityPresenter.changeCreditLimitData = intent
            .getParcelableExtra<Parcelable>("confirmScreenDataKey") as ConfirmCreditChangeData
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The back arrow asks the presenter's view to close without result code 2. Because of
            // the safe call, nothing is closed if the presenter has no attached view, but the
            // super call still runs.
            android.R.id.home -> presenter!!.view?.setConfirmVisible(false)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A null intent leads to a null consent, and the result code 3 branch then returns before
        // any request is made.
        val consent: ConsentJO? = when (intent) {
            null -> null
            else -> TermsAndConditionsActivity.getConsent(intent)
        }
        val activityPresenter = presenter!!
        // Only the result code selects the branch; the request code is ignored, and codes other
        // than 2 and 3 do nothing.
        when (resultCode) {
            // The opened screen finished the flow, so this one closes too
            2 -> activityPresenter.view?.setConfirmVisible(true)
            // The terms screen returned the user's consent
            3 -> {
                // The return comes before showLoadingState, so a missing consent leaves the screen
                // as it was.
                if (consent == null) return

                // A missing personalInfo or willAcceptLowerAmount counts as false, which leads to
                // a plain increase request.
                val didChangeLimitAmount = activityPresenter.changeCreditLimitData
                    .personalInfo
                    ?.willAcceptLowerAmount
                    ?: false

                // The loading state is shown before the chain is built, so it stays up until
                // IncreaseCreditLimitResponseHandler reacts to the result.
                activityPresenter.showLoadingState()

                val termsAndConditionsInteractor = activityPresenter.interactor
                (if (didChangeLimitAmount) {
                    // Lower-amount path: the terms are fetched for code CLI_RQ_LSR_AMT, then
                    // mapped by TermsConsentMapper, then by LesserAmountConsentMapper with the
                    // change data and the returned consent. The casts give both mappers the
                    // Function<Any, Single<Any>> type that flatMap<Any> needs.
                    termsAndConditionsInteractor.termsAndConditionsInteractor
                        .fetchTerms(ConsentJO.CodeEnum.CLI_RQ_LSR_AMT.value)
                        .flatMap<Any>(TermsConsentMapper<Any, Any>(termsAndConditionsInteractor) as io.reactivex.functions.Function<Any, io.reactivex.Single<Any>>)
                        .flatMap<Any>(
                            LesserAmountConsentMapper<Any, Any>(
                                termsAndConditionsInteractor,
                                activityPresenter.changeCreditLimitData,
                                consent
                            ) as io.reactivex.functions.Function<Any, io.reactivex.Single<Any>>
                        )
                } else {
                    // Plain path: the change data and consent are sent in one call with null as
                    // the third argument. Either path's Single is subscribed with the same
                    // response handler, which wraps the presenter.
                    termsAndConditionsInteractor.requestCreditLimitIncrease(
                        activityPresenter.changeCreditLimitData,
                        consent, null
                    )
                }).subscribe(IncreaseCreditLimitResponseHandler<Any>(activityPresenter) as io.reactivex.functions.Consumer<Any>)
            }
        }
    }

    override fun showDismiss() {
        // The error screen is opened with the ENTITLEMENT_COMMON_BLOCK state; this screen itself
        // is not finished here.
        ErrorStates.startErrorActivity(this, ErrorStates.ErrorState.ENTITLEMENT_COMMON_BLOCK)
    }

    override fun showSubmitSuccess() {
        // The body joins two string resources with a single space, and the dismiss listener does
        // nothing on a button press.
        DialogHelper.showDialogWithDefaults(
            this,
            getString(R.string.er_f043_prdp_4596_title),
            getString(R.string.er_f043_prdp_4596_body) + " " + getString(R.string.er_f043_prdp_4596_rn),
            getString(R.string.er_f043_prdp_4596_cta),
            ServerErrorDismissListener
        )
    }

    override fun setContentVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden scroll view takes no layout space.
        if (isVisible)
            findViewById<ScrollView>(ViewIds.credit_limit_confirm_screen_confirm_view_layout).visibility = View.VISIBLE
        else
            findViewById<ScrollView>(ViewIds.credit_limit_confirm_screen_confirm_view_layout).visibility = View.GONE
    }

    override fun setLoadingVisible(isVisible: Boolean) {
        // The spinner is made visible before show() and hidden with hide() before it is set to
        // GONE, so show and hide always act on the view while it is still visible.
        if (isVisible) {
            findViewById<LoadingSpinnerFullWhite>(ViewIds.credit_limit_confirm_screen_loading_layout).visibility = View.VISIBLE
            findViewById<LoadingSpinnerFullWhite>(ViewIds.credit_limit_confirm_screen_loading_layout).show()
        } else {
            findViewById<LoadingSpinnerFullWhite>(ViewIds.credit_limit_confirm_screen_loading_layout).hide()
            findViewById<LoadingSpinnerFullWhite>(ViewIds.credit_limit_confirm_screen_loading_layout).visibility = View.GONE
        }
    }

    override fun showLoading() {
        // Opens a dialog from the er_10_0005 string set; its button listener does nothing.
        DialogHelper.showDialogWithDefaults(
            this,
            getString(R.string.er_10_0005_title),
            getString(R.string.er_10_0005_body),
            getString(R.string.er_10_0005_cta),
            ConfirmErrorDismissListener
        )
    }

    override fun showConsent(
        data: ConfirmCreditChangeData,
        requestCode: Int, termsAndConditionsType: ConsentJO.CodeEnum
    ) {
        // The terms screen is started for a result with the given request code; its consent
        // returns through onActivityResult under result code 3. The data parameter is not read
        // here, and termsAndConditionsType picks which terms are shown.
        startActivityForResult(
            TermsAndConditionsActivity.createIntent(
                this,
                TermsAndConditionsData(
                    R.string.credit_limit_terms_title,
                    R.string.credit_limit_terms_header,
                    R.string.credit_limit_terms_download_link,
                    R.string.credit_limit_terms_download_checkbox,
                    R.string.credit_limit_terms_cta,
                    null,
                    termsAndConditionsType,
                    ScreenAppearAnalyticsData(
                        "android:card management:credit limit:terms and conditions",
                        "android:card management:credit limit:terms and conditions",
                        "card management",
                        "credit limit",
                        "credit limit",
                        null
                    ),
                    false,
                    32
                )
            ),
            requestCode
        )
    }

    override fun showCurrentLimit(currentLimit: String) {
        currentLimitValueTextView.text = currentLimit
    }

    override fun showRequestedLimit(currentLimit: String) {
        requestedLimitValueTextView.text = currentLimit
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        findViewById<CTAButton>(ViewIds.change_limit_cta_button).isEnabled = isEnabled
    }

    /**
     * Starts the success screen with the "changed" strings and tracking value, showing amount
     * formatted by formatAsCurrencyCAD(false). If that screen ends with result code 2,
     * onActivityResult closes this one too.
     */
    override fun showLimitRange(amount: Int, requestCode: Int) {
        startActivityForResult(
            CreditLimitChangeSuccessActivity.createIntent(
                this,
                LimitIncreaseSuccessView.Data(
                    getString(R.string.credit_limit_change_success_header),
                    details = getString(R.string.credit_limit_change_success_body),
                    newLimitLabel = getString(R.string.new_credit_limit_label),
                    newLimitAmount = amount.formatAsCurrencyCAD(false),
                    exitButtonText = getString(R.string.credit_limit_change_success_cta),
                    screenTrackingValue = ScreenAppearAnalyticsData(
                        "android:card management:credit limit:success changed",
                        "android:card management:credit limit:success changed",
                        "card management",
                        "credit limit",
                        "credit limit",
                        null
                    )
                ),
                R.string.credit_limit_change_success_title
            ),
            requestCode
        )
    }

    /**
     * Same success screen as showLimitRange, but with the "request" header, body, title and
     * button, the requested-limit label and the "success requested" tracking value.
     */
    override fun openCreditLimitDialog(amount: Int, requestCode: Int) {
        startActivityForResult(
            CreditLimitChangeSuccessActivity.createIntent(
                this,
                LimitIncreaseSuccessView.Data(
                    getString(R.string.credit_limit_change_request_header),
                    details = getString(R.string.credit_limit_change_request_body),
                    newLimitLabel = getString(R.string.requested_credit_limit_label),
                    newLimitAmount = amount.formatAsCurrencyCAD(false),
                    exitButtonText = getString(R.string.credit_limit_change_request_cta),
                    screenTrackingValue = ScreenAppearAnalyticsData(
                        "android:card management:credit limit:success requested",
                        "android:card management:credit limit:success requested",
                        "card management",
                        "credit limit",
                        "credit limit",
                        null
                    )
                ),
                R.string.credit_limit_change_request_title
            ),
            requestCode
        )
    }

    /**
     * Either value finishes the activity; only true sets result code 2 first. A screen that
     * launched this one can therefore tell a finished flow from the back arrow, which passes
     * false.
     */
    override fun setConfirmVisible(isVisible: Boolean) {
        if (isVisible)
            setResult(2)
        finish()
    }

    override fun showNextStep() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    /**
     * Stateless singletons are shared by every dialog built here; on a button press they add
     * nothing beyond what the dialog itself does.
     */
    object ConfirmErrorDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // no-op
        }
    }

    object ServerErrorDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // no-op
        }
    }
}
