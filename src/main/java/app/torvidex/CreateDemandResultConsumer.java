/*
 * Handles the result of creating a money request. It first returns the confirm button from its
 * loading state, whatever the outcome. On success it shows the sent screen with the request's
 * reference number. On failure it hands the error to the presenter's shared error mapping. Each
 * step checks that the view is still attached and does nothing for that step when it is not.
 */
package app.torvidex;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;
import com.garvolia.phoenix.api.swagger.models.CreateOutgoingMoneyDemandResponseJO;
import io.reactivex.functions.Consumer;

public final class CreateDemandResultConsumer<T> implements Consumer<Object> {
    public final RequestMoneyConfirmPresenter presenter;

    public CreateDemandResultConsumer(RequestMoneyConfirmPresenter requestMoneyConfirmPresenter) {
        this.presenter = requestMoneyConfirmPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        ReceiveTransferView receiveTransferView = (ReceiveTransferView) this.presenter.getView();
        if (receiveTransferView != null) {
            // This runs before the branches, so the button leaves the loading state on success and
            // on failure alike.
            receiveTransferView.setButtonState(ButtonState.NORMAL);
        }
        if (apiResult instanceof ApiResult.Success) {
            ReceiveTransferView receiveTransferView2 = (ReceiveTransferView) this.presenter.getView();
            if (receiveTransferView2 != null) {
                CreateOutgoingMoneyDemandResponseJO createOutgoingMoneyDemandResponseJO = (CreateOutgoingMoneyDemandResponseJO) ((ApiResult.Success) apiResult).value;
                // A success with an empty body still shows the sent screen, with a null reference
                // number.
                receiveTransferView2.showRequestSent(createOutgoingMoneyDemandResponseJO != null ? createOutgoingMoneyDemandResponseJO.getRequestReferenceNumber() : null, 92);
                return;
            }
            return;
        }
        if (apiResult instanceof ApiResult.Failure) {
            // A result that is neither Success nor Failure changes nothing beyond the button
            // reset.
            RequestMoneyConfirmPresenter.handleDemandResult(this.presenter, (ApiError) ((ApiResult.Failure) apiResult).value);
        }
    }
}
