/*
 * Presenter for the dispute transaction sort-and-filter screen. Filtering behaviour comes from
 * BaseTransactionFilterPresenter, and this class adds only back navigation through the
 * DisputeRouter.
 */
package app.mobile.core.ui.screens.dispute.transactions.search.list;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.session2.LocalStore;
import app.transactions.filter.ui.TransactionFilterView;
import app.sortfilter.options.BaseTransactionFilterPresenter;
import app.sortfilter.options.SortAndFilterData;
import app.dispute.flow.DisputeRouter;

public final class SearchDisputeTransactionsListPresenter extends BaseTransactionFilterPresenter<TransactionFilterView> {
    /**
     * Router used for back navigation; it is set once in the constructor.
     */
    public final DisputeRouter navigator;

    @Override
    public void navigateBack() {
        this.navigator.popRoute();
    }

    public SearchDisputeTransactionsListPresenter(DisputeRouter navigator, AnalyticsManager analyticsManager, LocalStore localStore, ResourceProvider resourceProvider, SortAndFilterData sortAndFilterData) {
        super(analyticsManager, localStore, resourceProvider, sortAndFilterData);
        // Each dependency is checked for null only after super has received it, so a null argument
        // throws here before the router is stored.
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(sortAndFilterData, "sortAndFilterData");
        this.navigator = navigator;
    }

}
