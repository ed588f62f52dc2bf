/*
 * Holds the delete and list commands for registrations as two final references set once at
 * construction. It adds no behavior, and callers read the fields directly.
 */
package app.torvidex;

import app.network.transfer.torvidex.DeleteRegisterTorvidex;
import app.network.transfer.torvidex.GetRegisterTorvidexList;

/**
 * Holder for Torvidex commands
 */
public final class TorviDexCommandHolder {
    public final DeleteRegisterTorvidex deleteTorviDexCommand;
    public final GetRegisterTorvidexList getTorviDexCommand;

    public TorviDexCommandHolder(DeleteRegisterTorvidex deleteRegisterTorviDexCommand, GetRegisterTorvidexList getRegisterTorviDexCommand) {
        this.deleteTorviDexCommand = deleteRegisterTorviDexCommand;
        this.getTorviDexCommand = getRegisterTorviDexCommand;
    }
}
