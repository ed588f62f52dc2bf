/*
 * Handles the result of deleting a payee for the presenter in $receiver. On success it shows the
 * loading layout and reloads the list through loadPayees. A session-expired failure shows the
 * session-expired view, and any other failure shows a generic error dialog. Results that are
 * neither Success nor Failure are ignored, and each view call is skipped when no view is attached.
 */
package app.moneytransfer.payees.list;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.network.error.ApiError;
import app.network.error.ApiErrorTypes;
import app.network.result.ApiResult;

public final class PayeeResponseConsumer<T> implements Consumer {
    public final PayeePresenter $receiver;

    public PayeeResponseConsumer(PayeePresenter payeePresenter) {
        this.$receiver = payeePresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Success) {
            PayeeView payeeView2 = (PayeeView) this.$receiver.getView();
            if (payeeView2 != null) {
                payeeView2.showLoading();
            }
            this.$receiver.loadPayees();
        } else if (apiResult instanceof ApiResult.Failure) {
            // Session expiry is detected by equality with the single SessionExpired instance.
            if (Intrinsics.areEqual((ApiError) ((ApiResult.Failure) apiResult).error, ApiErrorTypes.SessionExpired.INSTANCE)) {
                PayeeView payeeView3 = (PayeeView) this.$receiver.getView();
                if (payeeView3 != null) {
                    payeeView3.showSessionExpired();
                }
            } else {
                PayeeView payeeView4 = (PayeeView) this.$receiver.getView();
                if (payeeView4 != null) {
                    payeeView4.showGenericError();
                }
            }
        }
    }
}
