/*
 * Kinds of action row on the account management list, passed back when a row is tapped.
 */
package app.accountmanagement.list;

public enum AccountManageItemType {
   NICKNAME,
   E_STATEMENTS,
   ADD_AUTHORIZED_USER,
   AUTO_PAY,
   CREDIT_LIMIT,
   OVERDRAFT,
   ACCOUNT_BALANCE_PROTECTION,
   CHEQUES,
   BALANCE_TRANSFER,
   CREDIT_BALANCE_REFUND,
   VIEW_ACCOUNT_INFO,
   CARD_INSURANCE;
}
