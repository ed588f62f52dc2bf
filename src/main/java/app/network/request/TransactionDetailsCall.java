package app.network.request;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class TransactionDetailsCall {
    public final TransactionApi transactionApi;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final com.google.gson.Gson gson;
    public final CommonParams commonParams;
    public final SessionManager sessionManager;

    public TransactionDetailsCall(TransactionApi transactionApi, SessionHeaderInterceptor sessionHeaderInterceptor, com.google.gson.Gson gson, CommonParams commonParams, SessionManager sessionManager) {
        this.transactionApi = transactionApi;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.gson = gson;
        this.commonParams = commonParams;
        this.sessionManager = sessionManager;
    }

    /**
     * The request this call stands for: the filter options of one account's transactions.
     */
    public TransactionsRequest filtersCommand() {
        return new TransactionsRequest(transactionApi, sessionHeaderInterceptor, gson, commonParams, sessionManager);
    }
}
