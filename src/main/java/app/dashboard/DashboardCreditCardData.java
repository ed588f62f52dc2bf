/*
 * Value holder for a credit card dashboard card: account id, card state, two int ids, name data,
 * an account summary and three optional amounts (pending, available credit, limit). The
 * constructor null-checks the required id and state, then lets a bit mask clear optional values
 * before storing them. equals, hashCode and toString cover the same nine fields.
 */
package app.dashboard;

import app.account.summary.AccountSummary;
import app.common.ui.AccountNameData;
import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardCreditCardData extends DashboardCardData {
   public int balanceSupportingTextResId;
   public final String accountId;
   /**
    * The three Double amounts are nullable; null means absent and is not equal to 0.0.
    */
   public Double pendingAmount;
   public AccountNameData accountNameData;
   public Double availableCredit;
   public int errorTitleResId;
   public Double creditLimit;
   public CardState cardState;
   public AccountSummary creditAccountTransactionData;

   // Set bits of defaultsMask replace the matching optional arguments with their defaults.
   public DashboardCreditCardData(String accountId, CardState cardState, int balanceSupportingTextResId, AccountNameData accountNameData, int errorTitleResId, AccountSummary creditAccountTransactionData, Double pendingAmount, Double availableCredit, Double creditLimit, int defaultsMask) {
      // The superclass receives nothing from this card; all state lives in the fields below.
      super((DefaultConstructorMarker)null);
      // These checks run before masking, and no bit applies to id or state, so both must always be
      // non-null.
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(cardState, "cardState");
      // Bits 32, 64, 128 and 256 set the summary, pending amount, available credit and limit to
      // null. Example: mask 448 (64+128+256) drops all three amounts but keeps the summary. Bits 1
      // to 16 are ignored.
      if ((defaultsMask & 32) != 0) {
         creditAccountTransactionData = null;
      }

      if ((defaultsMask & 64) != 0) {
         pendingAmount = null;
      }

      if ((defaultsMask & 128) != 0) {
         availableCredit = null;
      }

      if ((defaultsMask & 256) != 0) {
         creditLimit = null;
      }

      this.accountId = accountId;
      this.cardState = cardState;
      this.balanceSupportingTextResId = balanceSupportingTextResId;
      this.accountNameData = accountNameData;
      this.errorTitleResId = errorTitleResId;
      this.creditAccountTransactionData = creditAccountTransactionData;
      this.pendingAmount = pendingAmount;
      this.availableCredit = availableCredit;
      this.creditLimit = creditLimit;
   }

   @Override
   public CardState getCardState() {
      return this.cardState;
   }

   @Override
   public void setCardState(CardState cardState) {
      // Rejecting null keeps the state non-null unless the public field is assigned directly.
      Intrinsics.checkNotNullParameter(cardState, "<set-?>");
      this.cardState = cardState;
   }

   @Override
   public String getAccountId() {
      return this.accountId;
   }

   @Override
   public AccountNameData getAccountNameData() {
      return this.accountNameData;
   }

   @Override
   public int getBalanceSupportingTextResId() {
      return this.balanceSupportingTextResId;
   }

   @Override
   public int getErrorTitleResId() {
      return this.errorTitleResId;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matched: {
            if (other instanceof DashboardCreditCardData) {
               DashboardCreditCardData that = (DashboardCreditCardData)other;
               if (Intrinsics.areEqual((Object)this.accountId, (Object)that.accountId) && Intrinsics.areEqual(this.cardState, that.cardState) && this.balanceSupportingTextResId == that.balanceSupportingTextResId && Intrinsics.areEqual(this.accountNameData, that.accountNameData) && this.errorTitleResId == that.errorTitleResId && Intrinsics.areEqual(this.creditAccountTransactionData, that.creditAccountTransactionData) && Intrinsics.areEqual(this.pendingAmount, that.pendingAmount) && Intrinsics.areEqual(this.availableCredit, that.availableCredit) && Intrinsics.areEqual(this.creditLimit, that.creditLimit)) {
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
      String accountId = this.accountId;
      int result = (accountId != null ? accountId.hashCode() : 0) * 31;
      CardState cardState = this.cardState;
      result = ((result + (cardState != null ? cardState.hashCode() : 0)) * 31 + this.balanceSupportingTextResId) * 31;
      AccountNameData accountNameData = this.accountNameData;
      result = ((result + (accountNameData != null ? accountNameData.hashCode() : 0)) * 31 + this.errorTitleResId) * 31;
      AccountSummary transactionData = this.creditAccountTransactionData;
      result = (result + (transactionData != null ? transactionData.hashCode() : 0)) * 31;
      Double pendingAmount = this.pendingAmount;
      result = (result + (pendingAmount != null ? pendingAmount.hashCode() : 0)) * 31;
      Double availableCredit = this.availableCredit;
      result = (result + (availableCredit != null ? availableCredit.hashCode() : 0)) * 31;
      Double creditLimit = this.creditLimit;
      return result + (creditLimit != null ? creditLimit.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = AppUtils.startBuilder("DashboardCreditCardData(accountId=").append(this.accountId).append(", cardState=").append(this.cardState).append(", balanceSupportingTextResId=").append(this.balanceSupportingTextResId).append(", accountNameData=").append(this.accountNameData).append(", errorTitleResId=").append(this.errorTitleResId).append(", creditAccountTransactionData=").append(this.creditAccountTransactionData).append(", pendingAmount=").append(this.pendingAmount).append(", availableCredit=").append(this.availableCredit).append(", creditLimit=");
      builder.append(this.creditLimit).append(")");
      return builder.toString();
   }
}
