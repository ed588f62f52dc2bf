/*
 * Receives the EFT refund result started by CbrConfirmListener, casts it to ApiResult and hands it
 * to handleCbrResponse; any other type throws ClassCastException.
 */
package app.cbr.refund;

import app.network.result.ApiResult;

public final class EftRequestResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final CbrRefundPresenter this$0;

    public EftRequestResultConsumer(CbrRefundPresenter cbrRefundPresenter) {
        this.this$0 = cbrRefundPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        CbrRefundPresenter cbrRefundPresenter = this.this$0;
        CbrRefundPresenter.handleCbrResponse(cbrRefundPresenter, apiResult);
    }
}
