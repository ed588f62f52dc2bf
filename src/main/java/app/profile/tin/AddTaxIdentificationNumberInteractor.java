/*
 * Holds the one add-TIN call that ProvideTinPresenter reuses for every country, setting its body
 * before each send; the constructor fails fast on a null call.
 */
package app.profile.tin;

import kotlin.jvm.internal.Intrinsics;

import app.tax.calls.AddTaxIdentificationNumberCall;

public final class AddTaxIdentificationNumberInteractor {

    public final AddTaxIdentificationNumberCall addTinCommand;

    public AddTaxIdentificationNumberInteractor(AddTaxIdentificationNumberCall addTaxIdentificationNumberCommand) {
        Intrinsics.checkParameterIsNotNull(addTaxIdentificationNumberCommand, "addTaxIdentificationNumberCommand");
        this.addTinCommand = addTaxIdentificationNumberCommand;
    }
}
