/*
 * Receives a request result for the presenter and always puts the presenter back into its content
 * state first. On Success it refreshes the pending list and calls onPendingItemUpdated. On Failure
 * it passes the ApiError to the presenter's onInstructionResult.
 */
package app.transfers.pending.interac.ui;

import app.network.error.ApiError;
import app.network.result.ApiResult;

public final class MoneyDemandCancelResultHandler<T> implements io.reactivex.functions.Consumer {
    public final PendingTransactionsPresenter presenter;

    public MoneyDemandCancelResultHandler(PendingTransactionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        ApiResult apiResult = (ApiResult) value;
        // showContentState runs before branching, so it is called for Success, Failure and any
        // other result alike.
        presenter.showContentState();
        if (apiResult instanceof ApiResult.Success) {
            presenter.refreshTransactions();
            PendingInstructionView pendingInstructionView = (PendingInstructionView) presenter.getView();
            if (pendingInstructionView != null) {
                pendingInstructionView.onPendingItemUpdated();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            PendingTransactionsPresenter.onInstructionResult(presenter, (ApiError) ((ApiResult.Failure) apiResult).value);
        }
    }
}
