/*
 * Turns one page response of the PCO transactions search into a local model while updating the
 * SearchInteractor's paging state. SearchInteractor.reset flat-maps the query result through
 * apply. apply throws for failure or empty responses, so those reach the observer's error path.
 * Otherwise it records how many transactions were fetched and whether more remain, then wraps the
 * converted page in a successful Single.
 */
package app.transactions.list.adapter;

import app.dashboard.model.CollectionUtils;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transactions.list2.TransactionsPaginationData;
import app.transactions.model.TransactionsResponseLocalModel;

import com.garvolia.phoenix.api.swagger.models.PcoTransactionsJO;
import com.garvolia.phoenix.api.swagger.models.PcoTransactionsListJO;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * Maps a page of PCO transactions to the local model and updates the paging state.
 *
 */
public final class ResponseMapper<T, R> implements io.reactivex.functions.Function {
	public final SearchInteractor searchInteractor;

	public ResponseMapper(SearchInteractor searchInteractor) {
		this.searchInteractor = searchInteractor;
	}

	@Override
	public Object apply(Object o1) {
		ApiResult response = (ApiResult) o1;
		Intrinsics.checkNotNullParameter(response, "response");
		SearchInteractor searchInteractor = this.searchInteractor;
		if (response instanceof ApiResult.Failure) {
			Object error = ((ApiResult.Failure) response).error;
			throw new IllegalStateException(error.toString());
		}
		if (!(response instanceof ApiResult.Success)) {
			throw new NoWhenBranchMatchedException();
		}
		PcoTransactionsListJO apiResponseValue = (PcoTransactionsListJO) ((ApiResult.Success) response).value;
		if (apiResponseValue == null) {
			ApiError.EmptyResponse emptyResponse = ApiError.EmptyResponse.INSTANCE;
			throw new IllegalStateException(emptyResponse.toString());
		}
		// an empty first page means there are no transactions at all
		if (searchInteractor.state.transactionsFetched == 0) {
			Collection data = apiResponseValue.getData();
			if (data == null || data.isEmpty()) {
				// Setting the API total to zero makes SearchInteractor.canLoadMore return false
				// whatever hasMore says.
				searchInteractor.state.transactionsInApi = 0;
			}
		}
		TransactionsPaginationData state = searchInteractor.state;
		// The count from before this page is kept and passed to the conversion as the page's
		// starting offset. For example, with 20 already fetched and 20 new rows, 20 is passed
		// while the state is given the new 20.
		int transactionsFetched = state.transactionsFetched;
		List<PcoTransactionsJO> data = apiResponseValue.getData();
		state.addTransactionsFetched(data != null ? data.size() : 0);
		Boolean moreResultsAvailable = apiResponseValue.isMoreResultsAvailable();
		// A null more-results flag throws here instead of being unboxed into hasMore.
		Intrinsics.checkExpressionValueIsNotNull(moreResultsAvailable, "apiResponseValue.isMoreResultsAvailable");
		searchInteractor.hasMore = moreResultsAvailable;
		TransactionsResponseLocalModel localModel = app.util2.ExtensionsKt.toTransactionsResponse(apiResponseValue, transactionsFetched);
		ApiResult.Success success = new ApiResult.Success<>(localModel);
		searchInteractor.state.isInFlight = false;
		return io.reactivex.Single.just(success);
	}
}
