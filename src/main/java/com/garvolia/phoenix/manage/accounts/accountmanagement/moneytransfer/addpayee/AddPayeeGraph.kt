package com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.addpayee

import app.di.markers.AppComponent
import app.mvp.lifecycle.Presenter
import app.payee.list.AddPayeeComponent
import app.payee.list.AddPayeePresenter
import app.payee.list.AddPayeeView
import app.payee.list.PopularPayeeInteractor
import app.funds.transfers.BillerListCall
import e.a.a.e.a.b.w.payee.model.PayeeRow

/**
 * The add-payee sub-graph over the application graph (the screen builds it with a PayeeRow): each
 * presenter searches the billers through a call of its own.
 */
@Suppress("FunctionName")
fun AppComponent.OfferFactory(row: PayeeRow): AddPayeeComponent {
    val graph = this
    return object : AddPayeeComponent {
        override fun getPresenter(): Presenter<AddPayeeView> = AddPayeePresenter(
            graph.applicationContextProvider.get(),
            PopularPayeeInteractor(
                BillerListCall(graph.helpUseCase.get(), graph.appConfig.get(), graph.gson.get(),
                    graph.loggerProvider.get(), graph.clockProvider.get()),
                graph.featureFlags.get()
            ),
            graph.featureFlags.get(),
            graph.httpClientProvider.get(),
            graph.sessionStore.get(),
            graph.dashboardPresenter.get()
        )

        /** The screen has no injected members: it takes its presenter through createPresenter. */
        override fun inject(screen: Any) {
        }
    }
}
