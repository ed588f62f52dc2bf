/*
 * Dagger factory that builds a ChequingCreditPresenter with true as its first argument, backed by
 * a TransactionListChequingCall, the local store and a TransactionsRequest. It differs from
 * FilterCommandFactory only in that flag and in the call type passed as the second argument.
 */
package dispute.factories;

import app.dashboard.model.CollectionUtils;
import app.network.request.TransactionsRequest;
import app.payments.requests.TransactionListChequingCall;
import app.session2.LocalStore;
import app.transactions.list.base.ChequingCreditPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionFilterFactory implements Factory<ChequingCreditPresenter> {
  public final DisputeModuleProvider module;

  public final Provider<TransactionListChequingCall> commandProvider;

  public final Provider<LocalStore> localStoreProvider;

  public final Provider<TransactionsRequest> filterCommandProvider;

  public TransactionFilterFactory(
      DisputeModuleProvider module,
      Provider<TransactionListChequingCall> commandProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<TransactionsRequest> filterCommandProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
    this.localStoreProvider = localStoreProvider;
    this.filterCommandProvider = filterCommandProvider;
  }

  @Override
  public ChequingCreditPresenter get() {
    // Providers are all read before the module null check, so their get calls still run when this
    // method then throws NullPointerException.
    DisputeModuleProvider module = this.module;
    TransactionListChequingCall command = commandProvider.get();
    LocalStore localStore = localStoreProvider.get();
    TransactionsRequest filterCommand = filterCommandProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    ChequingCreditPresenter presenter = new ChequingCreditPresenter(true, command, localStore, filterCommand);
    CollectionUtils.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
