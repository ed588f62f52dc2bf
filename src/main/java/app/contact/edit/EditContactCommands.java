/*
 * Bundles the two commands the edit-contact flow uses, one that fetches a contact and one that
 * saves edits to it. Both are null-checked in the constructor, which throws on null, so each field
 * is non-null once an instance exists.
 */
package app.contact.edit;

import kotlin.jvm.internal.Intrinsics;

import app.rallaren.request.EditRallarenContact;
import app.rallaren.request.GetRallarenContact;

public final class EditContactCommands {

    public final GetRallarenContact getContactCommand;
    public final EditRallarenContact editContactCommand;

    public EditContactCommands(GetRallarenContact getRallarenContactCommand,
                               EditRallarenContact editRallaRenContactsCommand) {

        Intrinsics.checkNotNullParameter(getRallarenContactCommand, "getRallarenContactCommand");
        Intrinsics.checkNotNullParameter(editRallaRenContactsCommand, "editRallaRenContactsCommand");
        this.getContactCommand = getRallarenContactCommand;
        this.editContactCommand = editRallaRenContactsCommand;
    }
}
