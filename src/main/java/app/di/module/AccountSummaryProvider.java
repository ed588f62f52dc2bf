/*
 * Builds a fresh AccountSummary on every get() from a Context, a LocalStore and an
 * AccountSummariesRequest. Each of the three is pulled from its own injected provider at call
 * time. The module field is kept but not read while building.
 */
package app.di.module;

import android.content.Context;

import app.account.cache.AccountSummary;
import app.dashboard.model.CollectionUtils;
import app.network.request.AccountSummariesRequest;
import app.session2.LocalStore;

public final class AccountSummaryProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LocalStore> localStoreProvider;

  public final javax.inject.Provider<AccountSummariesRequest> accountSummaryCommandProvider;

  public AccountSummaryProvider(
      NetworkModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocalStore> localStoreProvider,
      javax.inject.Provider<AccountSummariesRequest> accountSummaryCommandProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStoreProvider = localStoreProvider;
    this.accountSummaryCommandProvider = accountSummaryCommandProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    LocalStore localStore = localStoreProvider.get();
    AccountSummariesRequest accountSummaryCommand = accountSummaryCommandProvider.get();
    // Arguments go in the order context, store, request, and each call constructs a separate
    // AccountSummary, so nothing is cached between calls.
    AccountSummary accountSummary = new AccountSummary(context, localStore, accountSummaryCommand);
    // The message names the non-@Nullable @Provides contract that this factory's result is held
    // to.
    CollectionUtils.requireNonNull(accountSummary, "Cannot return null from a non-@Nullable @Provides method");
    return accountSummary;
  }
}
