/*
 * Hosts the transaction search screen, whose navigator and presenter both come from a component
 * stored in App.authClient. That component is created in onCreate if absent and set to null in
 * onDestroy, so it lives as long as this activity. onPostCreate then hands the presenter the
 * account passed in by the caller.
 */
package com.garvolia.phoenix.dashboard.transaction.search.searchactivity

import android.os.Bundle

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.App

import app.profile.ProductCategory
import app.di.markers.AppComponent
import dispute.factories.DisputeModuleProvider
import app.sortfilter.nav.SortAndFiltersPresenter
import app.sortfilter.nav.SortAndFiltersRoute
import app.mvp.view.MviActivity
import app.mvp.view.MviView
import app.mvp.view.Navigator

class TransactionsSearchActivity : MviActivity<MviView, SortAndFiltersPresenter, SortAndFiltersRoute>(), MviView {

    override fun getNavigator(): Navigator<SortAndFiltersRoute> {
        // Casts App.authClient, so it depends on the component from onCreate still being set.
        val coordinator =
            (App.authClient as AppComponent.SubscriptionFactory).coordinator.get()
        return coordinator
    }

    override fun getLayoutId(): Int =
        R.layout.activity_transactions_search

    override fun getEnterAnimation(): Int =
        R.anim.slide_fade_in_up

    override fun getExitAnimation(): Int =
        R.anim.slide_fade_out_down

    override fun getLayoutResId(): Int =
        R.id.transactions_search_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (App.authClient == null) {
            // Only created when none exists, so an existing component is reused.
            App.authClient = (App.component as AppComponent).SubscriptionFactory(
                DisputeModuleProvider(), null
            )
        }
        (App.authClient as AppComponent.SubscriptionFactory?)
            ?: throw NullPointerException()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so the next opening of this screen builds a fresh
        // component.
        App.authClient = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The non-null cast fails if ACCOUNT_TYPE_KEY is missing or not a ProductCategory.
        presenter.accountInfo = Pair(
            intent.getStringExtra("ACCOUNT_ID_KEY"),
            intent.getSerializableExtra("ACCOUNT_TYPE_KEY") as ProductCategory
        )
    }

    override fun createPresenter(): SortAndFiltersPresenter =
        (App.authClient as AppComponent.SubscriptionFactory).let { appComponent ->
            SortAndFiltersPresenter(
                appComponent.coordinator.get(),
                appComponent.appComponent.httpClientProvider.get(),
                appComponent.appComponent.sessionStore.get(),
                appComponent.appComponent.dashboardPresenter.get()
            )
        }
}
