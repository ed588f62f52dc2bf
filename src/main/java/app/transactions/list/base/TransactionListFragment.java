/*
 * Base fragment for an account's transaction list. createArguments packs the account id and
 * category into a Bundle, and loadInitialData later reads them back into the presenter and its
 * search query. That must happen before the presenter's first attach reads the id. The fragment
 * also supplies a TransactionListAdapter with itself as row listener and caches looked-up views by
 * id, clearing them when the view is destroyed.
 */
package app.transactions.list.base;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.profile.ProductCategory;
import app.transactions.list.TransactionListAdapter;

import java.util.HashMap;

public abstract class TransactionListFragment<V extends TransactionListView, P extends TransactionListPresenter<V>> extends SearchTransactionsFragment<V, P> implements TransactionListView {
    /**
     * Maps view ids to found views; created on the first lookup and emptied in releaseResources.
     */
    public HashMap _$_findViewCache;

    /**
     * Writes the same two keys that loadInitialData reads and that the coordinator writes
     * directly.
     */
    public static final Bundle createArguments(String accountId, ProductCategory accountType) {
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        Bundle bundle = new Bundle();
        bundle.putString("intent_extra_account_id", accountId);
        bundle.putSerializable("intent_extra_account_type", accountType);
        return bundle;
    }

    @Override
    public TransactionListBaseAdapter createTransactionsAdapter() {
        // The fragment passes itself as the adapter's listener, so row clicks come back to it.
        return new TransactionListAdapter(this);
    }

    @Override
    public void loadInitialData() {
        Bundle arguments = getArguments();
        // With no arguments nothing is set, leaving the presenter's accountId unset, so later
        // reads of it throw.
        if (arguments != null) {
            TransactionListPresenter presenter = (TransactionListPresenter) getPresenter();
            Intrinsics.checkExpressionValueIsNotNull(arguments, "it");
            Intrinsics.checkParameterIsNotNull(arguments, "bundle");
            String accountId = arguments.getString("intent_extra_account_id");
            Intrinsics.checkParameterIsNotNull(arguments, "bundle");
            ProductCategory accountType = (ProductCategory) arguments.getSerializable("intent_extra_account_type");
            // A missing id leaves both the presenter and the query untouched, while accountType is
            // still assigned and may become null.
            if (accountId != null) {
                presenter.accountId = accountId;
                ChequingCreditPresenter searchInteractor = presenter.searchInteractor;
                if (searchInteractor != null) {
                    Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                    // The id is copied into the shared search query as well, so both hold the same
                    // account.
                    searchInteractor.command.setAccountId(accountId);
                } else {
                    throw null;
                }
            }
            presenter.accountType = accountType;
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Found views are cached by id. A null result is stored too, but because it reads back as
        // null it is looked up again on the next call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Before the view exists, or after it is gone, returns null without caching
                // anything.
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps the cache from handing back views of the old
        // hierarchy.
        releaseResources();
    }

    @Override
    public void releaseResources() {
        HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
