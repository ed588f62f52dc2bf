/*
 * Shows the add-account screen as the view half of a presenter pair. The presenter drives the
 * loading, error and list states through the AddAccountView callbacks. onCreate binds the spinner
 * and the error view, and wires the error view's retry button to hide the error and fetch the
 * account types again. The two product rows are bound and filled only when showAccountTypes runs,
 * and each row gets a listener built around this activity.
 */
package com.garvolia.phoenix.manage.addaccount

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.manage.addaccount.itemview.AddAccountItemView
import com.garvolia.phoenix.ui.LoadingSpinner
import app.presenter.BaseActivity
import app.common.ui.DialogHelper
import app.util2.buildUrlWithParams
import app.util2.hide as hideView
import app.util2.openUrl
import app.util2.setupActionBar
import app.util2.show as showView
import app.addaccount.AddAccountCreditCardListener
import app.addaccount.AddAccountIndividualListener
import app.addaccount.AddAccountInteractor
import app.account.request.ProductEligibilityCall
import app.addaccount.AddAccountPresenter
import app.addaccount.AddAccountView
import app.addaccount.viewdata.AddAccountItemViewData

class AddAccountActivity : BaseActivity<AddAccountView, AddAccountPresenter>(), AddAccountView {

    override fun getLayoutResId() = R.layout.activity_add_account

    /**
     * Assigned only in showAccountTypes, so reading either row field before the presenter has
     * shown the account types throws UninitializedPropertyAccessException.
     */
    lateinit var phxItemView: AddAccountItemView
    lateinit var pcmcItemView: AddAccountItemView
    lateinit var loadingView: LoadingSpinner
    lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.string.add_new_account_title, R.drawable.close_black)
        loadingView = findViewById(R.id.add_account_loading_spinner)
        errorView = findViewById<View>(R.id.add_account_error_view)
                .apply {
                    // Inside apply, findViewById runs on the error view itself, so the retry
                    // button is looked up within that view's subtree rather than the whole
                    // activity.
                    val tryAgainButton = findViewById<View>(R.id.buttonTryAgain) as Button
                    tryAgainButton.setOnClickListener {
                        // The view is reached through the presenter and cast to a nullable type,
                        // so hiding the error is skipped when no view is attached; the fetch runs
                        // either way.
                        presenter.apply {
                            (view as AddAccountView?)?.hideError()
                            fetchAccountTypes()
                        }
                    }
                }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                (presenter.view as AddAccountView?)?.close()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each dependency is taken from its provider once, when the presenter is created.
     * ProductEligibilityCall gets the loan repository, JSON parser, logger, clock and config, and
     * the interactor wrapping it is passed to the presenter with the HTTP client, settings store
     * factory, dashboard presenter and network monitor.
     */
    override fun createPresenter() = App.component.let {
        AddAccountPresenter(AddAccountInteractor(ProductEligibilityCall(it.loanRepository.get(), it.gson.get(),
                it.loggerProvider.get(), it.clockProvider.get(), it.appConfig.get())),
                it.httpClientProvider.get(), it.settingsStoreFactory.get(), it.dashboardPresenter.get(), it.networkMonitor.get())
    }

    override fun showAccountTypes() {
        // Both rows start out hidden or in an unknown state in the layout and are made visible
        // here; each gets a header, a supporting line and the shared learn-more label.
        phxItemView = findViewById<AddAccountItemView>(R.id.add_account_phx)
                .apply {
                    visibility = View.VISIBLE
                    setData(AddAccountItemViewData(R.string.add_new_account_phx_primary_header,
                            R.string.add_new_account_phx_primary_supporting,
                            R.string.learn_more_label))
                    setListener(AddAccountIndividualListener(this@AddAccountActivity))
                }
        pcmcItemView = findViewById<AddAccountItemView>(R.id.add_account_pcmc)
                .apply {
                    visibility = View.VISIBLE
                    setData(AddAccountItemViewData(R.string.add_new_account_pcmc_header,
                            R.string.add_new_account_pcmc_supporting,
                            R.string.learn_more_label))
                    setListener(AddAccountCreditCardListener(this@AddAccountActivity))
                }
    }

    override fun showLoading() {
        loadingView.show()
    }

    override fun showError() {
        errorView.showView()
    }

    override fun hideLoading() {
        loadingView.hide()
    }

    override fun hideError() {
        errorView.hideView()
    }

    override fun close() {
        finish()
    }

    /**
     * The individual and credit card openers add the same two fixed query parameters and differ
     * only in the application path.
     */
    override fun openIndividualAccount() {
        openUrl(buildUrlWithParams("https://secure.bank.example/en/my/applications/individual/introduction",
                mapOf(Pair("promoCode", "11525"), Pair("sourceCode", "DPL"))))
    }

    override fun openCreditCardAccount() {
        openUrl(buildUrlWithParams("https://secure.bank.example/en/my/applications/creditcard/introduction",
                mapOf(Pair("promoCode", "11525"), Pair("sourceCode", "DPL"))))
    }

    /**
     * Learn-more targets come from string resources, so they can vary by locale like any other
     * resource.
     */
    override fun openIndividualLearnMore() {
        openUrl(getString(R.string.add_new_account_phx_primary_link_url))
    }

    override fun openCreditCardLearnMore() {
        openUrl(getString(R.string.add_new_account_pcmc_link_url))
    }

    override fun showIndividualUnavailable() {
        val title = getString(R.string.er_62_001_title)
        // The body starts with the title text, then the body string, a space and the rn string;
        // with title "T", body "B" and rn "R" the body reads "TB R".
        val body = StringBuilder(title)
                .append(getString(R.string.er_62_001_body))
                .append(' ')
                .append(getString(R.string.er_62_001_rn))
                .toString()
        DialogHelper.showDialogWithDefaults(this, title, body, getString(R.string.er_62_001_cta))
    }

    override fun showCreditCardUnavailable() {
        // Same layout as the individual dialog, built from the 002 string set instead of the 001
        // set.
        val title = getString(R.string.er_62_002_title)
        val body = StringBuilder(title)
                .append(getString(R.string.er_62_002_body))
                .append(' ')
                .append(getString(R.string.er_62_002_rn))
                .toString()
        DialogHelper.showDialogWithDefaults(this, title, body, getString(R.string.er_62_002_cta))
    }

    /** The failed load offers its retry on the error view. */
    override fun showRetry() {
        showError()
    }
}
