package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Supplies TravelNotificationRequest objects.
 */
public final class TravelNotificationRequestFactory implements y0.a.b {
    public final b1.a.a<InsightsView> userSettingsApiProvider;
    public final b1.a.a<SessionHeaderInterceptor> networkInterceptorProvider;
    public final b1.a.a<e.f.c.k> gsonProvider;
    public final b1.a.a<CommonParams> commonParamsProvider;
    public final b1.a.a<SessionManager> apiSessionManagerProvider;

    public TravelNotificationRequestFactory(final b1.a.a<InsightsView> userSettingsApiProvider,
                                            final b1.a.a<SessionHeaderInterceptor> networkInterceptorProvider,
                                            final b1.a.a<e.f.c.k> gsonProvider,
                                            final b1.a.a<CommonParams> commonParamsProvider,
                                            final b1.a.a<SessionManager> apiSessionManagerProvider) {
        this.userSettingsApiProvider = userSettingsApiProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
    }

    @Override
    public Object get() {
        return new TravelNotificationRequest(userSettingsApiProvider.get(),
                networkInterceptorProvider.get(),
                gsonProvider.get(),
                commonParamsProvider.get(),
                apiSessionManagerProvider.get());
    }
}
