/*
 * Supplies a SessionState to the graph.
 */
package app.di.module;

import app.dashboard.model.CollectionUtils;
import app.session2.SessionState;
import dagger.internal.Factory;

public final class SettingsFactory implements Factory<SessionState> {
  public final NetworkModule module;

  public SettingsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SessionState get() {
    // Each call builds a new, argument-less SessionState, so state set on one holder's object is
    // not seen by another obtained through this factory.
    SessionState sessionState = new SessionState();
    CollectionUtils.checkNotNull(sessionState, "Cannot return null from a non-@Nullable @Provides method");
    return sessionState;
  }
}
