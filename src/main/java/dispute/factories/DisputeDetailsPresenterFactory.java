/*
 * Dagger factory that builds a new SearchTransactionsPresenter on each get call from five injected
 * providers. The module is held only so that it can be checked for null. None of its members are
 * used to build the presenter.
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

public final class DisputeDetailsPresenterFactory implements Factory<SearchTransactionsPresenter> {
  /**
   * Read only for the null check in get.
   */
  public final DisputeModuleProvider module;

  public final Provider<SortAndFiltersCoordinator> navigatorProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<ChequingCreditPresenter> interactorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SortAndFilterData> sortAndFilterDataProvider;

  public DisputeDetailsPresenterFactory(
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
    // Each call takes a fresh value from all five providers before the module null check. Their
    // side effects therefore still happen when get then throws NullPointerException on a null
    // module.
    DisputeModuleProvider module = this.module;
    SortAndFiltersCoordinator navigator = navigatorProvider.get();
    ResourceProvider resourceProvider = resourceProviderProvider.get();
    ChequingCreditPresenter interactor = interactorProvider.get();
    AnalyticsManager analyticsManager = analyticsManagerProvider.get();
    SortAndFilterData sortAndFilterData = sortAndFilterDataProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // Arguments follow the presenter constructor, not the field order. The analytics manager goes
    // second, ahead of the resource provider and interactor, so keep this call in step with that
    // constructor's parameter list.
    SearchTransactionsPresenter presenter =
        new SearchTransactionsPresenter(navigator, analyticsManager, resourceProvider, interactor, sortAndFilterData);
    CollectionUtils.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
