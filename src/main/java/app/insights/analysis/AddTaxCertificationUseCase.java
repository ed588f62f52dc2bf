/*
 * Holds the call object given at construction, rejecting null, in a public final field;
 * TinViewModel keeps it as its tinInteractor.
 */
package app.insights.analysis;

import kotlin.jvm.internal.Intrinsics;

import app.tax.calls.AddTaxCertificationCall;

public final class AddTaxCertificationUseCase {

    public final AddTaxCertificationCall addTaxCertificationCommand;

    public AddTaxCertificationUseCase(AddTaxCertificationCall addTaxCertificationCall) {
        Intrinsics.checkParameterIsNotNull(addTaxCertificationCall, "addTaxCertificationCommand");
        this.addTaxCertificationCommand = addTaxCertificationCall;
    }
}
