/*
 * Concrete filter presenter that relies on BaseTransactionFilterPresenter to build the options and
 * adds a navigator for leaving the screen. navigateBack pops the navigator's current route.
 */
package app.transactions.filter.ui;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.sortfilter.options.BaseTransactionFilterPresenter;
import app.sortfilter.options.SortAndFilterData;
import app.sortfilter.nav.SortAndFiltersCoordinator;
import app.session2.LocalStore;

public final class TransactionFilterPresenter extends BaseTransactionFilterPresenter<TransactionFilterView> {
  public final SortAndFiltersCoordinator navigator;

  public TransactionFilterPresenter(SortAndFiltersCoordinator navigator, AnalyticsManager analyticsManager, LocalStore localStore, ResourceProvider resourceProvider, SortAndFilterData sortAndFilterData) {
    super(analyticsManager, localStore, resourceProvider, sortAndFilterData);
    // The base constructor already checks the other four arguments; navigator is the only new one
    // here.
    Intrinsics.checkNotNullParameter(navigator, "navigator");
    Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
    Intrinsics.checkNotNullParameter(localStore, "localStore");
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    Intrinsics.checkNotNullParameter(sortAndFilterData, "sortAndFilterData");
    this.navigator = navigator;
  }

  @Override
  public void navigateBack() {
    this.navigator.popRoute();
  }
}
