/*
 * Holds one individual debit account card on the dashboard: its id, load state, name and balance
 * data, the chequing account item, recent transactions and an optional overdraft amount. It
 * extends DashboardAccountData, handing the id, balance and chequing item to the parent while
 * keeping its own copies, which the overridden getters return. The constructor fills unset
 * arguments from a bit mask, and equals, hashCode and toString cover all nine fields.
 */
package app.dashboard;

import app.account.summary.CreditAccountItem;
import app.common.ui.AccountNameData;
import app.dashboard.model.DashboardChequingTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardIndividualDebitCardData extends DashboardAccountData {
    public final String accountId;
    public AccountNameData accountNameData;
    public BigDecimal balance;
    public int balanceSupportingTextResId;
    public CardState cardState;
    public CreditAccountItem chequingAccountTransactionData;
    public int errorTitleResId;
    public String overdraftAvailableAmount;
    public List<DashboardChequingTransaction> transactionHistories;

    // each set bit of defaultsMask makes the matching argument take its default value
    public DashboardIndividualDebitCardData(String accountId, CardState cardState, int balanceSupportingTextResId, AccountNameData accountNameData, CreditAccountItem chequingAccountTransactionData, int errorTitleResId, BigDecimal balance, List transactionHistories, String overdraftAvailableAmount, int defaultsMask) {
        // The parent call must come first, so it repeats the mask defaults inline: bit 64 gives a
        // zero balance and bit 16 a null chequing item. Bit positions follow argument order, from
        // 1 for accountId up to 256 for overdraftAvailableAmount.
        super(accountId, (defaultsMask & 64) != 0 ? BigDecimal.ZERO : balance, (defaultsMask & 16) != 0 ? null : chequingAccountTransactionData, null);
        if ((defaultsMask & 16) != 0) {
            chequingAccountTransactionData = null;
        }
        if ((defaultsMask & 64) != 0) {
            balance = BigDecimal.ZERO;
        }
        // A defaulted transaction list is a new ArrayList for each card, so two defaulted cards
        // never share one list.
        if ((defaultsMask & 128) != 0) {
            transactionHistories = new ArrayList<>();
        }
        // These three must be non-null after defaults and throw otherwise. The other object
        // arguments may be null, and bit 256 forces the overdraft amount to null.
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(cardState, "cardState");
        Intrinsics.checkParameterIsNotNull(transactionHistories, "transactionHistories");
        String str = (defaultsMask & 256) != 0 ? null : overdraftAvailableAmount;
        this.accountId = accountId;
        this.cardState = cardState;
        this.balanceSupportingTextResId = balanceSupportingTextResId;
        this.accountNameData = accountNameData;
        this.chequingAccountTransactionData = chequingAccountTransactionData;
        this.errorTitleResId = errorTitleResId;
        this.balance = balance;
        this.transactionHistories = transactionHistories;
        this.overdraftAvailableAmount = str;
    }

    @Override
    public CardState getCardState() {
        return this.cardState;
    }

    /**
     * Only cardState changes through the setter. It also feeds equals and hashCode, so the card's
     * hash moves with its load state.
     */
    @Override
    public void setCardState(CardState cardState2) {
        Intrinsics.checkParameterIsNotNull(cardState2, "<set-?>");
        this.cardState = cardState2;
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

    /**
     * Returns this class's own balance field, which is what a dashboard total built from
     * DashboardAccountData.getBalance reads for this card.
     */
    @Override
    public BigDecimal getBalance() {
        return this.balance;
    }

    /**
     * Returns the same chequing item that DebitCardBalanceMapper writes the formatted overdraft
     * due date into.
     */
    @Override
    public CreditAccountItem getChequingAccountTransactionData() {
        return this.chequingAccountTransactionData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DashboardIndividualDebitCardData) {
                DashboardIndividualDebitCardData other = (DashboardIndividualDebitCardData) obj;
                // All nine fields must match, compared null-safely for objects and by value for
                // ints.
                if (Intrinsics.areEqual(this.accountId, other.accountId) && Intrinsics.areEqual(this.cardState, other.cardState)
                        && this.balanceSupportingTextResId == other.balanceSupportingTextResId
                        && Intrinsics.areEqual(this.accountNameData, other.accountNameData)
                        && Intrinsics.areEqual(this.chequingAccountTransactionData, other.chequingAccountTransactionData)
                        && this.errorTitleResId == other.errorTitleResId && Intrinsics.areEqual(this.balance, other.balance)
                        && Intrinsics.areEqual(this.transactionHistories, other.transactionHistories)
                        && Intrinsics.areEqual(this.overdraftAvailableAmount, other.overdraftAvailableAmount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.accountId;
        // Fields are folded in declaration order, multiplying the running value by 31 and counting
        // null as 0.
        int i = (str != null ? str.hashCode() : 0) * 31;
        CardState cardState2 = this.cardState;
        int hashCode = ((i + (cardState2 != null ? cardState2.hashCode() : 0)) * 31 + this.balanceSupportingTextResId) * 31;
        AccountNameData accountNameData2 = this.accountNameData;
        int hashCode2 = (hashCode + (accountNameData2 != null ? accountNameData2.hashCode() : 0)) * 31;
        CreditAccountItem creditAccountItem = this.chequingAccountTransactionData;
        int hashCode3 = ((hashCode2 + (creditAccountItem != null ? creditAccountItem.hashCode() : 0)) * 31 + this.errorTitleResId) * 31;
        BigDecimal bigDecimal = this.balance;
        int hashCode4 = (hashCode3 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        List<DashboardChequingTransaction> list = this.transactionHistories;
        int hashCode5 = (hashCode4 + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.overdraftAvailableAmount;
        return hashCode5 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DashboardIndividualDebitCardData(accountId=" + this.accountId + ", cardState=" + getCardState() + ", balanceSupportingTextResId=" + this.balanceSupportingTextResId + ", accountNameData=" + this.accountNameData + ", chequingAccountTransactionData=" + this.chequingAccountTransactionData + ", errorTitleResId=" + this.errorTitleResId + ", balance=" + this.balance + ", transactionHistories=" + this.transactionHistories + ", overdraftAvailableAmount=" + this.overdraftAvailableAmount + ")";
    }

    /** The account the card's transaction list opens with (the card's own chequing data, as the other debit cards give it). */
    @Override
    public CreditAccountItem getTransactionData() {
        return this.chequingAccountTransactionData;
    }
}
