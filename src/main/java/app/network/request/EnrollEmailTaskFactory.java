/*
 * Supplies EnrollEmailTask instances for dependency injection. Each get call pulls one value from
 * each of the five providers and builds a new task, so no task object is handed out twice.
 */
package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import javax.inject.Provider;
import com.google.gson.Gson;
import dagger.internal.Factory;

/**
 * Factory creating {@link EnrollEmailTask} instances
 *
 */
public final class EnrollEmailTaskFactory implements Factory {

  public final Provider<EnrollmentApi> enrollApiProvider;

  public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<SessionManager> apiSessionManagerProvider;

  public final Provider<CommonParams> commonParamsProvider;

  /**
   * Parameters come in a different order from the fields, with commonParams before
   * apiSessionManager. Callers pass them in this constructor order, which get also uses when
   * building EnrollEmailTask.
   */
  public EnrollEmailTaskFactory(Provider<EnrollmentApi> enrollApiProvider,
      Provider<SessionHeaderInterceptor> networkInterceptorProvider,
      Provider<Gson> gsonProvider,
      Provider<CommonParams> commonParamsProvider,
      Provider<SessionManager> apiSessionManagerProvider) {
    this.enrollApiProvider = enrollApiProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.commonParamsProvider = commonParamsProvider;
    this.apiSessionManagerProvider = apiSessionManagerProvider;
  }

  @Override
      public Object get() {
    // Every provider is queried on each get. Whether the returned dependencies are shared depends
    // on those providers.
    return new EnrollEmailTask(
        enrollApiProvider.get(),
        networkInterceptorProvider.get(),
        gsonProvider.get(),
        commonParamsProvider.get(),
        apiSessionManagerProvider.get()
    );
  }
}
