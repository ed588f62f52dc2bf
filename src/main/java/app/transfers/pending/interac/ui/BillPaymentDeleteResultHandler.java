/*
 * Receives the outcome of the delete that CancelMoneyDemandAction starts. It hides the loading
 * view first, then on Success refreshes the pending list and calls onMoneyDemandCancelled. On
 * Failure it passes the ApiError to the presenter's shared onDeleteResult handling.
 */
package app.transfers.pending.interac.ui;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.schedule.pending.view.SchedulePendingBaseView;

public final class BillPaymentDeleteResultHandler<T> implements io.reactivex.functions.Consumer {
    public final CancelMoneyDemandAction action;

    public BillPaymentDeleteResultHandler(CancelMoneyDemandAction action) {
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        ApiResult apiResult = (ApiResult) value;
        // The loading view is hidden before branching, so it clears on Success, on Failure and on
        // any other result type.
        SchedulePendingBaseView baseView = (PendingInstructionView) action.presenter.getView();
        if (baseView != null) {
            baseView.hideLoadingView();
        }
        if (apiResult instanceof ApiResult.Success) {
            action.presenter.refreshTransactions();
            PendingInstructionView pendingInstructionView = (PendingInstructionView) action.presenter.getView();
            if (pendingInstructionView != null) {
                pendingInstructionView.onMoneyDemandCancelled();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            PendingTransactionsPresenter.onDeleteResult(action.presenter,
                    (ApiError) ((ApiResult.Failure) apiResult).value);
        }
    }
}
