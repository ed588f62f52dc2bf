/*
 * Holds the two network commands that the card activation presenter uses: the cards summary
 * request that lists cards, and the entitlements request reused for every card check. Both are
 * required and fixed at construction.
 */
package app.login.activation;

import app.api.uniqueid.CardsSummaryCall;
import app.api.entitlements.GetEntitlementsCall;
import kotlin.jvm.internal.Intrinsics;

public final class CardsCommands {
   public final GetEntitlementsCall accountEntitlementsCommand;
   public final CardsSummaryCall cardsSummaryCommand;

   public CardsCommands(CardsSummaryCall cardsSummaryCommand, GetEntitlementsCall getAccountPartialEntitlementsCommand) {
      super();
      Intrinsics.checkNotNullParameter(cardsSummaryCommand, "cardsSummaryCommand");
      Intrinsics.checkNotNullParameter(getAccountPartialEntitlementsCommand, "getAccountPartialEntitlementsCommand");
      this.cardsSummaryCommand = cardsSummaryCommand;
      this.accountEntitlementsCommand = getAccountPartialEntitlementsCommand;
   }
}
