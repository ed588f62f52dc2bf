/*
 * Loads points transactions a page at a time. reset() marks the shared state as in flight, points
 * the query at the current fetched count with a page size of 20, and subscribes
 * nextPageLoadObserver to the result after PcoTransactionsMapper has updated that state.
 */
package app.pco.transactions;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import android.annotation.SuppressLint;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.payments.requests.PcoTransactionsQuery;
import app.transactions.list2.BalanceState;
import app.transactions.list2.TransactionsPaginationData;
import app.transactions.model.TransactionsResponseLocalModel;

public final class PcoTransactionsInteractor extends BalanceState {
	public SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> nextPageLoadObserver;
	public final PcoTransactionsQuery command;

	public PcoTransactionsInteractor(PcoTransactionsQuery command) {
		super();
		this.command = command;
	}

	@Override
	public boolean hasPositiveCount() {
		return state.transactionsFetched > 0;
	}

	@Override
	public boolean canLoadMore() {
		Integer transactionsInApi = state.transactionsInApi;
		// Stops only once the API is known to hold no transactions. Otherwise a count of 40 gives
		// true, 45 gives false, and 0 also gives true so the first page can load.
		if (transactionsInApi == null || transactionsInApi.intValue() != 0) {
			// a full last page (20 items) means more may follow
			return state.transactionsFetched % 20.0F == 0.0F;
		}
		return false;
	}

	@Override
	@SuppressLint("CheckResult")
	public void reset() {
		TransactionsPaginationData state = this.state;
		state.isInFlight = true;

		PcoTransactionsQuery command = this.command;
		command.page = state.transactionsFetched;
		command.pageSize = 20;

		Single single = command.toSingle().flatMap(new PcoTransactionsMapper(this));
		// nextPageLoadObserver must already be set before this runs; the presenter's constructor
		// assigns it.
		single.subscribe(nextPageLoadObserver);
	}
}
