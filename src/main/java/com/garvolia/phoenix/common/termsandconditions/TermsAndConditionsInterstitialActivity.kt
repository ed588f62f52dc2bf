/*
 * Shows an offer's terms and conditions, and the presenter drives loading, content, errors and the
 * continue button through the TermsView callbacks. The offer travels in the launch intent built by
 * createIntent. onPostCreate sets the offer on the presenter before attachView runs. onCreate must
 * look up the terms view and the loading view first, because almost every callback forwards
 * directly to one of those two lateinit fields. The single-expression overrides at the end
 * delegate to earlier methods, so each pair of names leads to the same view call.
 */
package com.garvolia.phoenix.common.termsandconditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.di.markers.AppComponent
import app.presenter.BaseActivity
import terms.consent.TermsAndConditionsPresenter as Presenter
import app.network.request.TermsOfferAcceptCall
import terms.consent.TermsAndConditionsPresenter
import terms.consent.TermsView
import terms.consent.ViewRefreshListener
import estatement.enrollment.terms.TermsOfferActions
import app.ui.common.ButtonState
import app.common.ui.DialogHelper
import app.util2.openUrl
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import com.garvolia.phoenix.ui.TermsAndConditionsView

class TermsAndConditionsInterstitialActivity : BaseActivity<TermsView, TermsAndConditionsPresenter>(), TermsView {

    companion object factory {
        /**
         * Opens the offer's terms; onPostCreate reads the offer back from
         * "terms_and_conditions_offer".
         */
        fun createIntent(context: Context, offer: OfferJO): Intent =
            Intent(context, TermsAndConditionsInterstitialActivity::class.java).putExtra("terms_and_conditions_offer", offer)
    }

    override fun getLayoutResId(): Int = R.layout.activity_terms_interstitial

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both lookups happen here, and any callback that reads these lateinit fields before
        // onCreate would throw.
        termsAndConditionsView = findViewById(R.id.tnc_Interstitial_view)
        loadingView = findViewById(R.id.tnc_Interstitial_loading_view)
    }

    override fun setHeader(header: String) {
        termsAndConditionsView.setHeader(header)
    }

    override fun showPdf(url: String) {
        // The PDF is opened externally through openUrl and is not shown inside the terms view.
        openUrl(url)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        with(presenter) {
            // The cast expects the extra that createIntent puts in the intent, and the offer is
            // set before attachView runs on the next line.
            offer = intent.getSerializableExtra("terms_and_conditions_offer") as OfferJO
            // Inside with, this refers to the presenter, so the ViewRefreshListener wraps the
            // presenter and not the activity.
            attachView(ViewRefreshListener(this))
        }

    }

    override fun closeOnSuccess() {
        // Returns the continue button to its normal state.
        termsAndConditionsView.setContinueState(ButtonState.NORMAL)
    }

    override fun showHeader(label: String) {
        termsAndConditionsView.setCheckBoxText(label)
    }

    override fun showCtaText(text: String) {
        termsAndConditionsView.setCtaButtonText(text)
    }

    override fun showContent() {
        termsAndConditionsView.showContent()
    }

    override fun onBackPressed() {
        // Does not call super: back navigation is disabled on this screen
    }

    /**
     * Builds the TermsOfferActions from the network flow, the account summary repository, the
     * application context provider value, the offer flow and the accept call, and gives it to the
     * presenter along with the HTTP client, the session store and the dashboard presenter.
     */
    override fun createPresenter(): Presenter {
        val appComponent = App.component as AppComponent

        val accountSummaryFlow = appComponent.createNetworkFlow()
        val accountSummaryRepository = appComponent.accountSummaryRepository.get()
        val offerRepository = appComponent.applicationContextProvider.get()
        val offerFlow = appComponent.createOfferFlow()
        val acceptCall = TermsOfferAcceptCall(appComponent.notificationRepository.get(),
                appComponent.gson.get(),appComponent.appConfig.get(),appComponent.clockProvider.get(),
                appComponent.loggerProvider.get())

        val termsOfferActions = TermsOfferActions(
                accountSummaryFlow, accountSummaryRepository, offerRepository, offerFlow, acceptCall)

        return TermsAndConditionsPresenter(termsOfferActions,appComponent.httpClientProvider.get(),
                appComponent.sessionStore.get(), appComponent.dashboardPresenter.get())
    }

    override fun setViewListener(listener: TermsAndConditionsView.Listener?) {
        termsAndConditionsView.setListener(listener)
    }

    override fun showTerms(model: TermsModel) {
        termsAndConditionsView.loadTerms(model)
    }

    /**
     * The callback is registered through the terms view's onLink hook.
     */
    override fun runOnViewReady(listener: () -> Unit) {
        termsAndConditionsView.onLink(listener)
    }

    override fun showError() {
        termsAndConditionsView.showError()
    }

    override fun showTermsPage() {
        termsAndConditionsView.showTerms()
    }

    /**
     * Both loading methods only toggle the full-screen spinner and leave the terms view as it is.
     */
    override fun hideLoading() {
        loadingView.hide()
    }

    override fun showLoading() {
        loadingView.show()
    }

    override fun showSuccess() {
        DialogHelper.ok_help_msg_dlg(this)
    }

    private lateinit var termsAndConditionsView: TermsAndConditionsView

    private lateinit var loadingView : LoadingSpinnerFullWhite

    /**
     * Changing setHeader, closeOnSuccess, setViewListener or showSuccess also changes the override
     * that delegates to it here.
     */
    override fun showTitle(str: String) = setHeader(str)

    override fun hideSubmitProgress() = closeOnSuccess()

    override fun setPresenter(listener: TermsAndConditionsView.Listener?) = setViewListener(listener)

    override fun showSubmitError() = showSuccess()
}
