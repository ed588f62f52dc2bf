/*
 * Assembles a DisputedTransactionsPresenter from a DisputeRouter, a ProfileImageInteractor, the
 * account repository, resources, a ChequingCreditPresenter, analytics and sort and filter data.
 * Its get() matches DisputedSearchAltFactory step for step, so the two differ only in the
 * providers handed to their constructors. Each call resolves all seven providers, requires a
 * non-null module, null-checks every dependency and returns a new presenter.
 */
package app.dispute.flow.di;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dispute.flow.DisputeRouter;
import app.sortfilter.options.SortAndFilterData;
import app.transactions.list.base.ChequingCreditPresenter;
import dispute.transactions.search.DisputedTransactionsPresenter;
import dispute.transactions.search.ProfileImageInteractor;

public final class DisputedSearchFactory implements Factory {
    /**
     * Only tested for null in get(); a missing module throws NullPointerException.
     */
    public final DisputeModule module;
    public final Provider<DisputeRouter> navigatorProvider;
    public final Provider<ProfileImageInteractor> disputedSearchInteractorProvider;
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;
    /**
     * The presenter built here uses whatever this provider yields as its only list presenter.
     */
    public final Provider<ChequingCreditPresenter> interactorProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<SortAndFilterData> sortAndFilterDataProvider;

    public DisputedSearchFactory(DisputeModule module, Provider<DisputeRouter> navigatorProvider,
                                 Provider<ProfileImageInteractor> disputedSearchInteractorProvider,
                                 Provider<AccountRepository> accountRepositoryProvider,
                                 Provider<ResourceProvider> resourceProviderProvider,
                                 Provider<ChequingCreditPresenter> interactorProvider,
                                 Provider<AnalyticsManager> analyticsManagerProvider,
                                 Provider<SortAndFilterData> sortAndFilterDataProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
        this.disputedSearchInteractorProvider = disputedSearchInteractorProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.interactorProvider = interactorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sortAndFilterDataProvider = sortAndFilterDataProvider;
    }

    @Override
    public Object get() {
        DisputeModule module = this.module;
        DisputeRouter navigator = this.navigatorProvider.get();
        ProfileImageInteractor disputedSearchInteractor = this.disputedSearchInteractorProvider.get();
        AccountRepository accountRepository = this.accountRepositoryProvider.get();
        ResourceProvider resourceProvider = this.resourceProviderProvider.get();
        ChequingCreditPresenter interactor = this.interactorProvider.get();
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        SortAndFilterData sortAndFilterData = this.sortAndFilterDataProvider.get();
        // Every provider has already been called at this point, so provider side effects occur
        // even when this throws.
        if (module == null) {
            throw null;
        }
        // The checks run in constructor order and throw NullPointerException at the first null,
        // naming it; a null repository is reported as accountSummaryRepository.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(disputedSearchInteractor, "disputedSearchInteractor");
        Intrinsics.checkNotNullParameter(accountRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(sortAndFilterData, "sortAndFilterData");
        DisputedTransactionsPresenter disputedSearchPresenter =
                new DisputedTransactionsPresenter(navigator, disputedSearchInteractor, accountRepository,
                        resourceProvider, interactor, analyticsManager, sortAndFilterData);
        CollectionUtils.checkNotNull(disputedSearchPresenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return disputedSearchPresenter;
    }
}
