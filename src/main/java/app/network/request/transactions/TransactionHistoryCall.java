package app.network.request.transactions;

import app.payments.requests.TransactionListChequingCall;
import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class TransactionHistoryCall {
    public final ApiService apiService;
    public final com.google.gson.Gson gson;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final SessionManager sessionManager;
    public final CommonParams commonParams;

    public TransactionHistoryCall(ApiService apiService, com.google.gson.Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, CommonParams commonParams) {
        this.apiService = apiService;
        this.gson = gson;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.sessionManager = sessionManager;
        this.commonParams = commonParams;
    }

    /**
     * The request this call stands for: the transaction history, one page each.
     */
    public TransactionListChequingCall command() {
        return new TransactionListChequingCall(apiService, gson, sessionHeaderInterceptor, sessionManager, commonParams);
    }
}
