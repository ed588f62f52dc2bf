package com.garvolia.phoenix.billpayment

import app.billpay.payment.BillPayInteractor
import app.billpay.payment.BillPayPresenter
import app.di.markers.AppComponent
import app.network.request.AccountDetailsRequest
import com.garvolia.phoenix.billpay.di.PayABillComponent
import com.garvolia.phoenix.billpay.di.PayABillModule

/**
 * The pay-a-bill sub-graph over the application graph: each presenter gets the graph's
 * analytics, accounts, two-factor interceptor, settings and sign-out, and an interactor with an
 * account-details request and an entitlements call of its own.
 */
fun AppComponent.plus(module: PayABillModule): PayABillComponent {
    val graph = this
    return object : PayABillComponent {
        override fun billPayPresenter(): BillPayPresenter = BillPayPresenter(
            graph.applicationContextProvider.get(),
            graph.sessionManager.get(),
            BillPayInteractor(
                AccountDetailsRequest(graph.accountDetailsRepository.get(), graph.gson.get(),
                    graph.loggerProvider.get(), graph.clockProvider.get(), graph.appConfig.get()),
                graph.userRepository.get(),
                graph.createGetEntitlementsCall()
            ),
            graph.httpClientProvider.get(),
            graph.sessionStore.get(),
            graph.dashboardPresenter.get()
        )

        /** The screen has no injected members: it takes its presenter through createPresenter. */
        override fun inject(screen: Any) {
        }
    }
}
