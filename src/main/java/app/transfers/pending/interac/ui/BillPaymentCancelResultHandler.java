/*
 * Receives the outcome of the pending bill payment delete request that CancelBillPaymentAction
 * subscribes to. A Success refreshes the pending list and tells the view the payment was
 * cancelled. A Failure hides the loading view and passes the ApiError to the presenter's shared
 * onDeleteResult handling. A result of any other type changes nothing.
 */
package app.transfers.pending.interac.ui;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.schedule.pending.view.SchedulePendingBaseView;

public final class BillPaymentCancelResultHandler<T> implements io.reactivex.functions.Consumer {
    public final CancelBillPaymentAction action;

    public BillPaymentCancelResultHandler(CancelBillPaymentAction action) {
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        ApiResult apiResult = (ApiResult) value;
        if (apiResult instanceof ApiResult.Success) {
            action.presenter.refreshTransactions();
            // getView() can return null, so each view call is guarded and skipped when there is no
            // view.
            PendingInstructionView pendingInstructionView = (PendingInstructionView) action.presenter.getView();
            if (pendingInstructionView != null) {
                pendingInstructionView.onBillPaymentCancelled();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            SchedulePendingBaseView baseView = (PendingInstructionView) action.presenter.getView();
            if (baseView != null) {
                baseView.hideLoadingView();
            }
            PendingTransactionsPresenter.onDeleteResult(action.presenter,
                    (ApiError) ((ApiResult.Failure) apiResult).value);
        }
    }
}
