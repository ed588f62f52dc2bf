/*
 * Handles the result of an earlier request. On Success it starts the Google Pay data fetch for the
 * current card: the customer profile call and the Android Pay call are zipped through
 * CombineWalletAddress, and the combined result goes to SubmitConsumer. A Failure, or any other
 * result, is dropped without touching the view.
 */
package app.card.submit;

import com.garvolia.phoenix.api.swagger.models.CardJO;

import app.api.uniqueid.AndroidPayCall;
import app.network.result.ApiResult;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WalletFetchConsumer implements Consumer<ApiResult> {


    @Override
    public final void accept(@NotNull final ApiResult response) {
        if (response instanceof ApiResult.Success) {
            final WalletInteractor interactor = this.presenter.walletInteractor;
            final CardJO card = this.presenter.card;
            if (card != null) {
                final String cardId = card.getCardId();
                Intrinsics.checkExpressionValueIsNotNull(cardId, "card.cardId");
                // The same fixed wallet id goes with every request.
                final String walletId = "216";
                Intrinsics.checkParameterIsNotNull(cardId, "cardId");
                Intrinsics.checkParameterIsNotNull(walletId, "walletId");
                final Single usaResponseSingle = interactor.getProfileInformationCommand.toSingle();
                final AndroidPayCall paymentCommand = interactor.postAndroidWalletCommand;
                // cardId and walletId are written on the interactor's shared call object, so they
                // must be set before toSingle, and a later fetch overwrites them.
                paymentCommand.cardId = cardId;
                paymentCommand.walletId = walletId;
                final Single canResponseSingle = paymentCommand.toSingle();

                // zip waits for both Singles and passes CombineWalletAddress the profile result
                // first and the pay result second.
                final Single fetchResponse = Single.zip(usaResponseSingle, canResponseSingle, (BiFunction)(new CombineWalletAddress(interactor)));
                Intrinsics.checkExpressionValueIsNotNull(fetchResponse, "Single.zip(\n            \u2026)\n            }\n        )");
                fetchResponse.subscribe((Consumer)(new SubmitConsumer(this.presenter)));
            } else {
                // Thrown when the card is unset at the time the Success arrives.
                Intrinsics.throwUninitializedPropertyAccessException("card");
            }
        } else {
            if (response instanceof ApiResult.Failure) {
                return;
            }
        }

    }

    public WalletFetchConsumer(final CardWalletPresenter presenter) { this.presenter = presenter;  }

    public final CardWalletPresenter presenter;
}
