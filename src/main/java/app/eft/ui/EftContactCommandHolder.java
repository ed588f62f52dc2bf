package app.eft.ui;

import app.api.billing.request.AddEftContact;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one add-contact command, which is fixed at construction.
 */
public final class EftContactCommandHolder {
    public final AddEftContact command;

    public EftContactCommandHolder(AddEftContact addEftContact) {
        // A null command fails here, before the field is set.
        Intrinsics.checkParameterIsNotNull(addEftContact, "addEftContactCommand");
        this.command = addEftContact;
    }
}
