/*
 * Root of the dashboard card types: every card has a CardState that can be read and replaced. The
 * marker constructor only delegates.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DashboardCard {
   public DashboardCard() {
   }

   public DashboardCard(DefaultConstructorMarker marker) {
      this();
   }

   public abstract CardState getCardState();

   public abstract void setCardState(CardState cardState);
}
