/*
 * Shared presenter logic for transaction list screens. It drives a TransactionListView2 by
 * clearing and reloading the list, showing a fetched page, an empty state or an error, and
 * refreshing the filter and date range labels. Subclasses supply the query, search, filter count,
 * date range and the onListReset hook, which reloadList calls after the held items and the view's
 * list are cleared. On attach, the first-attach flag triggers the initial page load, after which
 * the labels update and a next-page fetch is attempted.
 */
package app.transactions.list.base;

import ca.pcfinancial.bank.R;

import app.common.ui.ResourceProvider;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.transactions.list2.BalanceState;
import app.transactions.list2.TransactionListItem;
import app.transactions.list2.TransactionsPresenter;
import app.transactions.model.TransactionsResponseLocalModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class BaseTransactionPresenter<V extends TransactionListView2> extends TransactionsPresenter<V> {
    /**
     * DateRangeLabelUpdater also reads this field to fetch its label strings.
     */
    public final ResourceProvider resources;

    public BaseTransactionPresenter(ResourceProvider resourceProvider, BalanceState balanceState) {
        super(balanceState);
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(balanceState, "interactor");
        this.resources = resourceProvider;
    }

    /**
     * SearchKeyListener calls this; by default it does the same full reload as reloadList.
     */
    public void refresh() {
        reloadList();
    }

    public final void reloadList() {
        withView(new Presenter.NavigationListener() {
            @Override
            public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
                Intrinsics.checkParameterIsNotNull((TransactionListView2) presenterHost, "<anonymous parameter 0>");
                // The held items are cleared before resetTransactions and onListReset, so the
                // subclass's reload starts from an empty list in both the presenter and the view.
                BaseTransactionPresenter.this.transactionListItems.clear();
                TransactionListView2 view = BaseTransactionPresenter.this.getAttachedView();
                if (view != null) {
                    view.resetTransactions();
                }
                BaseTransactionPresenter.this.onListReset();
            }
        });
    }

    /**
     * Forgets the pagination state, so the next fetch starts again from the first page.
     */
    public final void resetList() {
        this.interactor.state.reset();
    }

    public abstract void onListReset();

    public abstract void search();

    public abstract void setQuery(String str);

    public void hideProgress() {
        TransactionListView2 transactionListView2 = (TransactionListView2) getAttachedView();
        if (transactionListView2 != null) {
            transactionListView2.hideProgress();
        }
    }

    public final void updateFilterLabel() {
        withView(new Presenter.NavigationListener() {
            @Override
            public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
                TransactionListView2 transactionListView2 = (TransactionListView2) presenterHost;
                Intrinsics.checkParameterIsNotNull(transactionListView2, "view");
                int filterCount = BaseTransactionPresenter.this.getFilterCount();
                // A count of 3 fills filters_number_label with "3" and passes true; zero or a
                // negative count falls back to filters_label with false.
                if (filterCount > 0) {
                    transactionListView2.setFilterLabel(e.f.a.b.e.s.d.a(resources.getString2(R.string.filters_number_label), new String[]{String.valueOf(filterCount)}), true);
                } else {
                    transactionListView2.setFilterLabel(resources.getString2(R.string.filters_label), false);
                }
            }
        });
    }

    @Override
    public void onViewAttached(V v, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(v, "view");
        // On the first attach the initial page is loaded and progress is hidden only after that
        // call. The label updates and the next-page attempt run on every attach.
        if (z) {
            loadInitialPage();
        }
        if (z) {
            hideProgress();
        }
        updateFilterLabel();
        withView(new DateRangeLabelUpdater(this, getDateRange()));
        attemptNextPageFetch(false);
    }

    public abstract Pair<Calendar, Calendar> getDateRange();

    /**
     * Opens the date picker on the range chosen so far (none when no range is set).
     */
    public final void openDatePicker() {
        TransactionListView2 view = (TransactionListView2) getAttachedView();
        if (view != null) {
            Pair<Calendar, Calendar> range = getDateRange();
            view.setDateRange(range != null ? range.getFirst() : null, range != null ? range.getSecond() : null);
        }
    }

    public abstract int getFilterCount();

    public void onSearchQueryChanged(String str) {
        Intrinsics.checkParameterIsNotNull(str, "query");
        search();
    }

    public final void showResult(TransactionsResponseLocalModel result) {
        // A null result and a null transactions list both lead to showError, and nothing else is
        // shown.
        if ((result != null ? result.transactions : null) == null) {
            TransactionListView2 transactionListView2 = (TransactionListView2) getAttachedView();
            if (transactionListView2 != null) {
                transactionListView2.showError();
                return;
            }
            return;
        }
        // The empty state needs all three conditions: no rows in this response, nothing fetched so
        // far, and offset 0. An empty response at offset 20 still falls through to showItems.
        if (result.transactions.isEmpty() && this.interactor.state.transactionsFetched == 0 && result.offset == 0) {
            TransactionListView2 transactionListView22 = (TransactionListView2) getAttachedView();
            if (transactionListView22 != null) {
                transactionListView22.showEmptyState();
                return;
            }
            return;
        }
        showItems(buildListItems(result.transactions));
    }

    public void applyDateRange(Pair<? extends Calendar, ? extends Calendar> dateRange) {
        // The label is built from getDateRange(), not from the dateRange argument; the list is
        // then fully reloaded.
        withView(new DateRangeLabelUpdater(this, getDateRange()));
        reloadList();
    }

    public void showItems(ArrayList<TransactionListItem> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "newItems");
        TransactionListView2 transactionListView2 = (TransactionListView2) getAttachedView();
        if (transactionListView2 != null) {
            // With no attached view the built items are dropped.
            transactionListView2.replaceTransactions(arrayList);
        }
    }
}
