/*
 * Screen fragment for transaction filters that serves as its own TransactionFilterView. It builds
 * its presenter from the component held in App.authClient and caches views it looks up by id. The
 * cache is cleared when the fragment's view is destroyed.
 */
package app.transactions.filter.ui;

import android.os.Bundle;
import android.view.View;

import com.garvolia.phoenix.App;

import app.sortfilter.options.SortAndFilterFragment;
import app.di.markers.AppComponent;

import java.util.HashMap;

public final class TransactionFilterFragment extends SortAndFilterFragment<TransactionFilterView, TransactionFilterPresenter> implements TransactionFilterView {
  public HashMap _$_findViewCache;

  @Override
  public void _$_clearFindViewByIdCache() {
    HashMap cache = this._$_findViewCache;
    if(cache != null) {
      cache.clear();
    }
  }

  @Override
  public View _$_findCachedViewById(int id) {
    // The map is created on the first lookup. On a miss the method searches the fragment's root
    // view and caches the result; with no root view it returns null and caches nothing.
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(id);
    if(view == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      view = root.findViewById(id);
      // A null lookup result is stored too, but a stored null still counts as a miss on the next
      // call.
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  @Override
  public TransactionFilterPresenter createPresenter() {
    AppComponent.SubscriptionFactory component = (AppComponent.SubscriptionFactory) App.authClient;
    // Arguments follow the presenter constructor's order: navigator, analytics manager, local
    // store, resource provider and shared sort/filter data.
    return new TransactionFilterPresenter(component.navigatorProvider.get(), component.this$0.analyticsManagerProvider.get(), component.this$0.localStoreProvider.get(), component.this$0.resourceProviderProvider.get(), component.sortAndFilterDataProvider.get());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fails fast when the auth scope component is missing.
    if((AppComponent.SubscriptionFactory) App.authClient == null) {
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared here so views from a destroyed layout are not returned after the view is recreated.
    this._$_clearFindViewByIdCache();
  }
}
