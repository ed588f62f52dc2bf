package app.di.markers;

import app.analytics.AnalyticsManager;
import app.api.service.RallarenApi;
import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import javax.inject.Provider;

/**
 * The application graph as the pending-transfers screen reads it: AppComponent's providers under
 * the names that screen gives them.
 */
public final class ThemeFactory {
    public final Graph appComponent;

    public ThemeFactory(AppComponent component) {
        this.appComponent = new Graph(component);
    }

    public static final class Graph {
        public final Provider<AnalyticsManager> analyticsManagerProvider;
        public final Provider<TransactionApi> transactionApiProvider;
        public final Provider<RallarenApi> rallarenApiProvider;
        public final Provider<com.google.gson.Gson> serializerProvider;
        public final Provider<CommonParams> commonParamsProvider;
        public final Provider<SessionManager> sessionManagerProvider;
        public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;

        public Graph(AppComponent component) {
            this.analyticsManagerProvider = component.applicationContextProvider;
            this.transactionApiProvider = component.syncUseCase;
            this.rallarenApiProvider = component.tokenRepository;
            this.serializerProvider = component.gson;
            this.commonParamsProvider = component.appConfig;
            this.sessionManagerProvider = component.clockProvider;
            this.sessionHeaderInterceptorProvider = component.loggerProvider;
        }
    }
}
