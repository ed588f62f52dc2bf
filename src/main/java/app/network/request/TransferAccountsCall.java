package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class TransferAccountsCall {
    public final InsightsView insightsView;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final com.google.gson.Gson gson;
    public final CommonParams commonParams;
    public final SessionManager sessionManager;

    public TransferAccountsCall(InsightsView insightsView, SessionHeaderInterceptor sessionHeaderInterceptor, com.google.gson.Gson gson, CommonParams commonParams, SessionManager sessionManager) {
        this.insightsView = insightsView;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.gson = gson;
        this.commonParams = commonParams;
        this.sessionManager = sessionManager;
    }
}
