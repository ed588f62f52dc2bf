/*
 * Hosts the sort-and-filter screen for dispute transaction search, built on SortAndFilterFragment
 * with itself as the TransactionFilterView. createPresenter builds a
 * SearchDisputeTransactionsListPresenter from providers on the process component. Found views are
 * cached per id until the view is destroyed.
 */
package app.mobile.core.ui.screens.dispute.transactions.search.list;

import android.view.View;

import com.garvolia.phoenix.App;

import app.di.markers.AppComponent;
import app.transactions.filter.ui.TransactionFilterView;
import app.sortfilter.options.SortAndFilterFragment;

import java.util.HashMap;

public final class SearchDisputeTransactionsListFragment extends SortAndFilterFragment<TransactionFilterView, SearchDisputeTransactionsListPresenter> implements TransactionFilterView {
    public HashMap _$_findViewCache;

    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public SearchDisputeTransactionsListPresenter createPresenter() {
        AppComponent.ProcessFactory component = (AppComponent.ProcessFactory)App.profileModel;
        // The router and the sort-and-filter data come from the process component itself, while
        // analytics, the local store and resources come through its this$0 field.
        return new SearchDisputeTransactionsListPresenter(component.disputeRouterProvider.get(), component.this$0.analyticsManagerProvider.get(), component.this$0.localStoreProvider.get(), component.this$0.resourceProviderProvider.get(), component.sortAndFilterDataProvider.get());
    }

    @Override
    public View findCachedView(int viewId) {
        if(_$_findViewCache == null)
            _$_findViewCache = new HashMap();
        // A stored null is treated as a miss and looked up again; with no root view, null is
        // returned without caching.
        View view = (View)_$_findViewCache.get(viewId);
        if(view == null) {
            View rootView = this.getView();
            if(rootView == null) {
                return null;
            } else {
                view = rootView.findViewById(viewId);
                _$_findViewCache.put(viewId, view);
                return view;
            }
        } else {
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache the same way clearViewCache does, after the parent has destroyed the
        // view.
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
