/*
 * Handles the result of a schedule-transfer request. A Failure goes to onResponse as an ApiError.
 * A Success hands the instruction id, or null for a null body, to
 * SchedulePresenter.launchSecureFlowAlternate rather than launchSecureFlow. Any other result does
 * nothing, and a value that is not an ApiResult throws ClassCastException.
 */
package app.transfer;

import io.reactivex.functions.Consumer;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.ScheduleTransferResponseJO;

public final class ScheduleTransferResultHandler<T> implements Consumer {
    public final SchedulePresenter transferHandler;

    public ScheduleTransferResultHandler(SchedulePresenter schedulePresenter) {
        this.transferHandler = schedulePresenter;
    }

    @Override
    public void accept(Object result) {
        ApiResult apiResult = (ApiResult) result;
        if (apiResult instanceof ApiResult.Failure) {
            this.transferHandler.onResponse((ApiError) ((ApiResult.Failure) apiResult).value);
        } else if (apiResult instanceof ApiResult.Success) {
            ScheduleTransferResponseJO scheduleTransferResponseJO = (ScheduleTransferResponseJO) ((ApiResult.Success) apiResult).value;
            SchedulePresenter.launchSecureFlowAlternate(this.transferHandler, scheduleTransferResponseJO != null ? scheduleTransferResponseJO.getInstructionId() : null);
        }
    }
}
