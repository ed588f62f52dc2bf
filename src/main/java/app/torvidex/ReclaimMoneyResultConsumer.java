/*
 * Handles an ApiResult for ReclaimMoneyPresenter. Success shows the reclaim success state, access
 * restriction shows its own message, and any other failure goes through the presenter's
 * showFailure.
 */
package app.torvidex;

import app.network.error.ApiError;
import app.network.result.ApiResult;

public final class ReclaimMoneyResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final ReclaimMoneyPresenter presenter;

    public ReclaimMoneyResultConsumer(ReclaimMoneyPresenter reclaimMoneyPresenter) {
        this.presenter = reclaimMoneyPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        // Result types that are neither Failure nor Success change nothing.
        if (apiResult instanceof ApiResult.Failure) {
            if ((ApiError) ((ApiResult.Failure) apiResult).error instanceof ApiError.AccessRestrictedResult) {
                BaseDepositView baseDepositView = (ReclaimMoneyView) this.presenter.getView();
                if (baseDepositView != null) {
                    baseDepositView.showAccessRestricted();
                }
            } else {
                this.presenter.showFailure();
            }
        } else if (apiResult instanceof ApiResult.Success) {
            ReclaimMoneyView view = this.presenter.getView();
            if (view != null) {
                view.showReclaimSuccess();
            }
        }
    }
}
