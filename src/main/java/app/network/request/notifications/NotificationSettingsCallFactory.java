/*
 * Builds NotificationSettingsCall objects on demand from five providers. The constructor only
 * stores the providers. get() resolves each one once per call, in the order NotificationApi,
 * CommonParams, SessionHeaderInterceptor, Gson, SessionManager, which matches the constructor of
 * NotificationSettingsCall.
 */
package app.network.request.notifications;

import app.api.service.NotificationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class NotificationSettingsCallFactory implements Factory<NotificationSettingsCall> {
    /**
     * Held unresolved, so nothing is built until get() runs.
     */
    public final Provider<NotificationApi> notificationApiProvider;
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public NotificationSettingsCallFactory(Provider<NotificationApi> notificationApiProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<SessionManager> sessionManagerProvider) {
        this.notificationApiProvider = notificationApiProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.gsonProvider = gsonProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public NotificationSettingsCall get() {
        // Every get() returns a fresh NotificationSettingsCall. Whether its dependencies are the
        // same objects as the previous call's is decided by each provider's binding, not by this
        // factory.
        return new NotificationSettingsCall(notificationApiProvider.get(), commonParamsProvider.get(), sessionHeaderInterceptorProvider.get(), gsonProvider.get(), sessionManagerProvider.get());
    }
}
