/*
 * Supplies the FirebaseAnalytics instance for the app context and tags it with an environment user
 * property before returning it.
 */
package app.di.module;

import android.content.Context;
import app.dashboard.model.CollectionUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final ProvidersModule module;

  public final Provider<Context> contextProvider;

  public AnalyticsFactory(ProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(contextProvider.get());
    // Upper-casing the literal gives "PROD", so the property set is environment=PROD; the value is
    // fixed here and does not vary with any input.
    String environment = "prod".toUpperCase();
    firebaseAnalytics.setUserProperty("environment", environment);
    CollectionUtils.checkNotNull(firebaseAnalytics, "Cannot return null from a non-@Nullable @Provides method");
    return firebaseAnalytics;
  }
}
