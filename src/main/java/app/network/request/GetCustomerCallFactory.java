package app.network.request;

import app.mobile.core.api.service.UserSettingsApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Creates a new GetCustomerCall on every get, so no instance is shared between requests.
 */
public final class GetCustomerCallFactory implements y0.a.b {
    public final b1.a.a<UserSettingsApi> userSettingsApiProvider;
    public final b1.a.a<com.google.gson.Gson> gsonProvider;
    public final b1.a.a<SessionHeaderInterceptor> networkInterceptorProvider;
    public final b1.a.a<SessionManager> apiSessionManagerProvider;
    public final b1.a.a<CommonParams> commonParamsProvider;

    public GetCustomerCallFactory(b1.a.a<UserSettingsApi> provider, b1.a.a<com.google.gson.Gson> provider2, b1.a.a<SessionHeaderInterceptor> provider3, b1.a.a<SessionManager> provider4, b1.a.a<CommonParams> provider5) {
        this.userSettingsApiProvider = provider;
        this.gsonProvider = provider2;
        this.networkInterceptorProvider = provider3;
        this.apiSessionManagerProvider = provider4;
        this.commonParamsProvider = provider5;
    }

    @Override
    public Object get() {
        UserSettingsApi userSettingsApi = this.userSettingsApiProvider.get();
        com.google.gson.Gson gson = this.gsonProvider.get();
        SessionHeaderInterceptor sessionHeaderInterceptor = this.networkInterceptorProvider.get();
        SessionManager sessionManager = this.apiSessionManagerProvider.get();
        CommonParams commonParams = this.commonParamsProvider.get();
        // GetCustomerCall takes gson before the interceptor, while GetProvinceStatesCall and
        // ClearSafeListCall take the interceptor first. Match each target constructor's order when
        // editing.
        return new GetCustomerCall(userSettingsApi, gson, sessionHeaderInterceptor, sessionManager, commonParams);
    }
}
