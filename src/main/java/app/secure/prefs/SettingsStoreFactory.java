/*
 * Dagger factory that builds a new SecurePreferencesStore from the provided context and logger on
 * every get call, with no caching of its own.
 */
package app.secure.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import z0.a.a.c;

public final class SettingsStoreFactory implements Factory {
  public final Provider<Context> contextProvider;
  public final Provider<c> loggerProvider;

  public SettingsStoreFactory(Provider<Context> contextProvider, Provider<c> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override public Object get() {
    Context context = this.contextProvider.get();
    c logger = this.loggerProvider.get();
    return new SecurePreferencesStore(context, logger);
  }
}
