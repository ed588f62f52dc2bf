/*
 * RxJava consumer for a transfer deletion result. Success reloads the presenter's scheduled list
 * and calls the view's showError, which the edit fragment uses to show the transfer-deleted
 * message. Failure calls showLoadingView and passes the ApiError to
 * ScheduledTransactionsPresenter.handleSummaryState. Results of any other type are ignored, and
 * when the presenter has no view, only the view call is skipped.
 */
package app.schedule.edit;

import io.reactivex.functions.Consumer;

import app.network.error.ApiError;
import app.network.result.ApiResult;

public final class TransferDeletedAltConsumer<T> implements Consumer {

    public final ScheduledTransactionsPresenter presenter;


    public TransferDeletedAltConsumer(ScheduledTransactionsPresenter scheduledTransactionsPresenter) {
        this.presenter = scheduledTransactionsPresenter;
    }

    @Override
    public void accept(Object result) {
        // A non-ApiResult argument throws ClassCastException; in the Failure branch, an error that
        // is not an ApiError throws too.
        ApiResult apiResult = (ApiResult) result;
        if (apiResult instanceof ApiResult.Success) {
            this.presenter.loadScheduledTransactions();
            ScheduledInstructionEditView scheduledInstructionEditView = (ScheduledInstructionEditView) this.presenter.getView();
            if (scheduledInstructionEditView != null) {
                scheduledInstructionEditView.showError();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            ScheduledInstructionEditView scheduledInstructionEditView2 = (ScheduledInstructionEditView) this.presenter.getView();
            if (scheduledInstructionEditView2 != null) {
                scheduledInstructionEditView2.showLoadingView();
            }
            ScheduledTransactionsPresenter.handleSummaryState(this.presenter, (ApiError) ((ApiResult.Failure) apiResult).error);
        }
    }
}
