/*
 * Consumes the result of editing a scheduled bill payment. A Failure's ApiError goes to the
 * presenter's handleResponse, while a Success shows the edit confirmation; other values are
 * ignored.
 */
package app.billpayment.schedule;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class EditBillPaymentResponseHandler<T> implements Consumer {
    public final ScheduledBillPaymentPresenter presenter;

    public EditBillPaymentResponseHandler(ScheduledBillPaymentPresenter scheduledBillPaymentPresenter, String startDate, String endDate, boolean confirmPayment) {
        this.presenter = scheduledBillPaymentPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        if (apiResult instanceof ApiResult.Failure) {
            // handleResponse also returns the confirm button to NORMAL; on Success this handler
            // leaves the button state as it is.
            this.presenter.handleResponse((ApiError) ((ApiResult.Failure) apiResult).value);
        } else if (apiResult instanceof ApiResult.Success) {
            // A Success only reaches showEditSuccess, with request code 70.
            BillPaymentView billPaymentView = (BillPaymentView) this.presenter.getView();
            if (billPaymentView != null) {
                billPaymentView.showEditSuccess(70);
            }
        }
    }
}
