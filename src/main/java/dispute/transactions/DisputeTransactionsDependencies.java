/*
 * Holder with final fields for the collaborators the dispute screen needs.
 * DisputeTransactionsPresenter passes transactionsApi, gson, networkInterceptor, sessionManager
 * and commonParams, in that order, to each upload and submit call it builds. TransactionListMapper
 * writes fetched dispute reasons to localStore.
 */
package dispute.transactions;

import com.google.gson.Gson;

import app.api.service.ConfigurationApi;
import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import app.session2.LocalStore;

public final class DisputeTransactionsDependencies {
    public final LocalStore localStore;
    public final ConfigurationApi configurationApi;
    public final TransactionApi transactionsApi;
    public final SessionManager sessionManager;
    public final SessionHeaderInterceptor networkInterceptor;
    public final Gson gson;
    public final CommonParams commonParams;

    /**
     * Values are stored as given, with no null checks.
     */
    public DisputeTransactionsDependencies(LocalStore localStore, ConfigurationApi configurationApi,
            TransactionApi transactionsApi, SessionManager sessionManager,
            SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams) {
        this.localStore = localStore;
        this.configurationApi = configurationApi;
        this.transactionsApi = transactionsApi;
        this.sessionManager = sessionManager;
        this.networkInterceptor = networkInterceptor;
        this.gson = gson;
        this.commonParams = commonParams;
    }
}
