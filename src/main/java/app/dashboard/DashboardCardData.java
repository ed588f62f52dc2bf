package app.dashboard;

import app.common.ui.AccountNameData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adds account accessors to a card: id, name data and two int ids for balance supporting text and
 * error title. The marker constructor only delegates.
 */
public abstract class DashboardCardData extends DashboardCard {
   public DashboardCardData() {
      super((DefaultConstructorMarker)null);
   }

   public DashboardCardData(DefaultConstructorMarker marker) {
      this();
   }

   public abstract String getAccountId();

   public abstract AccountNameData getAccountNameData();

   public abstract int getBalanceSupportingTextResId();

   public abstract int getErrorTitleResId();
}
