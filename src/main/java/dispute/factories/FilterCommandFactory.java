/*
 * Dagger factory that builds a ChequingCreditPresenter with false as its first argument, backed by
 * a ChequingCreditListLoader, the local store and a TransactionsRequest. TransactionFilterFactory
 * builds the same type with true and a TransactionListChequingCall instead. The flag and the
 * loader type passed with it go together.
 */
package dispute.factories;

import app.dashboard.model.CollectionUtils;
import app.network.request.TransactionsRequest;
import app.payments.requests.ChequingCreditListLoader;
import app.session2.LocalStore;
import app.transactions.list.base.ChequingCreditPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterCommandFactory implements Factory<ChequingCreditPresenter> {
  public final DisputeModuleProvider module;

  public final Provider<ChequingCreditListLoader> commandProvider;

  public final Provider<LocalStore> localStoreProvider;

  public final Provider<TransactionsRequest> filterCommandProvider;

  public FilterCommandFactory(
      DisputeModuleProvider module,
      Provider<ChequingCreditListLoader> commandProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<TransactionsRequest> filterCommandProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
    this.localStoreProvider = localStoreProvider;
    this.filterCommandProvider = filterCommandProvider;
  }

  @Override
  public ChequingCreditPresenter get() {
    // All three providers are called before the module null check, so their get calls still run
    // when a null module makes this method throw NullPointerException.
    DisputeModuleProvider module = this.module;
    ChequingCreditListLoader command = commandProvider.get();
    LocalStore localStore = localStoreProvider.get();
    TransactionsRequest filterCommand = filterCommandProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    ChequingCreditPresenter presenter = new ChequingCreditPresenter(false, command, localStore, filterCommand);
    CollectionUtils.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
