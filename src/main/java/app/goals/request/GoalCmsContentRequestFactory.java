/*
 * Dagger factory that creates a GoalCmsContentRequest from four injected providers.
 */
package app.goals.request;

import app.network.interceptor.SessionHeaderInterceptor;
import app.network.images.GoalCategoryImageApi;
import app.session.SessionManager;

public final class GoalCmsContentRequestFactory implements dagger.internal.Factory {
    public GoalCmsContentRequestFactory(javax.inject.Provider<GoalCategoryImageApi> cmsApiProvider,
                                        javax.inject.Provider<com.google.gson.Gson> gsonProvider,
                                        javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider,
                                        javax.inject.Provider<SessionManager> apiSessionManagerProvider) {
    // The providers are only stored here; none is queried until get() runs.
    this.cmsApiProvider = cmsApiProvider;
    this.gsonProvider = gsonProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.apiSessionManagerProvider = apiSessionManagerProvider;
    }

    @Override
    public Object get() {
    GoalCategoryImageApi cmsApi2 = this.cmsApiProvider.get();
    com.google.gson.Gson gson2 = this.gsonProvider.get();
    SessionHeaderInterceptor networkInterceptor2 = this.networkInterceptorProvider.get();
    SessionManager apiSessionManager2 = this.apiSessionManagerProvider.get();
    // The arguments follow the GoalCmsContentRequest constructor order: cmsApi, gson,
    // networkInterceptor, apiSessionManager.
    return new GoalCmsContentRequest(cmsApi2, gson2, networkInterceptor2, apiSessionManager2);
    }

    public final javax.inject.Provider<GoalCategoryImageApi> cmsApiProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final javax.inject.Provider<SessionManager> apiSessionManagerProvider;

}
