package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it; each
 * get() builds a new PayeeListCall from what AppComponent hands it.
 */
public final class PayeeListCallFactory extends CallFactory<InsightsView, SessionHeaderInterceptor, com.google.gson.Gson, CommonParams, SessionManager, PayeeListCall> {
    public PayeeListCallFactory(Provider<InsightsView> insightsViewProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionManager> sessionManagerProvider) {
        super(PayeeListCall::new, insightsViewProvider, sessionHeaderInterceptorProvider, gsonProvider, commonParamsProvider, sessionManagerProvider);
    }
}
