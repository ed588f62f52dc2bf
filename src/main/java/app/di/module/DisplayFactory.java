/*
 * Supplies a VerifyRouter to the graph.
 */
package app.di.module;

import app.accountverify.VerifyRouter;
import app.dashboard.model.CollectionUtils;
import dagger.internal.Factory;

public final class DisplayFactory implements Factory<VerifyRouter> {
  public final AppModule appModule;

  public DisplayFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public VerifyRouter get() {
    // Every call constructs a new router with no arguments, so callers holding one from an earlier
    // get() keep a separate object.
    VerifyRouter router = new VerifyRouter();
    CollectionUtils.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
