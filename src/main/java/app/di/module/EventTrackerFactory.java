/*
 * Assembles an AnalyticsManagerImpl from four injected dependencies: the app Context,
 * CommonParams, FirebaseAnalytics and the SessionManager. get() pulls one value from each provider
 * at call time and passes them positionally to the constructor, then null-checks the manager.
 */
package app.di.module;

import android.content.Context;
import app.analytics.AnalyticsManagerImpl;
import app.dashboard.model.CollectionUtils;
import app.network.interceptor.CommonParams;
import app.session.SessionManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventTrackerFactory implements Factory<AnalyticsManagerImpl> {
  public final ProvidersModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CommonParams> commonParamsProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<SessionManager> apiSessionManagerProvider;

  public EventTrackerFactory(ProvidersModule module, Provider<Context> contextProvider,
      Provider<CommonParams> commonParamsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SessionManager> apiSessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonParamsProvider = commonParamsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.apiSessionManagerProvider = apiSessionManagerProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // context, common params, Firebase, session; a provider that fails stops construction before
    // later ones run, and a new manager is built per call.
    AnalyticsManagerImpl analyticsManager = new AnalyticsManagerImpl(contextProvider.get(), commonParamsProvider.get(), firebaseAnalyticsProvider.get(), apiSessionManagerProvider.get());
    CollectionUtils.checkNotNull(analyticsManager, "Cannot return null from a non-@Nullable @Provides method");
    return analyticsManager;
  }
}
