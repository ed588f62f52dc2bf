/*
 * Handles the result of creating a scheduled payment. On Failure, the ApiError goes to the
 * presenter's onResponse. On Success, the response's instruction id, or null when the body is
 * null, goes to SchedulePresenter.launchSecureFlow. Other results are dropped, and an argument
 * that is not an ApiResult throws ClassCastException.
 */
package app.transfer;

import io.reactivex.functions.Consumer;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.ScheduledPaymentResponseJO;

public final class ScheduledPaymentResultHandler<T> implements Consumer {
    public final SchedulePresenter transferHandler;

    public ScheduledPaymentResultHandler(SchedulePresenter schedulePresenter) {
        this.transferHandler = schedulePresenter;
    }

    @Override
    public void accept(Object result) {
        ApiResult apiResult = (ApiResult) result;
        if (apiResult instanceof ApiResult.Failure) {
            this.transferHandler.onResponse((ApiError) ((ApiResult.Failure) apiResult).value);
        } else if (apiResult instanceof ApiResult.Success) {
            ScheduledPaymentResponseJO scheduledPaymentResponseJO = (ScheduledPaymentResponseJO) ((ApiResult.Success) apiResult).value;
            SchedulePresenter.launchSecureFlow(this.transferHandler, scheduledPaymentResponseJO != null ? scheduledPaymentResponseJO.getInstructionId() : null);
        }
    }
}
