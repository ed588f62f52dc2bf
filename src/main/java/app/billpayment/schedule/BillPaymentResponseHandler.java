/*
 * Consumes the result of creating a scheduled bill payment. A Failure's ApiError goes to the
 * presenter's handleResponse, which maps it to a view message and resets the button. A Success
 * picks one of two success screens based on the presenter's transfer data, and any other value is
 * ignored.
 */
package app.billpayment.schedule;

import com.garvolia.phoenix.api.swagger.models.ScheduledPaymentResponseJO;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class BillPaymentResponseHandler<T> implements Consumer {
    public final ScheduledBillPaymentPresenter presenter;

    public BillPaymentResponseHandler(ScheduledBillPaymentPresenter scheduledBillPaymentPresenter, String startDate, String endDate, boolean confirmPayment) {
        this.presenter = scheduledBillPaymentPresenter;
    }

    @Override
    public void accept(Object o) {
        // The emitted value must be an ApiResult or the cast throws.
        ApiResult apiResult = (ApiResult) o;
        if (apiResult instanceof ApiResult.Failure) {
            this.presenter.handleResponse((ApiError) ((ApiResult.Failure) apiResult).value);
        } else if (apiResult instanceof ApiResult.Success) {
            ScheduledBillPaymentPresenter scheduledBillPaymentPresenter = this.presenter;
            // The payload may be null, in which case a null instruction id reaches
            // showPaymentScheduled.
            ScheduledPaymentResponseJO scheduledPaymentResponseJO = (ScheduledPaymentResponseJO) ((ApiResult.Success) apiResult).value;
            // A Success for a payment made today shows its confirmation number. Otherwise
            // the paying-later success screen is shown.
            if (!scheduledBillPaymentPresenter.getTransferData().isTransferToday) {
                BillPaymentView billPaymentView = (BillPaymentView) scheduledBillPaymentPresenter.getView();
                if (billPaymentView != null) {
                    // Request code 70 is the one
                    // ScheduledBillPaymentPresenter.handleActivityResult checks so it can finish
                    // with result 2 or 7.
                    billPaymentView.showPaymentLaterSuccess(70);
                }
            } else {
                BillPaymentView billPaymentView = (BillPaymentView) scheduledBillPaymentPresenter.getView();
                if (billPaymentView != null) {
                    billPaymentView.showPaymentScheduled(scheduledPaymentResponseJO != null ? scheduledPaymentResponseJO.getInstructionId() : null, 70);
                }
            }
        }
    }
}
