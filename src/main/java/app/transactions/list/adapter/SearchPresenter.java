/*
 * Presents the PCO transaction search list on top of BaseTransactionPresenter, with one optional
 * type filter and no date range or text query. The constructor installs the observer that receives
 * every page SearchInteractor loads, so the interactor can load only once a presenter exists.
 * setFilterType copies the filter into the interactor and reloads the list. onListReset clears the
 * paging state and starts a new request.
 */
package app.transactions.list.adapter;

import io.reactivex.SingleObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ui.ResourceProvider;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.payments.requests.PcoTransactionsQuery;
import app.transactions.list.base.BaseTransactionPresenter;
import app.transactions.list2.TransactionListItem;
import app.transactions.list2.TransactionsView;
import app.transactions.model.DatedTransaction;
import app.transactions.model.PcoTransactionLocalModel;
import app.transactions.model.TransactionsResponseLocalModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class SearchPresenter extends BaseTransactionPresenter<SearchView2> {
	public final SearchInteractor searchInteractor;
	public String filterType;

	public SearchPresenter(ResourceProvider resourceProvider, SearchInteractor searchInteractor) {
		super(resourceProvider, searchInteractor);
		Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
		Intrinsics.checkNotNullParameter(searchInteractor, "searchInteractor");
		this.searchInteractor = searchInteractor;
		// Failures arrive in two ways: as a Failure value in onSuccess, or through onError, which
		// includes the failure and empty-body cases that ResponseMapper throws. Both show the
		// view's error state when a view is attached.
		SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> anonymousClass1 = new SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>>() {
			@Override
			public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
				Intrinsics.checkNotNullParameter(d, "d");
			}

			@Override
			public void onSuccess(@NonNull ApiResult<ApiError, TransactionsResponseLocalModel> response) {
				Intrinsics.checkNotNullParameter(response, "response");
				if (response instanceof ApiResult.Failure) {
					TransactionsView view = SearchPresenter.this.getView();
					if (view != null) {
						view.showError();
					}
				} else if (response instanceof ApiResult.Success) {
					SearchPresenter.this.showResult((TransactionsResponseLocalModel) ((ApiResult.Success) response).value);
				}
			}

			@Override
			public void onError(@NonNull Throwable e) {
				Intrinsics.checkNotNullParameter(e, "e");
				TransactionsView view = SearchPresenter.this.getView();
				if (view != null) {
					view.showError();
				}
			}
		};
		SearchInteractor searchInteractor2 = searchInteractor;
		if (searchInteractor2 != null) {
			Intrinsics.checkNotNullParameter(anonymousClass1, "<set-?>");
			searchInteractor2.nextPageLoadObserver = (SingleObserver) anonymousClass1;
			return;
		}
		throw null;
	}

	@Override public void navigateBack() {
		SearchView2 view = getView();
		if (view != null) {
			view.navigateBack();
		}
	}

	@Override public void search() {
		SearchView2 view = getView();
		if (view != null) {
			view.openFilter(this.filterType);
		}
	}

	@Override public void onListReset() {
		SearchInteractor interactor = searchInteractor;
		// Clears the paging counts before the request so loading starts from the beginning;
		// interactor.reset then sets the page again from the fetched count and launches the query.
		interactor.state.reset();
		PcoTransactionsQuery command = interactor.command;
		command.page = 0;
		command.pageSize = 20;
		interactor.reset();
	}

	@Override
	public void loadInitialPage() {
	}

	@NonNull
	@Override
	public TransactionListItem.TransactionItem createListItem(@NonNull DatedTransaction localTransaction) {
		Intrinsics.checkNotNullParameter(localTransaction, "localTransaction");
		return new TransactionListItem.TransactionItem.PcoTransaction((PcoTransactionLocalModel) localTransaction);
	}

	public final void setFilterType(String filterType) {
		// The filter is kept on both objects. The presenter's copy feeds openFilter and
		// getFilterCount, and the interactor's copy becomes the query's transaction type on the
		// next request.
		this.filterType = filterType;
		this.searchInteractor.filterType = filterType;
		super.reloadList();
	}

	@Override
	public int getFilterCount() {
		// A set filter counts as one, so a null filter returned by the filter screen reports zero.
		return this.filterType != null ? 1 : 0;
	}

	@Nullable
	@Override public Pair<Calendar, Calendar> getDateRange() {
		return null;
	}

	@Override public void onTransactionClicked(@NonNull TransactionListItem.TransactionItem transaction, int actionId) {
		Intrinsics.checkNotNullParameter(transaction, "transaction");
	}

	@Override public void setQuery(@NonNull String query) {
		Intrinsics.checkNotNullParameter(query, "query");
	}
}
