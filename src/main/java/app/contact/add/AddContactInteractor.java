/*
 * Holds the add-contact request command for this flow. A null command is rejected at construction
 * by the Kotlin null check.
 */
package app.contact.add;

import kotlin.jvm.internal.Intrinsics;

import app.rallaren.request.AddRallarenContact;

public final class AddContactInteractor {

    public final AddRallarenContact command;

    public AddContactInteractor(AddRallarenContact addRallaRenContactCommand) {
        Intrinsics.checkNotNullParameter(addRallaRenContactCommand, "addRallaRenContactCommand");
        this.command = addRallaRenContactCommand;
    }
}
