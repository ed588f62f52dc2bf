/*
 * Bundles the freeze and unfreeze calls used by toggleCardFreeze, which sets the card id on one of
 * them and sends it. The call objects are shared, so each send overwrites the id held before.
 */
package cardmanagement.freezecard;

import app.api.uniqueid.FreezeCardCall;
import app.api.uniqueid.UnfreezeCardCall;
import kotlin.jvm.internal.Intrinsics;

public final class FreezeUnfreezeCommands {
  public final FreezeCardCall freezeCommand;
  public final UnfreezeCardCall unfreezeCommand;

  public FreezeUnfreezeCommands(FreezeCardCall freezeCardCommand, UnfreezeCardCall unfreezeCardCommand) {
    Intrinsics.checkNotNullParameter(freezeCardCommand, "freezeCardCommand");
    Intrinsics.checkNotNullParameter(unfreezeCardCommand, "unfreezeCardCommand");
    freezeCommand = freezeCardCommand;
    unfreezeCommand = unfreezeCardCommand;
  }
}
