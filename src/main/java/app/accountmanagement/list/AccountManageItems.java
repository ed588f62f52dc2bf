/*
 * Holds one AccountItem per action type, each pairing the type with a title string and a
 * supporting string, plus the header placed above the card rows. All of them are static final and
 * created when the class loads. Every list that includes an item therefore reuses the same
 * instance. The response consumer adds cardsHeaderItem directly.
 */
package app.accountmanagement.list;

import ca.pcfinancial.bank.R;

import app.accountmanagement.list.AccountListItem.AccountItem;
import app.accountmanagement.list.AccountListItem.HeaderItem;

public final class AccountManageItems {
   public static final AccountManageItems INSTANCE = null;
   public static final AccountItem nicknameItem = new AccountItem(AccountManageItemType.NICKNAME, R.string.nickname_cta, R.string.nickname_supporting_cta);
   /**
    * The e-statement row uses the E_STATEMENTS type with the fentetix strings.
    */
   public static final AccountItem fenteTixItem = new AccountItem(AccountManageItemType.E_STATEMENTS, R.string.fentetix_cta, R.string.fentetix_supporting_cta);
   public static final AccountItem addAuthorizedUserItem = new AccountItem(AccountManageItemType.ADD_AUTHORIZED_USER, R.string.authorized_cardholder_cta, R.string.authorized_cardholder_supporting_cta);
   public static final AccountItem autoPayItem = new AccountItem(AccountManageItemType.AUTO_PAY, R.string.autopay_cta, R.string.autopay_supporting_cta);
   public static final AccountItem creditLimitItem = new AccountItem(AccountManageItemType.CREDIT_LIMIT, R.string.credit_limit_cta, R.string.credit_limit_supporting_cta);
   public static final AccountItem overdraftItem = new AccountItem(AccountManageItemType.OVERDRAFT, R.string.overdraft_cta, R.string.overdraft_supporting_cta);
   public static final AccountItem balanceProtectionItem = new AccountItem(AccountManageItemType.ACCOUNT_BALANCE_PROTECTION, R.string.abp_cta, R.string.abp_supporting_cta);
   /**
    * Card insurance takes its strings from the account_management creditor insurance resources,
    * not from a _cta pair.
    */
   public static final AccountItem cardInsuranceItem = new AccountItem(AccountManageItemType.CARD_INSURANCE, R.string.account_management_creditor_insurance_header, R.string.account_management_creditor_insurance_subcopy);
   public static final AccountItem chequesItem = new AccountItem(AccountManageItemType.CHEQUES, R.string.cheques_cta, R.string.cheques_supporting_cta);
   public static final AccountItem balanceTransferItem = new AccountItem(AccountManageItemType.BALANCE_TRANSFER, R.string.balance_transfer_cta, R.string.balance_transfer_supporting_cta);
   public static final AccountItem balanceRefundItem = new AccountItem(AccountManageItemType.CREDIT_BALANCE_REFUND, R.string.balance_refund_cta, R.string.balance_refund_supporting_cta);
   public static final AccountItem viewAccountInfoItem = new AccountItem(AccountManageItemType.VIEW_ACCOUNT_INFO, R.string.share_account_info_cta, R.string.share_account_info_supporting_cta);
   /**
    * Set in the static block. The response consumer adds it, just before the card rows, whenever
    * the presenter holds card items.
    */
   public static final HeaderItem cardsHeaderItem;

   static {
      HeaderItem headerItem = new HeaderItem(R.string.cards_for_account);
      cardsHeaderItem = headerItem;
   }

   /**
    * Each getter returns the shared constant itself, not a copy.
    */
   public static AccountItem getNicknameItem() {
      return nicknameItem;
   }

   public static AccountItem getFenteTixItem() {
      return fenteTixItem;
   }

   public static AccountItem getAddAuthorizedUserItem() {
      return addAuthorizedUserItem;
   }

   public static AccountItem getAutoPayItem() {
      return autoPayItem;
   }

   public static AccountItem getCreditLimitItem() {
      return creditLimitItem;
   }

   public static AccountItem getBalanceProtectionItem() {
      return balanceProtectionItem;
   }

   public static AccountItem getCardInsuranceItem() {
      return cardInsuranceItem;
   }

   public static AccountItem getChequesItem() {
      return chequesItem;
   }

   public static AccountItem getBalanceTransferItem() {
      return balanceTransferItem;
   }

   public static AccountItem getBalanceRefundItem() {
      return balanceRefundItem;
   }
}
