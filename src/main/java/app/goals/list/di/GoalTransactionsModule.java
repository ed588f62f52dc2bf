package app.goals.list.di;

import javax.inject.Provider;

import app.account.cache.AccountRepository;
import app.api.service.GoalApi;
import app.common.ui.ResourceProvider;
import app.core.api.network.service.ApiService;
import app.di.markers.AppComponent;
import app.home.MainNavigator;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * The goal list's module (GoalTransactionsFragment). It holds no state; its graph reads the
 * application graph's providers under the names the goal list uses for them.
 */
public final class GoalTransactionsModule {

    /**
     * The application graph's providers as the goal list names them: the goal requests take the
     * goal API, request parameters, session, Gson and session header; the goal presenter takes
     * the navigator, the account cache and the resources.
     */
    public static final class Providers {
        public final Provider<MainNavigator> goalsRepositoryProvider;
        public final Provider<GoalApi> goalTransactionsApiProvider;
        public final Provider<CommonParams> sessionProvider;
        public final Provider<SessionManager> errorHandlerProvider;
        public final Provider<com.google.gson.Gson> schedulerProvider;
        public final Provider<SessionHeaderInterceptor> connectivityProvider;
        public final Provider<ApiService> accountsApiProvider;
        public final Provider<AccountRepository> navigatorProvider;
        public final Provider<ResourceProvider> analyticsProvider;

        public Providers(AppComponent appComponent) {
            this.goalsRepositoryProvider = appComponent.securityCheck;
            this.goalTransactionsApiProvider = appComponent.chatUseCase;
            this.sessionProvider = appComponent.appConfig;
            this.errorHandlerProvider = appComponent.clockProvider;
            this.schedulerProvider = appComponent.gson;
            this.connectivityProvider = appComponent.loggerProvider;
            this.accountsApiProvider = appComponent.accountDetailsRepository;
            this.navigatorProvider = appComponent.sessionManager;
            this.analyticsProvider = appComponent.featureFlags;
        }
    }
}
