/*
 * Hosts the disputable-transaction search screen on top of TransactionListFragment and acts as the
 * view for DisputedTransactionsPresenter. createPresenter takes the presenter from the process
 * component and restores earlier selections from the transactions list. The presenter then calls
 * back to show account data, image data, the loading state and the confirm state. Loading, image
 * and account display are handed to e.f.a.b.e.s.d.a, and clicks on the account call-to-action go
 * back to the presenter's confirmSelection. Views are found through a per-fragment cache that is
 * emptied when the view is destroyed.
 */
package app.mobile.core.ui.screens.dispute.transactions.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.ids.ViewIds;
import app.account.cache.ProfileImage;
import app.di.markers.AppComponent;
import app.presenter.BasePresenter;
import app.transactions.list.base.TransactionListFragment;

import dispute.transactions.search.DisputedTransactionsPresenter;
import dispute.transactions.search.SearchDisputeTransactionsView;
import dispute.transactions.search.SearchResultsView;

import java.util.ArrayList;
import java.util.HashMap;

public final class SearchDisputeTransactionsFragment extends TransactionListFragment implements SearchDisputeTransactionsView, SearchResultsView {
    /**
     * Maps view ids to found views. It is created lazily and cleared in onDestroyView, so views
     * from a destroyed layout are not reused.
     */
    public HashMap _$_findViewCache;
    /**
     * Handed to restoreSelections whenever a presenter is created; the field is final, so every
     * presenter gets the same list instance.
     */
    public final ArrayList<TransactionChequingCreditJO> transactions = new ArrayList();


    @Override
    public int getLayoutId() {
        return ca.pcfinancial.bank.R.layout.search_disputable_transactions_layout;
    }

    @Override
    public void scrollToResults() {
        ((RecyclerView)this.findCachedView(ViewIds.search_results_recycler_view)).requestFocus();
    }

    @Override
    public void setLoading(boolean isLoading) {
        e.f.a.b.e.s.d.a(this, isLoading);
    }

    @Override
    public BasePresenter createPresenter() {
        // Selections are restored before the presenter is returned, so any prior picks are already
        // passed in when it is attached.
        DisputedTransactionsPresenter searchPresenter = ((AppComponent.ProcessFactory)App.profileModel).searchPresenterProvider.get();
        searchPresenter.restoreSelections(this.transactions);
        return searchPresenter;
    }

    @Override
    public View getRootView() {
        return this.getView();
    }

    @Override
    public void loadImageData(Pair<String, ProfileImage> imageData) {
        Intrinsics.checkParameterIsNotNull(imageData, "imageData");
        e.f.a.b.e.s.d.a(this, imageData);
    }

    @Override
    public void showAccountData(AccountImageAndDataView.AccountData accountData) {
        Intrinsics.checkParameterIsNotNull(accountData, "accountData");
        // Clicking the account call-to-action confirms the current selection
        final class CtaClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ((DisputedTransactionsPresenter) SearchDisputeTransactionsFragment.this.getAttachedPresenter()).confirmSelection();
                return Unit.INSTANCE;
            }

            public CtaClickListener() {
                super(1);
            }
        }
        // A new listener is made on each call. It reads the attached presenter only when clicked,
        // so it uses whichever presenter is attached at that time.
        CtaClickListener ctaClickListener = new CtaClickListener();
        Intrinsics.checkParameterIsNotNull(accountData, "accountData");
        Intrinsics.checkParameterIsNotNull(ctaClickListener, "ctaClickListener");
        e.f.a.b.e.s.d.a(this, accountData, ctaClickListener);
    }

    @Override
    public View findCachedView(int viewId) {
        if(_$_findViewCache == null)
            this._$_findViewCache = new HashMap();
        // A miss, including a cached null for an id that is not in the layout, repeats the lookup
        // on the root view. With no root view, nothing is cached and null is returned.
        View view = (View)this._$_findViewCache.get(viewId);
        if(view == null) {
            View rootView = this.getView();
            if(rootView == null)
                return null;
            else {
                view = rootView.findViewById(viewId);
                this._$_findViewCache.put(viewId, view);
                return view;
            }
        } else return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if(this._$_findViewCache != null)
            this._$_findViewCache.clear();
    }

    /** The confirm button takes clicks once a transaction is picked. */
    @Override
    public void setConfirmEnabled(boolean enabled) {
        // Does nothing when the fragment has no view; the button is looked up directly, not
        // through the cache.
        View root = getRootView();
        if (root != null) {
            root.findViewById(ca.pcfinancial.bank.R.id.search_confirm_button).setEnabled(enabled);
        }
    }
}
