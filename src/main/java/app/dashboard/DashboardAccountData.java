/*
 * Abstract dashboard card that holds an account id, a mutable balance and credit-account
 * transaction data, each read through a getter. Subclasses supply card state and display
 * accessors.
 */
package app.dashboard;

import app.account.summary.CreditAccountItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.math.BigDecimal;

public abstract class DashboardAccountData extends DashboardCardData {
   public final String accountId;
   public BigDecimal balance;
   public CreditAccountItem transactionData;

   public DashboardAccountData(String accountId, BigDecimal balance, CreditAccountItem transactionData, DefaultConstructorMarker marker) {
      super((DefaultConstructorMarker)null);
      this.accountId = accountId;
      this.balance = balance;
      this.transactionData = transactionData;
   }

   @Override
   public String getAccountId() {
      return this.accountId;
   }

   public BigDecimal getBalance() {
      return this.balance;
   }

   public CreditAccountItem getTransactionData() {
      return this.transactionData;
   }

   /**
    * Returns whatever getTransactionData returns, so a subclass that overrides getTransactionData
    * changes this result as well.
    */
   public CreditAccountItem getChequingAccountTransactionData() {
      return getTransactionData();
   }
}
