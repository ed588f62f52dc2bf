/*
 * Dagger factory that builds a new SearchTransactionsPresenter on each get call. Its providers,
 * null check and constructor arguments are the same as in DisputeDetailsPresenterFactory, so both
 * yield equivalent presenters from the same providers. The module is held only so that it can be
 * checked for null.
 */
package dispute.factories;

import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.sortfilter.nav.SortAndFiltersCoordinator;
import app.sortfilter.options.SortAndFilterData;
import app.transactions.list.base.ChequingCreditPresenter;
import app.transactions.list.base.SearchTransactionsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisputeDetailsPresenterFactoryWithCommand implements Factory<SearchTransactionsPresenter> {
  /**
   * Read only for the null check in get.
   */
  public final DisputeModuleProvider module;

  public final Provider<SortAndFiltersCoordinator> navigatorProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<ChequingCreditPresenter> interactorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SortAndFilterData> sortAndFilterDataProvider;

  public DisputeDetailsPresenterFactoryWithCommand(
      DisputeModuleProvider module,
      Provider<SortAndFiltersCoordinator> navigatorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ChequingCreditPresenter> interactorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SortAndFilterData> sortAndFilterDataProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sortAndFilterDataProvider = sortAndFilterDataProvider;
  }

  @Override
  public SearchTransactionsPresenter get() {
    // All five providers are asked for values first, and only then is the module checked. A null
    // module therefore still runs every provider before NullPointerException is thrown.
    DisputeModuleProvider module = this.module;
    SortAndFiltersCoordinator navigator = navigatorProvider.get();
    ResourceProvider resourceProvider = resourceProviderProvider.get();
    ChequingCreditPresenter interactor = interactorProvider.get();
    AnalyticsManager analyticsManager = analyticsManagerProvider.get();
    SortAndFilterData sortAndFilterData = sortAndFilterDataProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // Arguments go in the presenter constructor's order, with analytics second and the resource
    // provider third, which differs from the field order above.
    SearchTransactionsPresenter presenter =
        new SearchTransactionsPresenter(navigator, analyticsManager, resourceProvider, interactor, sortAndFilterData);
    CollectionUtils.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
