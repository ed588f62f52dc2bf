/*
 * Dashboard card whose only state is its CardState. equals, hashCode and toString all use that
 * state alone, so two such cards with equal states are equal and share a hash.
 */
package app.dashboard;

import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardEmptyGoalStateCardData extends DashboardCard {
   public CardState cardState;

   public DashboardEmptyGoalStateCardData(CardState cardState) {
      super((DefaultConstructorMarker)null);
      // Null is rejected here and in setCardState, so the field can only be null if the public
      // field is written directly.
      Intrinsics.checkNotNullParameter(cardState, "cardState");
      this.cardState = cardState;
   }

   @Override
   public CardState getCardState() {
      return this.cardState;
   }

   @Override
   public void setCardState(CardState cardState) {
      Intrinsics.checkNotNullParameter(cardState, "<set-?>");
      this.cardState = cardState;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matched: {
            if (other instanceof DashboardEmptyGoalStateCardData) {
               DashboardEmptyGoalStateCardData that = (DashboardEmptyGoalStateCardData)other;
               if (Intrinsics.areEqual(this.cardState, that.cardState)) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      CardState cardState = this.cardState;
      int result;
      if (cardState != null) {
         result = cardState.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = AppUtils.startBuilder("DashboardEmptyGoalStateCardData(cardState=").append(this.cardState).append(")");
      return builder.toString();
   }
}
