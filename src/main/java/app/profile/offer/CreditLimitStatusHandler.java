package app.profile.offer;

import io.reactivex.functions.Consumer;
import app.network.result.ApiResult;

public final class CreditLimitStatusHandler<T> implements Consumer<ApiResult> {
    public final OfferCallback $callback;
    public final OfferInteractor this$0;

    public CreditLimitStatusHandler(OfferInteractor offerInteractor, OfferCallback offerCallback) {
        this.this$0 = offerInteractor;
        this.$callback = offerCallback;
    }

    @Override
    public void accept(ApiResult apiResult) {
        if (apiResult instanceof ApiResult.Success) {
            // The offer map refresh is started without waiting on its outcome, and its result is
            // not observed here.
            this.this$0.getCmeOffersRepository().fetchOfferMap().subscribe();
            OfferCallback offerCallback = this.$callback;
            if (offerCallback != null) {
                offerCallback.onSuccess();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            OfferCallback offerCallback2 = this.$callback;
            if (offerCallback2 != null) {
                offerCallback2.onFailure();
            }
        }
    }
}
