/*
 * Turns the final result of the TIN upload chain into view state: on failure an error dialog and
 * the button reset to normal, on success the success state; other result kinds change nothing.
 */
package app.profile.tin;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;
import app.ui.common.ButtonState;

public final class TaxInformationErrorHandler<T> implements Consumer<ApiResult<?, ? extends Object>> {
    public final ProvideTinPresenter presenter;

    public TaxInformationErrorHandler(ProvideTinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResult<?, ? extends Object> result) {
        ProvideTinView it;
        // Checked first because the chain forwards its first failure unchanged to this point.
        if (result instanceof ApiResult.Failure) {
            it = this.presenter.getView();
            if (it != null) {
                it.showErrorDialog();
            }
            it = this.presenter.getView();
            if (it != null) {
                it.showErrorState(ButtonState.NORMAL);
                return;
            }
            return;
        }
        if (result instanceof ApiResult.Success) {
            it = this.presenter.getView();
            if (it != null) {
                it.showSuccessState();
            }
        }
    }
}
