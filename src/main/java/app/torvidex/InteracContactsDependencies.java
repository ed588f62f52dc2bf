/*
 * Holds the commands and the local store that the Interac contacts presenter needs, so they reach
 * it as one constructor argument. The presenter reads these fields directly. It uses the contacts
 * command to load the list, and the store and the entitlements command to build the entitlements
 * request.
 */
package app.torvidex;

import app.api.entitlements.GetEntitlementsCall;
import app.rallaren.request.DeleteRallarenContact;
import app.rallaren.request.GetRallarenContacts;
import app.session2.LocalStore;

import kotlin.jvm.internal.Intrinsics;

public final class InteracContactsDependencies {
    public final DeleteRallarenContact deleteContactCommand;
    /**
     * The presenter sets a new request on this command each time just before executing it, so each
     * call carries the current customer and action.
     */
    public final GetEntitlementsCall getEntitlementsCommand;
    public final GetRallarenContacts getContactsCommand;
    public final LocalStore localStore;

    /**
     * The parameter names differ from the fields: getRallaRenContactsCommand is stored as
     * getContactsCommand, and getAccountPartialEntitlementsCommand as getEntitlementsCommand. All
     * arguments must be non-null.
     */
    public InteracContactsDependencies(GetRallarenContacts getRallaRenContactsCommand, DeleteRallarenContact deleteRallaRenContactCommand, GetEntitlementsCall getAccountPartialEntitlementsCommand, LocalStore localStore) {
        Intrinsics.checkParameterIsNotNull(getRallaRenContactsCommand, "getRallaRenContactsCommand");
        Intrinsics.checkParameterIsNotNull(deleteRallaRenContactCommand, "deleteRallaRenContactCommand");
        Intrinsics.checkParameterIsNotNull(getAccountPartialEntitlementsCommand, "getAccountPartialEntitlementsCommand");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        this.getContactsCommand = getRallaRenContactsCommand;
        this.deleteContactCommand = deleteRallaRenContactCommand;
        this.getEntitlementsCommand = getAccountPartialEntitlementsCommand;
        this.localStore = localStore;
    }
}
