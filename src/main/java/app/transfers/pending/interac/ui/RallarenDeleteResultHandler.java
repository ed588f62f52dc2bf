/*
 * Receives a request result for the presenter. On Success it refreshes the pending list and calls
 * onPendingItemUpdated. On Failure it passes the ApiError to the presenter's onInstructionResult.
 * Unlike MoneyDemandCancelResultHandler, it never calls showContentState itself.
 */
package app.transfers.pending.interac.ui;

import app.network.error.ApiError;
import app.network.result.ApiResult;

public final class RallarenDeleteResultHandler<T> implements io.reactivex.functions.Consumer {
    public final PendingTransactionsPresenter presenter;

    public RallarenDeleteResultHandler(PendingTransactionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        ApiResult apiResult = (ApiResult) value;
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
