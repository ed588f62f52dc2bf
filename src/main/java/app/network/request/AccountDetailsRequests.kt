package app.network.request

import app.core.api.network.service.ApiService
import app.network.interceptor.CommonParams
import app.network.interceptor.SessionHeaderInterceptor
import app.session.SessionManager
import com.google.gson.Gson

/**
 * An account details request, its parts named as the balance-transfer amount screen names the
 * graph's providers that supply them. The parameters are in another order than the constructor's,
 * so a call without names still means the constructor.
 */
fun AccountDetailsRequest(
    gson: Gson,
    accountDetailsRepository: ApiService,
    logger: SessionHeaderInterceptor,
    clock: SessionManager,
    appConfig: CommonParams
): AccountDetailsRequest = AccountDetailsRequest(accountDetailsRepository, gson, logger, clock, appConfig)
