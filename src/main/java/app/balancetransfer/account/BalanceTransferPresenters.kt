package app.balancetransfer.account

import app.account.cache.AccountRepository
import app.analytics.AnalyticsManager
import app.network.interceptor.TwoFactorInterceptor
import app.secure.prefs.SettingsStore
import app.session.LogoutCoordinator

private typealias AmountPresenter = BalanceTransferPresenter

/**
 * The balance-transfer amount presenter, its parts named as the amount screen names the graph's
 * providers that supply them. The parameters are in another order than the constructor's, so a
 * call without names still means the constructor.
 */
fun BalanceTransferPresenter(
    imageInteractor: ProfileImageInteractor,
    applicationContext: AnalyticsManager,
    sessionManager: AccountRepository,
    httpClient: TwoFactorInterceptor,
    sessionStore: SettingsStore,
    dashboardPresenter: LogoutCoordinator
): BalanceTransferPresenter =
    AmountPresenter(applicationContext, sessionManager, imageInteractor, httpClient, sessionStore, dashboardPresenter)
