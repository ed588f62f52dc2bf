/*
 * CardSubmitInteractor backed by five API call objects injected through the constructor, which
 * rejects nulls. The getters return the summary, insurance and activation calls.
 * fetchCardInsuranceStatus configures the shared insurance call with an account ID and returns it
 * as a Single. activateCard checks its arguments and delegates to the ExtensionsKt.activateCard
 * extension with this interactor as receiver. ChangePinResultHandler calls activateCard when a PIN
 * flow needs the card activated.
 */
package app.cards.pin.change;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO;
import com.garvolia.phoenix.api.swagger.models.CardInsuranceStatusJO;

import app.mobile.banking.accounts.manage.cards.common.CardSubmitInteractor;
import app.api.uniqueid.ActivateCardCall;
import app.api.uniqueid.CardsSummaryCall;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.api.uniqueid.SetPinCall;
import app.api.uniqueid.UpdatePinCall;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.util2.ExtensionsKt;

public final class PinChangeInteractor implements CardSubmitInteractor {
    public final UpdatePinCall updatePinCommand;
    public final SetPinCall setPinForActivationCommand;
    public final ActivateCardCall activateCardCommand;
    public final CardsSummaryCall cardsSummaryCommand;
    public final GetCardInsuranceStatusCall cardInsuranceCommand;

    public PinChangeInteractor(UpdatePinCall updatePinCommand, SetPinCall setPinForActivationCommand, ActivateCardCall activateCardCommand, CardsSummaryCall cardsSummaryCommand, GetCardInsuranceStatusCall cardInsuranceCommand) {
        Intrinsics.checkNotNullParameter(updatePinCommand, "updatePinCommand");
        Intrinsics.checkNotNullParameter(setPinForActivationCommand, "setPinForActivationCommand");
        Intrinsics.checkNotNullParameter(activateCardCommand, "activateCardCommand");
        Intrinsics.checkNotNullParameter(cardsSummaryCommand, "cardsSummaryCommand");
        Intrinsics.checkNotNullParameter(cardInsuranceCommand, "cardInsuranceCommand");
        this.updatePinCommand = updatePinCommand;
        this.setPinForActivationCommand = setPinForActivationCommand;
        this.activateCardCommand = activateCardCommand;
        this.cardsSummaryCommand = cardsSummaryCommand;
        this.cardInsuranceCommand = cardInsuranceCommand;
    }


    @Override
    public CardsSummaryCall getCardsSummaryCommand() {
        // Returns the constructor-supplied instance, never null because the constructor checks it.
        return this.cardsSummaryCommand;
    }


    @Override
    public GetCardInsuranceStatusCall getCardInsuranceCommand() {
        return this.cardInsuranceCommand;
    }


    @Override
    public ActivateCardCall getActivateCardCommand() {
        return this.activateCardCommand;
    }

    @Override
    public io.reactivex.Single<ApiResult<ApiError, CardInsuranceStatusJO>> fetchCardInsuranceStatus(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // The same command object serves every call, so each call overwrites the account ID set by
        // the previous one before building its Single.
        GetCardInsuranceStatusCall command = getCardInsuranceCommand();
        command.setAccountId(accountId);
        return command.toSingle();
    }

    @Override
    public io.reactivex.Single<ApiResult<ApiError, Void>> activateCard(String cardId, String referenceId, ActivateCardRequestJO.AuthenticationTypeEnum authType) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        Intrinsics.checkNotNullParameter(authType, "authType");
        // All three arguments are null-checked here before delegating, so a missing value fails
        // with the parameter name instead of deeper in the request.
        return ExtensionsKt.activateCard(this, cardId, referenceId, authType);
    }
}
