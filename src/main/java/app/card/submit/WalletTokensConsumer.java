/*
 * Handles the card's wallet token list. A non-empty list is stored on the presenter and its first
 * token is shown, so showNextWalletToken can step through the rest; a null or empty list, or a
 * Failure, resets the wallet to its empty state.
 */
package app.card.submit;

import com.garvolia.phoenix.api.swagger.models.WalletJO;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class WalletTokensConsumer implements Consumer<ApiResult<?, List<WalletJO>>> {

    @Override
    public final void accept(@NotNull final ApiResult<?, List<WalletJO>> tokensResponse) {
        if (tokensResponse instanceof ApiResult.Success) {
            final List<WalletJO> value = ((ApiResult.Success<?, List<WalletJO>>) tokensResponse).getValue();
            if (value != null) {
                // handled stays null when a non-empty list arrives while no view is attached, so
                // the reset below runs even though the tokens were stored.
                Unit handled = null;
                if (value.isEmpty()) {
                    CardWalletPresenter.resetWalletState(this.presenter);
                    handled = Unit.INSTANCE;
                } else {
                    this.presenter.googleWalletTokens = value;
                    final WalletView view = this.presenter.getView();
                    if (view != null) {
                        view.showWalletToken((WalletJO)this.presenter.googleWalletTokens.get(0));
                        handled = Unit.INSTANCE;
                    }
                }
                if (handled != null) {
                    return;
                }
            }

            CardWalletPresenter.resetWalletState(this.presenter);
        } else if (tokensResponse instanceof ApiResult.Failure) {
            CardWalletPresenter.resetWalletState(this.presenter);
        }
    }


    public WalletTokensConsumer(final CardWalletPresenter presenter) { this.presenter = presenter; }

    public final CardWalletPresenter presenter;
}
