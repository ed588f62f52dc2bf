/*
 * Credit account transaction list screen: the same shared list fragment, but its presenter comes
 * from creditPresenterProvider on App.authClient, plus a per-hierarchy cache of looked-up child
 * views.
 */
package app.transactions.credit;

import android.view.View;

import com.garvolia.phoenix.App;

import app.di.markers.AppComponent;
import app.mvp.lifecycle.Presenter;
import app.presenter.BasePresenter;
import app.transactions.list.base.TransactionListFragment;

import java.util.HashMap;

public class CreditFragment extends TransactionListFragment {
    public HashMap viewCache;

    @Override
    public BasePresenter createBasePresenter() {
        // The cast requires App.component to be an AuthSession component at this point;
        // otherwise it throws ClassCastException.
        return ((AppComponent.SubscriptionFactory) App.authClient).creditPresenterProvider.get();
    }

    @Override
    public Presenter createPresenter() {
        return ((AppComponent.SubscriptionFactory) App.authClient).creditPresenterProvider.get();
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // An id stored with a null view reads back as null, so it counts as a miss and
        // findViewById runs again.
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        // With no view hierarchy there is nothing to search, so null is returned and the cache is
        // left unchanged.
        View view2 = getView();
        if (view2 != null) {
            View findViewById = view2.findViewById(i);
            this.viewCache.put(i, findViewById);
            return findViewById;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied once the hierarchy is torn down, so a recreated view never receives
        // views from the old one.
        releaseResources();
    }

    @Override
    public void releaseResources() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
