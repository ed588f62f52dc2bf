/*
 * Hosts the screen where the user picks transactions to dispute and hands the chosen list back to
 * the screen that started it. onCreate puts a dispute component into App.profileModel if none is
 * there yet. createPresenter and getNavigator both take the dispute router from that component and
 * cast it without a null check, so they rely on it being set. onPostCreate seeds the presenter
 * with the account and the already selected transactions from the launch intent.
 * showSelectedTransactions returns the result, and finish clears App.profileModel so the next
 * launch builds a new component.
 */
package com.garvolia.phoenix.dashboard.transaction.dispute.search.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.profile.ProductCategory as AccountType
import app.di.markers.AppComponent
import app.dispute.flow.DisputeRoute
import app.dispute.flow.di.DisputeModule
import app.dispute.flow.presenter.DisputePresenter
import app.dispute.flow.presenter.DisputeView
import app.mvp.lifecycle.Presenter
import app.mvp.view.MviActivity
import app.mvp.view.Navigator
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO

/**
 * Activity for search disputable transactions
 */
class SearchDisputableTransactionsActivity :
    MviActivity<DisputeView, DisputePresenter, DisputeRoute>(), DisputeView {

    /**
     * The router comes from the dispute component in App.profileModel; every other dependency
     * comes from App.component.
     */
    override fun createPresenter(): DisputePresenter {
        // The cast throws if App.profileModel is null or holds a different type.
        val factory = App.profileModel as AppComponent.ProcessFactory
        // The remaining dependencies come from the parent component
        val appComponent = App.component as AppComponent
        return DisputePresenter(
            appComponent.analyticsManagerProvider.get(),
            factory.disputeRouter.get(),
            appComponent.httpClientProvider.get(),
            appComponent.sessionStore.get(),
            appComponent.dashboardPresenter.get()
        )
    }

    /**
     * Reads the router from the same dispute component the presenter's router came from.
     */
    override fun getNavigator(): Navigator<DisputeRoute> {
        return (App.profileModel as AppComponent.ProcessFactory).disputeRouter.get()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transactions_search
    }

    override fun getLayoutResId(): Int {
        return R.id.transactions_search_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A component that is already set is kept, so only the first onCreate with an empty slot
        // builds one.
        if (App.profileModel == null) {
            App.profileModel = (App.component as AppComponent).ProcessFactory(DisputeModule())
        }
        // Fails fast if the dispute component is missing or of the wrong type
        (App.profileModel as AppComponent.ProcessFactory?)!!
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.also {
            // The account id may be null, but the type cast throws if the ACCOUNT_TYPE_KEY extra
            // is missing or of another type.
            val accountId = intent.getStringExtra("ACCOUNT_ID_KEY")
            val accountType = intent.getSerializableExtra("ACCOUNT_TYPE_KEY") as AccountType
            it.accountInfo = Pair(accountId, accountType)

            val selectedTransactions =
                intent.getSerializableExtra("SELECTED_TRANSACTIONS_KEY") as ArrayList<TransactionChequingCreditJO>

            // addAll appends, so any entries the presenter already holds stay in front of the ones
            // from the intent; a missing extra makes the cast above throw.
            it.selectedTransactions.addAll(selectedTransactions)
        }
    }

    override fun finish() {
        // The dispute component is cleared on every finish, including the result path below, so
        // the next onCreate builds a new one.
        App.profileModel = null
        super.finish()
    }

    override fun showSelectedTransactions(selectedTransactions: ArrayList<TransactionChequingCreditJO>) {
        // The list goes back under SELECTED_TRANSACTIONS_LIST_RESULT_KEY with RESULT_OK, and
        // finish then closes the screen and clears the component.
        val intent = Intent()
        intent.putExtra("SELECTED_TRANSACTIONS_LIST_RESULT_KEY", selectedTransactions)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
