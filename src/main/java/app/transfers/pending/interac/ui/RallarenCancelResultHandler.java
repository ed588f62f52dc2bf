/*
 * A cancel result is routed to the presenter's view in one of four ways, and the loading view is
 * cleared before any of them. A Success shows the success message with request code 104. A Failure
 * is sorted by error type here rather than through a presenter helper: a validation message, an
 * entitlement block or a generic error dialog.
 */
package app.transfers.pending.interac.ui;

import app.network.error.ApiError;
import app.network.error.validation.HandleValidationError;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.schedule.pending.view.SchedulePendingBaseView;

/**
 * Handles the result of cancelling a sent e-Transfer started by CancelRallarenAction.
 */
public final class RallarenCancelResultHandler<T> implements io.reactivex.functions.Consumer {
    public final CancelRallarenAction action;

    public RallarenCancelResultHandler(CancelRallarenAction action) {
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        ApiResult apiResult = (ApiResult) value;
        // The loading view is hidden before branching, so it clears on success and on every kind
        // of failure.
        SchedulePendingBaseView baseView = (PendingInstructionView) action.presenter.getView();
        if (baseView != null) {
            baseView.hideLoadingView();
        }
        if (apiResult instanceof ApiResult.Success) {
            PendingInstructionView pendingInstructionView = (PendingInstructionView) action.presenter.getView();
            if (pendingInstructionView != null) {
                pendingInstructionView.showSuccessMessage(104);
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            BasePresenter basePresenter = action.presenter;
            ApiError apiError = (ApiError) ((ApiResult.Failure) apiResult).value;
            // throw null raises a NullPointerException when the presenter is null; the loading
            // view has already been hidden by then.
            if (basePresenter == null) {
                throw null;
            }
            // Validation errors are checked first, then access restriction; every other ApiError
            // falls through to the generic error dialog.
            if (apiError instanceof HandleValidationError) {
                PendingInstructionView pendingInstructionView = (PendingInstructionView) basePresenter.getView();
                if (pendingInstructionView != null) {
                    pendingInstructionView.showValidationError();
                }
            } else if (apiError instanceof ApiError.AccessRestrictedResult) {
                SchedulePendingBaseView errorView = (PendingInstructionView) basePresenter.getView();
                if (errorView != null) {
                    errorView.showEntitlementBlock();
                }
            } else {
                SchedulePendingBaseView errorView = (PendingInstructionView) basePresenter.getView();
                if (errorView != null) {
                    errorView.showErrorDialog();
                }
            }
        }
    }
}
