/*
 * RxJava consumer that handles the result of deleting a scheduled transaction for a
 * ScheduledTransactionsPresenter. On ApiResult.Success it reloads the scheduled list and calls the
 * view's hideProgress, which the edit fragment uses to show the transaction-deleted message. On
 * ApiResult.Failure it calls showLoadingView and passes the error to handleSummaryState. Other
 * result types do nothing, and a null view skips only the view call.
 */
package app.schedule.edit;

import io.reactivex.functions.Consumer;

import app.network.error.ApiError;
import app.network.result.ApiResult;

public final class TransactionDeletedConsumer<T> implements Consumer {

    public final ScheduledTransactionsPresenter presenter;


    public TransactionDeletedConsumer(ScheduledTransactionsPresenter scheduledTransactionsPresenter) {
        this.presenter = scheduledTransactionsPresenter;
    }

    @Override
    public void accept(Object result) {
        // A non-ApiResult argument throws ClassCastException here. On success, the reload is
        // requested before the view is updated.
        ApiResult apiResult = (ApiResult) result;
        if (apiResult instanceof ApiResult.Success) {
            this.presenter.loadScheduledTransactions();
            ScheduledInstructionEditView scheduledInstructionEditView = (ScheduledInstructionEditView) this.presenter.getView();
            if (scheduledInstructionEditView != null) {
                scheduledInstructionEditView.hideProgress();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            ScheduledInstructionEditView scheduledInstructionEditView2 = (ScheduledInstructionEditView) this.presenter.getView();
            if (scheduledInstructionEditView2 != null) {
                scheduledInstructionEditView2.showLoadingView();
            }
            // The failure's error field is cast to ApiError, so a failure carrying another error
            // type throws.
            ScheduledTransactionsPresenter.handleSummaryState(this.presenter, (ApiError) ((ApiResult.Failure) apiResult).error);
        }
    }
}
