package app.di.module;

import app.dashboard.model.CollectionUtils;
import app.session.SessionManagerImpl;

public final class StaticDataProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public StaticDataProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Each call builds a separate instance, so nothing created here is shared between calls.
    SessionManagerImpl staticData = new SessionManagerImpl();
    CollectionUtils.requireNonNull(staticData, "Cannot return null from a non-@Nullable @Provides method");
    return staticData;
  }
}
