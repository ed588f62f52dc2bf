package app.transactions.list2;

public abstract class BalanceState {

    // transactionsInApi is api specific field is used to get the count returned by the api.
    // transactionsFetched is used to keep track of the number of transaction fetched so far.

    public abstract void reset();

    public final TransactionsPaginationData state = new TransactionsPaginationData(null, 0, false, null, 15);

    public TransactionsPaginationData getState() {
        return state;
    }

    /**
     * True for any recorded count, including 0; false while none is recorded.
     */
    public boolean hasPositiveCount() {
        Number transactionsInApi = state.transactionsInApi;
        return transactionsInApi != null && transactionsInApi.intValue() >= 0;
    }

    /**
     * Loading is allowed while no count is recorded. For example, 40 in the API and 30 fetched
     * allows more.
     */
    public boolean canLoadMore() {
        Number transactionsInApi = state.transactionsInApi;
        return transactionsInApi == null || transactionsInApi.intValue() > state.transactionsFetched;
    }

    /**
     * Empty only when a count of 0 is recorded, not when none is.
     */
    public boolean isEmpty() {
        Integer transactionsInApi = state.transactionsInApi;
        return transactionsInApi != null && transactionsInApi.intValue() == 0;
    }
}
