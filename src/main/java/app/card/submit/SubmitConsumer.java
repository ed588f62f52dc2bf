package app.card.submit;

import com.google.gson.Gson;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

import java.nio.charset.StandardCharsets;

/**
 * Hands the combined wallet result (CombineWalletAddress) to the view: on Success the payment card,
 * as the JSON bytes of its serialized form, and the address go to showWalletPayment; on Failure the
 * progress goes and the retry shows.
 */
public final class SubmitConsumer<T> implements Consumer<ApiResult> {

    @Override
    public final void accept(@NotNull final ApiResult response) {
        final WalletView view = this.presenter.getView();
        if (view == null) {
            return;
        }
        if (response instanceof ApiResult.Success && ((ApiResult.Success) response).getValue() != null) {
            final PushTokenizeData data = (PushTokenizeData) ((ApiResult.Success) response).getValue();
            final byte[] opc = new Gson().toJson(data.paymentCard).getBytes(StandardCharsets.UTF_8);
            view.showWalletPayment(CardWalletPresenter.requireCard(this.presenter), opc, data.userAddress);
        } else {
            view.hideProgress();
            view.showRetry();
        }
    }

    public SubmitConsumer(final CardWalletPresenter presenter) { this.presenter = presenter; }

    public final CardWalletPresenter presenter;
}
