/*
 * Dagger factory that assembles a DisputeTransactionsDependencies from seven providers. Each get
 * call asks every provider for a value and builds a new holder from them. Whether two holders
 * share a collaborator therefore depends only on how the providers themselves are scoped. The
 * factory keeps no state beyond the providers it was given.
 */
package dispute.transactions;

import com.google.gson.Gson;

import app.api.service.ConfigurationApi;
import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import app.session2.LocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisputeTransactionsDependenciesFactory implements Factory<DisputeTransactionsDependencies> {
  public final Provider<LocalStore> localStoreProvider;

  public final Provider<ConfigurationApi> configurationApiProvider;

  public final Provider<TransactionApi> transactionsApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<CommonParams> commonParamsProvider;

  public DisputeTransactionsDependenciesFactory(
      Provider<LocalStore> localStoreProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<TransactionApi> transactionsApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionHeaderInterceptor> networkInterceptorProvider,
      Provider<Gson> gsonProvider,
      Provider<CommonParams> commonParamsProvider) {
    this.localStoreProvider = localStoreProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.transactionsApiProvider = transactionsApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.commonParamsProvider = commonParamsProvider;
  }

  @Override
  public DisputeTransactionsDependencies get() {
    // Provider values are taken in the holder's constructor order, from localStore through
    // commonParams, and none is checked for null first.
    return new DisputeTransactionsDependencies(localStoreProvider.get(), configurationApiProvider.get(), transactionsApiProvider.get(), sessionManagerProvider.get(), networkInterceptorProvider.get(), gsonProvider.get(), commonParamsProvider.get());
  }
}
