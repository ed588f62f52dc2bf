/*
 * Turns dispute routes into screen changes on the inherited Navigator. A Start route opens one of
 * two transaction search fragments, chosen by account category and preloaded with the transactions
 * already selected. SortAndFilters opens a filter list fragment wired to the route's callback. End
 * opens nothing; it is published on stateEvents and backStack is emptied.
 */
package app.dispute.flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.dashboard.model.GoalTransition;
import app.mvp.view.Navigator;
import app.profile.ProductCategory;
import app.sortfilter.options.SortAndFilterFragment;
import app.transactions.list.base.TransactionListFragment;
import app.mobile.core.ui.screens.dispute.transactions.search.fragment.SearchDisputeTransactionsFragment;
import app.mobile.core.ui.screens.dispute.transactions.search.fragmentv2.SearchDisputeTransactionsFragmentV2;
import app.mobile.core.ui.screens.dispute.transactions.search.list.SearchDisputeTransactionsListFragment;

public final class DisputeRouter extends Navigator<DisputeRoute> {

    public void removeRoute(DisputeRoute disputeRoute) {
        // A DisputeRoute subclass other than the three handled here falls through every branch and
        // has no effect.
        if (disputeRoute instanceof DisputeRoute.Start) {
            DisputeRoute.Start route = (DisputeRoute.Start) disputeRoute;
            // Account types are matched by ordinal; other types open no screen.
            switch (route.accountType.ordinal()) {
                // Ordinals follow ProductCategory's declaration order, so reordering its constants
                // changes which case runs; accountType is non-null by Start's constructor, so
                // ordinal() cannot fail.
                case 0:
                case 3:
                case 4: {
                    SearchDisputeTransactionsFragment fragment = new SearchDisputeTransactionsFragment();
                    fragment.setArguments(
                            TransactionListFragment.createArguments(route.accountId, route.accountType));
                    // The new fragment receives the route's elements before navigation, so the
                    // search screen opens already holding them.
                    fragment.transactions.addAll(route.selectedTransactions);
                    Navigator.navigateTo$default(this, Reflection.getOrCreateKotlinClass(DisputeRoute.Start.class), fragment, true,
                            null, null, null, 56, null);
                    break;
                }
                case 1: {
                    SearchDisputeTransactionsFragmentV2 fragment = new SearchDisputeTransactionsFragmentV2();
                    // Unlike the first case, the arguments always carry CREDIT rather than the
                    // route's own accountType.
                    fragment.setArguments(
                            TransactionListFragment.createArguments(route.accountId, ProductCategory.CREDIT));
                    fragment.transactions.addAll(route.selectedTransactions);
                    Navigator.navigateTo$default(this, Reflection.getOrCreateKotlinClass(DisputeRoute.Start.class), fragment, true,
                            null, null, null, 56, null);
                    break;
                }
                default:
                    break;
            }
        } else if (disputeRoute instanceof DisputeRoute.End) {
            stateEvents.onNext(disputeRoute);
            backStack.clear();
        } else if (disputeRoute instanceof DisputeRoute.SortAndFilters) {
            DisputeRoute.SortAndFilters route = (DisputeRoute.SortAndFilters) disputeRoute;
            SortAndFilterFragment fragment = new SearchDisputeTransactionsListFragment();
            fragment.screenName = route.accountId;
            fragment.onFiltersAppliedListener = route.filterAppliedListener;
            // Keyed by the SortAndFilters class with the flag false and an ADD_UP transition,
            // where Start passes true and no transition.
            Navigator.navigateTo$default(this, Reflection.getOrCreateKotlinClass(DisputeRoute.SortAndFilters.class), fragment, false,
                    GoalTransition.ADD_UP, null, null, 48, null);
        }
    }

    @Override
    public boolean removeRoute(KClass<?> routeClass) {
        // Any non-null class gets true and the back stack is left as it is; a null class throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(routeClass, "routeClass");
        return true;
    }
}
