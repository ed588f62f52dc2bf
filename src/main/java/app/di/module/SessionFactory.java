/*
 * Supplies an RsaCipher to the graph.
 */
package app.di.module;

import app.common.ui.RsaCipher;
import app.dashboard.model.CollectionUtils;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<RsaCipher> {
  public final NetworkModule module;

  public SessionFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RsaCipher get() {
    // A new cipher is constructed with no arguments on each call, so no cipher object is shared
    // through this factory.
    RsaCipher cipher = new RsaCipher();
    CollectionUtils.checkNotNull(cipher, "Cannot return null from a non-@Nullable @Provides method");
    return cipher;
  }
}
