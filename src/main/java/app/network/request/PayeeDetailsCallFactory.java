package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it; each
 * get() builds a new PayeeDetailsCall from what AppComponent hands it.
 */
public final class PayeeDetailsCallFactory extends CallFactory<InsightsView, SessionHeaderInterceptor, com.google.gson.Gson, CommonParams, SessionManager, PayeeDetailsCall> {
    public PayeeDetailsCallFactory(Provider<InsightsView> insightsViewProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionManager> sessionManagerProvider) {
        super(PayeeDetailsCall::new, insightsViewProvider, sessionHeaderInterceptorProvider, gsonProvider, commonParamsProvider, sessionManagerProvider);
    }
}
