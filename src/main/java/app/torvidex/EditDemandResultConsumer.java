/*
 * Handles the result of editing an existing money request. It resets the confirm button first. On
 * success it shows a message; on failure it passes the error to the presenter's shared error
 * mapping. Nothing reaches the view when it is detached.
 */
package app.torvidex;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;
import io.reactivex.functions.Consumer;

public final class EditDemandResultConsumer<T> implements Consumer<Object> {
    public final RequestMoneyConfirmPresenter presenter;

    public EditDemandResultConsumer(RequestMoneyConfirmPresenter requestMoneyConfirmPresenter) {
        this.presenter = requestMoneyConfirmPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        ReceiveTransferView receiveTransferView = (ReceiveTransferView) this.presenter.getView();
        if (receiveTransferView != null) {
            // This reset happens for every outcome, before the result type is checked.
            receiveTransferView.setButtonState(ButtonState.NORMAL);
        }
        if (apiResult instanceof ApiResult.Success) {
            ReceiveTransferView receiveTransferView2 = (ReceiveTransferView) this.presenter.getView();
            if (receiveTransferView2 != null) {
                // An edit shows only a message, where a create opens the sent screen.
                receiveTransferView2.showMessage(92);
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            // This is the same error mapping the create flow uses, so both flows show matching
            // error screens.
            RequestMoneyConfirmPresenter.handleDemandResult(this.presenter, (ApiError) ((ApiResult.Failure) apiResult).value);
        }
    }
}
