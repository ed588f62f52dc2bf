/*
 * Handles the result of updating an EFT instruction. A Failure sends its ApiError to the
 * presenter's onResponse. A Success sends the response's new instruction id, not its original one,
 * or null for a null body, to SchedulePresenter.launchSecureFlowAlternate. Other results are
 * ignored, and a non-ApiResult argument throws ClassCastException.
 */
package app.transfer;

import io.reactivex.functions.Consumer;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.UpdateEftInstructionResponseJO;

public final class UpdateEftResultHandler<T> implements Consumer {
    public final SchedulePresenter transferHandler;

    public UpdateEftResultHandler(SchedulePresenter schedulePresenter) {
        this.transferHandler = schedulePresenter;
    }

    @Override
    public void accept(Object result) {
        ApiResult apiResult = (ApiResult) result;
        if (apiResult instanceof ApiResult.Failure) {
            this.transferHandler.onResponse((ApiError) ((ApiResult.Failure) apiResult).value);
        } else if (apiResult instanceof ApiResult.Success) {
            UpdateEftInstructionResponseJO updateEftInstructionResponseJO = (UpdateEftInstructionResponseJO) ((ApiResult.Success) apiResult).value;
            SchedulePresenter.launchSecureFlowAlternate(this.transferHandler, updateEftInstructionResponseJO != null ? updateEftInstructionResponseJO.getNewInstructionId() : null);
        }
    }
}
