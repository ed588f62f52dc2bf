/*
 * Handles a transfer result for a BaseRallaRenPresenter. Loading is hidden first and Success calls
 * onTransferAccepted. An access-restricted Failure shows the unavailable state and closes the
 * view, and every other result shows the generic error.
 */
package app.torvidex;

import app.network.error.ApiError.AccessRestrictedResult;
import app.network.result.ApiResult;
import app.network.result.ApiResult.Failure;
import app.network.result.ApiResult.Success;

public final class TransferResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final BaseRallaRenPresenter presenter;

    public TransferResultConsumer(BaseRallaRenPresenter baseRallaRenPresenter) {
        this.presenter = baseRallaRenPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        BaseDepositView baseDepositView = (BaseDepositView) this.presenter.getView();
        if (baseDepositView != null) {
            baseDepositView.hideLoading();
        }
        if (apiResult instanceof Success) {
            this.presenter.onTransferAccepted();
        } else if (!(apiResult instanceof Failure) || !(((Failure) apiResult).error instanceof AccessRestrictedResult)) {
            // Reached by any result that is not a Failure and not a Success, and by Failures whose
            // error is not AccessRestrictedResult.
            BaseDepositView baseDepositView2 = (BaseDepositView) this.presenter.getView();
            if (baseDepositView2 != null) {
                baseDepositView2.showGenericError();
            }
        } else {
            // Only an AccessRestrictedResult failure gets here; the unavailable state is shown on
            // the same view just before it is closed.
            BaseDepositView baseDepositView3 = (BaseDepositView) this.presenter.getView();
            if (baseDepositView3 != null) {
                baseDepositView3.showUnavailable();
                baseDepositView3.close();
            }
        }
    }
}
