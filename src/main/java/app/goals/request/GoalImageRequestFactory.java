/*
 * Dagger factory that creates a GoalImageRequest from five providers. Each get() reads every
 * provider once and constructs a new request, so callers never share an instance or its mutable
 * accountId and imageSize.
 */
package app.goals.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import javax.inject.Provider;
import com.google.gson.Gson;
import dagger.internal.Factory;

public final class GoalImageRequestFactory implements Factory {
    public final Provider<ApiService> dashboardApiProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public GoalImageRequestFactory(Provider<ApiService> dashboardApiProvider, Provider<Gson> gsonProvider, Provider<SessionHeaderInterceptor> networkInterceptorProvider, Provider<SessionManager> apiSessionManagerProvider, Provider<CommonParams> commonParamsProvider) {
        this.dashboardApiProvider = dashboardApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public Object get() {
        ApiService newInstance = this.dashboardApiProvider.get();
        Gson newInstance1 = this.gsonProvider.get();
        SessionHeaderInterceptor newInstance2 = this.networkInterceptorProvider.get();
        SessionManager newInstance3 = this.apiSessionManagerProvider.get();
        CommonParams newInstance4 = this.commonParamsProvider.get();
        // Provider values are passed in the constructor's order: api, Gson, interceptor, session
        // manager, params. If that constructor is reordered, this line must change to match.
        return new GoalImageRequest(newInstance, newInstance1, newInstance2, newInstance3, newInstance4);
    }
}
