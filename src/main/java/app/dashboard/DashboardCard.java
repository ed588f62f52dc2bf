package app.dashboard;

import c1.t.c.DefaultConstructorMarker;

/**
 * Root of all dashboard cards. Every card has a mutable state with a setter.
 */
public abstract class DashboardCard {
   public DashboardCard() {
   }

   public DashboardCard(DefaultConstructorMarker marker) {
      this();
   }

   public abstract CardState getCardState();

   public abstract void setCardState(CardState cardState);
}
