/*
 * Consumer for a delete result: a failure reports the removal error through both the presenter and
 * the view, and a success shows the success message and reloads the lists.
 */
package app.velrovio.presenter;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class VelroVioDeleteResponseHandler<T> implements Consumer<ApiResult<?, ?>> {
    public final AbstractVelroVioPresenter presenter;

    public VelroVioDeleteResponseHandler(AbstractVelroVioPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(ApiResult<?, ?> o) {
        VelroVioView view;
        if (o instanceof ApiResult.Failure) {
            view = (VelroVioView) presenter.getView();
            if (view != null) {
                presenter.showRemoveError();
                view.showError();
            }
        } else if (o instanceof ApiResult.Success) {
            view = (VelroVioView) presenter.getView();
            if (view != null) {
                view.showRemoveSuccess();

            }
            // The reload runs even when no view is attached; on failure nothing is reloaded.
            AbstractVelroVioPresenter.resetAndFetch(presenter);
        }
    }
}
