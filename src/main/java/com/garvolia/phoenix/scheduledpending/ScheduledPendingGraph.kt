package com.garvolia.phoenix.scheduledpending

import app.accounts.selection.AccountImageRepositoryImpl
import app.accounts.selection.SchedulePendingPresenter
import app.accounts.selection.SchedulePendingView2
import app.di.markers.AppComponent
import app.mvp.lifecycle.Presenter
import app.network.request.AccountsCall
import app.schedule.di.ScheduledPendingComponent
import app.schedule.di.ScheduledPendingModule

/**
 * The scheduled & pending sub-graph over the application graph: each presenter gets the graph's
 * two-factor interceptor, sign-out, switches, analytics, settings, account and image repositories,
 * resources and session store, and an accounts call of its own for the account filter.
 */
fun AppComponent.plus(module: ScheduledPendingModule): ScheduledPendingComponent {
    val graph = this
    return object : ScheduledPendingComponent {
        override fun presenter(): Presenter<SchedulePendingView2> = SchedulePendingPresenter(
            graph.httpClientProvider.get(),
            graph.dashboardPresenter.get(),
            graph.networkMonitor.get(),
            graph.applicationContextProvider.get(),
            graph.sessionStore.get(),
            AccountImageRepositoryImpl(
                graph.userRepository.get(),
                graph.bannerUseCase.get(),
                AccountsCall(graph.accountDetailsRepository.get(), graph.gson.get(), graph.loggerProvider.get(),
                    graph.clockProvider.get(), graph.appConfig.get())
            ),
            graph.sessionManager.get(),
            graph.featureFlags.get(),
            graph.networkConfig.get()
        )

        /** The screen has no injected members: it takes its presenter through createPresenter. */
        override fun inject(screen: Any) {
        }
    }
}
