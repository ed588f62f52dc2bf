package app.network.request.transactions;

import app.payments.requests.ChequingCreditListLoader;
import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class RecentTransactionsCall {
    public final ApiService apiService;
    public final CommonParams commonParams;
    public final com.google.gson.Gson gson;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final SessionManager sessionManager;

    public RecentTransactionsCall(ApiService apiService, CommonParams commonParams, com.google.gson.Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager) {
        this.apiService = apiService;
        this.commonParams = commonParams;
        this.gson = gson;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.sessionManager = sessionManager;
    }

    /**
     * The request this call stands for: the posted chequing and credit transactions, one page each.
     */
    public ChequingCreditListLoader command() {
        return new ChequingCreditListLoader(apiService, commonParams, gson, sessionHeaderInterceptor, sessionManager);
    }
}
