/*
 * Holds the card insurance status call that CardInsurancePresenter sets an account id on and
 * subscribes to. The constructor rejects a null call.
 */
package app.card.insurance.status;

import kotlin.jvm.internal.Intrinsics;

import app.api.uniqueid.GetCardInsuranceStatusCall;

public final class GetAbpInteractor {

    public final GetCardInsuranceStatusCall getAbpCommand;

    public GetAbpInteractor(GetCardInsuranceStatusCall getCardInsuranceStatusCall) {
        Intrinsics.checkParameterIsNotNull(getCardInsuranceStatusCall, "getABPCommand");
        this.getAbpCommand = getCardInsuranceStatusCall;
    }
}
