package app.network.request

import app.core.api.network.service.ApiService
import app.network.interceptor.CommonParams
import app.network.interceptor.SessionHeaderInterceptor
import app.session.SessionManager
import com.google.gson.Gson

private typealias DetailsRequest = AccountDetailsRequest

/**
 * An account details request, its parts named as the balance-transfer amount screen names the
 * graph's providers that supply them. The trailing defaulted parameter leaves positional calls to
 * the constructor, which needs no defaults.
 */
fun AccountDetailsRequest(
    accountDetailsRepository: ApiService,
    gson: Gson,
    logger: SessionHeaderInterceptor,
    clock: SessionManager,
    appConfig: CommonParams,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit
): AccountDetailsRequest = DetailsRequest(accountDetailsRepository, gson, logger, clock, appConfig)
