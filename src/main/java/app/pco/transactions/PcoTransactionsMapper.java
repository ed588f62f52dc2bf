/*
 * Turns one response of the points-transactions query into a local model while keeping the
 * interactor's pagination state in step. It clears the in-flight flag first, so the flag is
 * cleared on every outcome. It turns failures into exceptions that reach the observer's onError,
 * marks an empty first page so loading stops, and advances the fetched count.
 */
package app.pco.transactions;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import com.garvolia.phoenix.api.swagger.models.PcoTransactionsJO;
import com.garvolia.phoenix.api.swagger.models.PcoTransactionsListJO;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.dashboard.model.CollectionUtils;
import app.transactions.list2.TransactionsPaginationData;
import app.transactions.model.TransactionsResponseLocalModel;

import java.util.Collection;
import java.util.List;

public final class PcoTransactionsMapper<T, R> implements Function {
	public final PcoTransactionsInteractor interactor;

	@Override
	public Object apply(Object o) {
		ApiResult response = (ApiResult) o;
		PcoTransactionsInteractor interactor = this.interactor;
		TransactionsPaginationData state = interactor.state;
		state.isInFlight = false;

		//ToDo handle api error
		if (response instanceof ApiResult.Failure) {
			Object error = ((ApiResult.Failure) response).error;
			throw new IllegalStateException(error.toString());
		}
		if (!(response instanceof ApiResult.Success)) {
			throw new NoWhenBranchMatchedException();
		}

		PcoTransactionsListJO items = (PcoTransactionsListJO) ((ApiResult.Success) response).value;
		if (items == null) {
			throw new IllegalStateException(ApiError.EmptyEntitlements.INSTANCE.toString());
		}

		// A missing or empty list on the very first page sets transactionsInApi to 0, which makes
		// canLoadMore() return false.
		if (state.transactionsFetched == 0) {
			Collection data = items.getData();
			if (data == null || data.isEmpty()) {
				interactor.state.transactionsInApi = 0;
			}
		}

		//Store the offset before updating transactionsFetched
		TransactionsPaginationData paginationData = interactor.state;
		// With 20 already fetched and 20 more arriving, the model gets offset 20 while the count
		// becomes 40. The presenter relies on offset 0 to tell an empty first page from an empty
		// later one.
		int offset = paginationData.transactionsFetched;

		List<PcoTransactionsJO> data = items.getData();
		paginationData.addTransactionsFetched(data != null ? data.size() : 0);

		TransactionsResponseLocalModel result = app.util2.ExtensionsKt.toTransactionsResponse(items, offset);
		return Single.just(new ApiResult.Success(result));
	}

	public PcoTransactionsMapper(PcoTransactionsInteractor interactor) {
		this.interactor = interactor;
	}
}
