/*
 * A Dagger Factory that assembles an UnreadCountFetch from five injected providers. Each get pulls
 * one value from every provider and builds a new UnreadCountFetch, so nothing is cached here.
 * Whether the parts are shared between instances depends on how the providers themselves are
 * bound.
 */
package notification;

import app.api.service.NotificationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get is declared to return Object and callers get an
 * UnreadCountFetch only through a cast.
 */
public final class UnreadCountFactory implements Factory {
  public final Provider<NotificationApi> notificationApiProvider;
  public final Provider<CommonParams> commonParamsProvider;
  public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<SessionManager> apiSessionManagerProvider;

  
  public UnreadCountFactory(Provider<NotificationApi> notificationApiProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionHeaderInterceptor> networkInterceptorProvider, Provider<Gson> gsonProvider, Provider<SessionManager> apiSessionManagerProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.commonParamsProvider = commonParamsProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.apiSessionManagerProvider = apiSessionManagerProvider;
  }

  @Override
  public Object get() {
    NotificationApi notificationApi = this.notificationApiProvider.get();
    CommonParams commonParams = this.commonParamsProvider.get();
    SessionHeaderInterceptor networkInterceptor = this.networkInterceptorProvider.get();
    Gson gson = this.gsonProvider.get();
    SessionManager apiSessionManager = this.apiSessionManagerProvider.get();
    // Arguments must follow UnreadCountFetch's constructor order: API and CommonParams first, then
    // interceptor, Gson and session manager. This differs from the interceptor-first order of the
    // other notification request classes.
    return new UnreadCountFetch(notificationApi, commonParams, networkInterceptor, gson, apiSessionManager);
  }
}
