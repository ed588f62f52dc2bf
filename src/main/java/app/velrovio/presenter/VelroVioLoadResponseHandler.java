/*
 * Consumer for a result that reloads the EFT link lists on success and tells the user what went
 * wrong on failure.
 */
package app.velrovio.presenter;

import io.reactivex.functions.Consumer;

import app.network.error.codes.ErrorCode;
import app.network.result.ApiResult;

public final class VelroVioLoadResponseHandler<T> implements Consumer<ApiResult<?, ?>> {
    public final AbstractVelroVioPresenter presenter;

    public VelroVioLoadResponseHandler(AbstractVelroVioPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(ApiResult<?, ?> o) {
        VelroVioView view;
        if (o instanceof ApiResult.Failure) {
            // A Failure whose error is an ErrorCode shows the generic error, and any other failure
            // is shown as no network; nothing is shown when no view is attached.
            if (((ApiResult.Failure) o).error instanceof ErrorCode) {
                view =  (VelroVioView)presenter.getView();
                if (view != null) {
                    view.showError();
                }
            } else {
                view =  (VelroVioView)presenter.getView();
                if (view != null) {
                    view.showNoNetwork();
                }
            }
        } else if (o instanceof ApiResult.Success) {
            AbstractVelroVioPresenter.resetAndFetch(presenter);
        }
    }
}
