/*
 * Drives paged loading of PCO transactions for the search screen on top of the pagination state
 * from BalanceState. reset configures the query and runs it through ResponseMapper, then hands the
 * result to nextPageLoadObserver, which SearchPresenter must set first.
 */
package app.transactions.list.adapter;

import io.reactivex.SingleObserver;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.payments.requests.PcoTransactionsQuery;
import app.transactions.list2.BalanceState;
import app.transactions.list2.TransactionsPaginationData;
import app.transactions.model.TransactionsResponseLocalModel;

public final class SearchInteractor extends BalanceState {

	public final PcoTransactionsQuery command;
	public String filterType;
	public boolean hasMore;
	public SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> nextPageLoadObserver;

	public SearchInteractor(PcoTransactionsQuery pcoTransactionsQuery) {
		Intrinsics.checkNotNullParameter(pcoTransactionsQuery, "command");
		this.command = pcoTransactionsQuery;
	}

	@Override public boolean hasPositiveCount() {
		return this.state.transactionsFetched > 0;
	}

	@Override public boolean canLoadMore() {
		// A null API total becomes -1, so only an explicit zero stops loading; otherwise the
		// server's last more-results flag decides.
		int transactionsInApi = this.state.transactionsInApi == null ? -1 : this.state.transactionsInApi;
		if (transactionsInApi == 0) {
			return false;
		}
		return this.hasMore;
	}

	@SuppressLint({"CheckResult"})
	@Override public void reset() {
		TransactionsPaginationData state = this.state;
		state.isInFlight = true;
		PcoTransactionsQuery command = this.command;
		// The page field receives the number of transactions already fetched, for example 40 after
		// two full pages of 20. The page size is fixed at 20, and the current filter becomes the
		// transaction type.
		command.page = state.transactionsFetched;
		command.pageSize = 20;
		command.transactionType = this.filterType;
		io.reactivex.Single observable = command.execute().flatMap(new ResponseMapper(this));
		Intrinsics.checkExpressionValueIsNotNull(observable, "command.apply {\n        …onse(response))\n        }");
		SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> observer = this.nextPageLoadObserver;
		if (observer == null) {
			Intrinsics.throwUninitializedPropertyAccessException("nextPageLoadObserver");
			throw null;
		}
		observable.subscribe(observer);
	}
}
