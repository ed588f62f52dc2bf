/*
 * Copies eleven provider references out of an AppComponent into fields typed for the notification
 * centre. The constructor calls no provider, so nothing is built here; consumers call get() later.
 * Each field keeps whatever its AppComponent source held when the constructor ran, so those
 * component fields must already be set.
 */
package app.notifications;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.api.service.NotificationApi;
import app.di.markers.AppComponent;
import app.flags.FlagSource;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.session2.LocalStore;

/**
 * The application graph's providers as the notification centre names them: the presenter takes
 * the first three and the last three, each notification request (list, mark read, delete) the
 * middle five in order.
 */
public final class NotificationCenterProviders {
    /**
     * Each field's type argument, not its name, tells what it provides. This one yields a
     * SettingsStore and is taken from AppComponent.sessionStore.
     */
    public final Provider<SettingsStore> schedulerProvider;
    public final Provider<TwoFactorInterceptor> errorHandlerProvider;
    public final Provider<LogoutCoordinator> sessionManagerProvider;
    /**
     * The middle five in order start here: SessionHeaderInterceptor, Gson, SessionManager,
     * NotificationApi, CommonParams.
     */
    public final Provider<SessionHeaderInterceptor> notificationApiProvider;
    public final Provider<com.google.gson.Gson> ioSchedulerProvider;
    public final Provider<SessionManager> mainSchedulerProvider;
    public final Provider<NotificationApi> networkMonitorProvider;
    public final Provider<CommonParams> authManagerProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<FlagSource> accountManagerProvider;
    public final Provider<LocalStore> preferencesProvider;

    /**
     * The fields are final, so the mapping is fixed at construction. A later reassignment of an
     * AppComponent field is not seen here.
     */
    public NotificationCenterProviders(AppComponent appComponent) {
        this.schedulerProvider = appComponent.sessionStore;
        this.errorHandlerProvider = appComponent.httpClientProvider;
        this.sessionManagerProvider = appComponent.dashboardPresenter;
        this.notificationApiProvider = appComponent.loggerProvider;
        this.ioSchedulerProvider = appComponent.gson;
        this.mainSchedulerProvider = appComponent.clockProvider;
        this.networkMonitorProvider = appComponent.cardListRepository;
        this.authManagerProvider = appComponent.appConfig;
        this.analyticsManagerProvider = appComponent.applicationContextProvider;
        this.accountManagerProvider = appComponent.networkMonitor;
        this.preferencesProvider = appComponent.networkConfig;
    }
}
