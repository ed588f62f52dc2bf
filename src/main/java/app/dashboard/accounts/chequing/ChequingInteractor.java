/*
 * A plain holder that fixes seven collaborators at construction and exposes them as public final
 * fields. It has no behaviour of its own. The references cannot be reassigned after the
 * constructor, though the objects behind them may still change.
 */
package app.dashboard.accounts.chequing;

import app.api.service.ConfigurationApi;
import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import app.session2.LocalStore;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ChequingInteractor {
    public final LocalStore localStore;
    public final ConfigurationApi configurationApi;
    public final TransactionApi transactionApi;
    public final SessionManager sessionManager;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final com.google.gson.Gson gson;
    public final CommonParams commonParams;

    /**
     * Stores each argument as given; nulls are neither checked nor replaced, so a null argument
     * stays null in its field.
     */
    public ChequingInteractor(LocalStore localStore, ConfigurationApi configurationApi, TransactionApi transactionApi, SessionManager sessionManager, SessionHeaderInterceptor sessionHeaderInterceptor, com.google.gson.Gson gson, CommonParams commonParams) {
        this.localStore = localStore;
        this.configurationApi = configurationApi;
        this.transactionApi = transactionApi;
        this.sessionManager = sessionManager;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.gson = gson;
        this.commonParams = commonParams;
    }
}
