/*
 * Builds a ChequingListPresenter on each get() call from seven providers, each asked once, in the
 * order of the presenter's constructor: the list arguments, a formatter, the account repository,
 * resources, the transaction list loader, analytics and an account state. The factory keeps no
 * result, so every call gives a new presenter. Whether the loader and the account state are shared
 * between presenters depends on how the graph binds their providers.
 */
package app.dashboard.accounts.chequing.list.di;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.dashboard.accounts.chequing.list.ChequingListArgs;
import app.dashboard.accounts.chequing.list.ui.ChequingListFormatter;
import app.dashboard.accounts.common.model.state.AccountState;
import app.dashboard.accounts.common.transactions.list.TransactionListLoader;
import app.dashboard.accounts.chequing.list.ui.ChequingListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public class ChequingHistoryPresenterProvider implements Factory<ChequingListPresenter> {
    public final ChequingListModule chequingListModule;
    public final Provider<ChequingListArgs> chequingListArgsProvider;
    public final Provider<ChequingListFormatter> chequingListFormatterProvider;
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;
    public final Provider<TransactionListLoader> transactionListLoaderProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<AccountState> accountStateProvider;

    /**
     * Only stores the module and the providers; nothing is resolved here, and nulls are not
     * checked.
     */
    public ChequingHistoryPresenterProvider(ChequingListModule chequingListModule, Provider<ChequingListArgs> chequingListArgsProvider, Provider<ChequingListFormatter> chequingListFormatterProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TransactionListLoader> transactionListLoaderProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AccountState> accountStateProvider) {
        this.chequingListModule = chequingListModule;
        this.chequingListArgsProvider = chequingListArgsProvider;
        this.chequingListFormatterProvider = chequingListFormatterProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.transactionListLoaderProvider = transactionListLoaderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.accountStateProvider = accountStateProvider;
    }

    @Override
    public ChequingListPresenter get() {
        // Arguments are positional, so their order must match ChequingListPresenter's constructor.
        // A provider that throws ends the build, and no presenter is returned.
        return new ChequingListPresenter(chequingListArgsProvider.get(), chequingListFormatterProvider.get(), accountRepositoryProvider.get(), resourceProviderProvider.get(), transactionListLoaderProvider.get(), analyticsManagerProvider.get(), accountStateProvider.get());
    }
}
