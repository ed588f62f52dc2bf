package app.network.request.profile;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ProfileImageCall {
    public final InsightsView insightsView;
    public final com.google.gson.Gson gson;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final SessionManager sessionManager;
    public final CommonParams commonParams;

    public ProfileImageCall(InsightsView insightsView, com.google.gson.Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, CommonParams commonParams) {
        this.insightsView = insightsView;
        this.gson = gson;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.sessionManager = sessionManager;
        this.commonParams = commonParams;
    }
}
