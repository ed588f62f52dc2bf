package app.di.module;

import android.content.Context;

import app.network.ApiClient;
import app.network.interceptor.ApiGuardInterceptor;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.SessionEncryptionInterceptor;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.interceptor.TwoFactorInterceptor;
import app.dashboard.model.CollectionUtils;

import com.talradex.APIGuard;

import java.util.concurrent.TimeUnit;

public final class ApiClientProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<SessionEncryptionInterceptor> encryptPayloadInterceptorProvider;

  public final javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider;

  public final javax.inject.Provider<TwoFactorInterceptor> twoFAInterceptorProvider;

  public final javax.inject.Provider<AuthorizationInterceptor> unauthorizedInterceptorProvider;

  public final javax.inject.Provider<APIGuard> apiGuardProvider;

  public final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  public final javax.inject.Provider<Context> contextProvider;

  public ApiClientProvider(NetworkModule module,
      javax.inject.Provider<SessionEncryptionInterceptor> encryptPayloadInterceptorProvider,
      javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider,
      javax.inject.Provider<TwoFactorInterceptor> twoFAInterceptorProvider,
      javax.inject.Provider<AuthorizationInterceptor> unauthorizedInterceptorProvider,
      javax.inject.Provider<APIGuard> apiGuardProvider, javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.encryptPayloadInterceptorProvider = encryptPayloadInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.twoFAInterceptorProvider = twoFAInterceptorProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
    this.apiGuardProvider = apiGuardProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    SessionEncryptionInterceptor encryptPayloadInterceptor = encryptPayloadInterceptorProvider.get();
    SessionHeaderInterceptor networkInterceptor = networkInterceptorProvider.get();
    TwoFactorInterceptor twoFAInterceptor = twoFAInterceptorProvider.get();
    AuthorizationInterceptor unauthorizedInterceptor = unauthorizedInterceptorProvider.get();
    APIGuard requestGuard = apiGuardProvider.get();
    retrofit2.Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
    // The Context provider is invoked, but its value is discarded and plays no part in building
    // the client.
    contextProvider.get();
    ApiClient apiClient = new ApiClient();
    // Every setting below goes straight into the new ApiClient's own builder through this
    // reference.
    okhttp3.OkHttpClient.Builder httpClientBuilder = apiClient.clientBuilder;
    // connect timeout 10s, read and write timeouts 30s
    httpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
    long timeoutSeconds = 30;
    httpClientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
    httpClientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
    // OkHttp runs application interceptors in the order they are added, so the encryption
    // interceptor sees each outgoing request first and each response last. Reordering these four
    // lines changes what each interceptor sees of the others' changes.
    httpClientBuilder.addInterceptor(encryptPayloadInterceptor);
    httpClientBuilder.addInterceptor(networkInterceptor);
    httpClientBuilder.addInterceptor(twoFAInterceptor);
    httpClientBuilder.addInterceptor(unauthorizedInterceptor);
    // With a null guard the client is still built but carries no ApiGuardInterceptor; when a guard
    // is present, its interceptor comes after the four fixed ones.
    if (requestGuard != null) {
      httpClientBuilder.addInterceptor(new ApiGuardInterceptor(requestGuard));
    }
    // This runs after the fixed setup, so any timeout the module sets here would replace the ones
    // above, and any interceptor it adds runs after the guard.
    module.configureClient(httpClientBuilder);
    // The Retrofit builder is stored on the client rather than built here.
    apiClient.retrofitBuilder = retrofitBuilder;
    CollectionUtils.requireNonNull(apiClient, "Cannot return null from a non-@Nullable @Provides method");
    return apiClient;
  }
}
