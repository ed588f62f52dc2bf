package app.eft.ui;

import com.garvolia.phoenix.api.swagger.models.EftAccountRequest;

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

    /**
     * Puts the link request on the command and hands the command back, ready to send.
     */
    public final AddEftContact setRequest(EftAccountRequest request) {
        this.command.eftAccountRequest = request;
        return this.command;
    }
}
