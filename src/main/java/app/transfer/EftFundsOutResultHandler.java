/*
 * Handles the result of creating an EFT funds-out instruction. A Failure passes its ApiError to
 * the presenter's onResponse. A Success passes the response's instruction id, or null when the
 * body is null, to SchedulePresenter.launchSecureFlow. Other results are ignored, and an argument
 * that is not an ApiResult throws ClassCastException.
 */
package app.transfer;

import io.reactivex.functions.Consumer;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.CreateEftFundsOutResponseJO;

public final class EftFundsOutResultHandler<T> implements Consumer {
    public final SchedulePresenter transferHandler;

    public EftFundsOutResultHandler(SchedulePresenter schedulePresenter) {
        this.transferHandler = schedulePresenter;
    }

    @Override
    public void accept(Object result) {
        ApiResult apiResult = (ApiResult) result;
        if (apiResult instanceof ApiResult.Failure) {
            this.transferHandler.onResponse((ApiError) ((ApiResult.Failure) apiResult).value);
        } else if (apiResult instanceof ApiResult.Success) {
            CreateEftFundsOutResponseJO createEftFundsOutResponseJO = (CreateEftFundsOutResponseJO) ((ApiResult.Success) apiResult).value;
            SchedulePresenter.launchSecureFlow(this.transferHandler, createEftFundsOutResponseJO != null ? createEftFundsOutResponseJO.getInstructionId() : null);
        }
    }
}
