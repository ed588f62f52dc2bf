/*
 * Value holder for a joint debit account card that adds card state, text resource ids, account
 * naming, profile images, transaction history and another user's first name to the
 * DashboardCardData2 fields. It keeps its own copies of the id, transaction item, other users,
 * role and balance, and it overrides the parent getters to return them. equals and hashCode cover
 * the same thirteen fields, and toString lists them in the same order.
 */
package app.dashboard;

import android.graphics.Bitmap;

import app.common.ui.AccountNameData;
import app.dashboard.model.DashboardChequingTransaction;
import app.account.summary.CreditAccountItem;
import app.profile.UserRole;
import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.OtherUserJO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class JointDebitCardData extends DashboardCardData2 {
    public final String accountId5;
    /**
     * Changes through setCardState, which rejects null; because equals and hashCode include it,
     * changing it changes the card's equality and hash.
     */
    public CardState cardState;
    public int balanceSupportingTextResId;
    public AccountNameData accountNameData;
    public CreditAccountItem chequingAccountTransactionData3;
    public int errorTitleResId;
    public Bitmap currentUserProfileImage;
    public Bitmap partnerProfileImage;
    public List<? extends OtherUserJO> otherUsers3;
    public UserRole currentUserRole3;
    public BigDecimal balance5;
    /**
     * When flag bit 2048 is set this gets a new ArrayList per card, so cards built with the
     * default never share a history list.
     */
    public List<DashboardChequingTransaction> transactionHistories;
    public String otherUserFirstName;
    @Override
    public CardState getCardState() {
        return this.cardState;
    }

    @Override
    public void setCardState(CardState dashboardItemState) {
        // Kotlin non-null check: passing null throws before the field changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardItemState, "<set-?>");
        this.cardState = dashboardItemState;
    }

    @Override
    public String getAccountId() {
        return this.accountId5;
    }

    @Override
    public AccountNameData getAccountNameData() {
        return this.accountNameData;
    }

    /**
     * The flags bitmask picks defaults in place of arguments: 16 gives a null transaction item, 64
     * and 128 null current-user and partner images, 256 an empty other-users list, 512
     * PRIMARY_CARD_HOLDER, 1024 BigDecimal.ZERO, 2048 a new empty history list and 4096 a null
     * first name. The id, state, resource ids and account name always take their argument.
     * Example: flags 1040 is 1024 plus 16, which gives a zero balance and no transaction item
     * while every other field keeps its argument.
     */
    public JointDebitCardData(String accountId, CardState cardState, int balanceSupportingTextResId, AccountNameData accountNameData, CreditAccountItem chequingAccountTransactionData, int errorTitleResId, Bitmap currentUserProfileImage, Bitmap partnerProfileImage, List otherUsers, UserRole currentUserRole, BigDecimal balance, List transactionHistories, String otherUserFirstName, int flags) {
        // The superclass receives the same defaulted values as the fields set below, so both
        // copies agree when the card is built.
        super(accountId, (flags & 16) != 0 ? null : chequingAccountTransactionData, (flags & 1024) != 0 ? BigDecimal.ZERO : balance, (flags & 64) != 0 ? null : currentUserProfileImage, (flags & 128) != 0 ? null : partnerProfileImage, (flags & 256) != 0 ? kotlin.collections.EmptyList.INSTANCE : otherUsers, (flags & 512) != 0 ? UserRole.PRIMARY_CARD_HOLDER : currentUserRole, null);
        this.accountId5 = accountId;
        this.cardState = cardState;
        this.balanceSupportingTextResId = balanceSupportingTextResId;
        this.accountNameData = accountNameData;
        this.chequingAccountTransactionData3 = (flags & 16) != 0 ? null : chequingAccountTransactionData;
        this.errorTitleResId = errorTitleResId;
        this.currentUserProfileImage = (flags & 64) != 0 ? null : currentUserProfileImage;
        this.partnerProfileImage = (flags & 128) != 0 ? null : partnerProfileImage;
        this.otherUsers3 = (flags & 256) != 0 ? kotlin.collections.EmptyList.INSTANCE : otherUsers;
        this.currentUserRole3 = (flags & 512) != 0 ? UserRole.PRIMARY_CARD_HOLDER : currentUserRole;
        this.balance5 = (flags & 1024) != 0 ? BigDecimal.ZERO : balance;
        this.transactionHistories = (flags & 2048) != 0 ? new ArrayList() : transactionHistories;
        this.otherUserFirstName = (flags & 4096) != 0 ? null : otherUserFirstName;
    }

    @Override
    public BigDecimal getBalance() {
        return this.balance5;
    }

    @Override
    public CreditAccountItem getTransactionData() {
        return this.chequingAccountTransactionData3;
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
    public UserRole getCurrentUserRole() {
        return this.currentUserRole3;
    }

    @Override
    public List<OtherUserJO> getOtherUsers() {
        return (List<OtherUserJO>) this.otherUsers3;
    }

    /**
     * Replaces only this class's field; because images take part in equals and hashCode, setting
     * one changes the card's equality and hash.
     */
    @Override
    public void setPartnerProfileImage(Bitmap bitmap) {
        this.partnerProfileImage = bitmap;
    }

    @Override
    public void setCurrentUserProfileImage(Bitmap bitmap) {
        this.currentUserProfileImage = bitmap;
    }

    /**
     * Fields appear in declaration order; the label text is DashboardJointDebitCardData, not the
     * class name, so searches in logs should use that text.
     */
    @Override
    public String toString() {
        StringBuilder v = AppUtils.a("DashboardJointDebitCardData(accountId=");
        v.append(this.accountId5);
        v.append(", cardState=");
        v.append(this.cardState);
        v.append(", balanceSupportingTextResId=");
        v.append(this.balanceSupportingTextResId);
        v.append(", accountNameData=");
        v.append(this.accountNameData);
        v.append(", chequingAccountTransactionData=");
        v.append(this.chequingAccountTransactionData3);
        v.append(", errorTitleResId=");
        v.append(this.errorTitleResId);
        v.append(", currentUserProfileImage=");
        v.append(this.currentUserProfileImage);
        v.append(", partnerProfileImage=");
        v.append(this.partnerProfileImage);
        v.append(", otherUsers=");
        v.append(this.otherUsers3);
        v.append(", currentUserRole=");
        v.append(this.currentUserRole3);
        v.append(", balance=");
        v.append(this.balance5);
        v.append(", transactionHistories=");
        v.append(this.transactionHistories);
        v.append(", otherUserFirstName=");
        return AppUtils.a(v, this.otherUserFirstName, ")");
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over all thirteen fields in declaration order, where a null field
        // adds 0 and int overflow wraps. Example: with a null id and a null state, a supporting
        // text id of 2 gives (0*31+2)*31 = 62 before the account name is added.
        String str = this.accountId5;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        CardState dashboardItemState = this.cardState;
        int hashCode2 = (((hashCode + (dashboardItemState != null ? dashboardItemState.hashCode() : 0)) * 31) + this.balanceSupportingTextResId) * 31;
        AccountNameData accountNameData = this.accountNameData;
        int hashCode3 = (hashCode2 + (accountNameData != null ? accountNameData.hashCode() : 0)) * 31;
        CreditAccountItem creditAccountItem = this.chequingAccountTransactionData3;
        int hashCode4 = (((hashCode3 + (creditAccountItem != null ? creditAccountItem.hashCode() : 0)) * 31) + this.errorTitleResId) * 31;
        Bitmap bitmap = this.currentUserProfileImage;
        int hashCode5 = (hashCode4 + (bitmap != null ? bitmap.hashCode() : 0)) * 31;
        Bitmap bitmap2 = this.partnerProfileImage;
        int hashCode6 = (hashCode5 + (bitmap2 != null ? bitmap2.hashCode() : 0)) * 31;
        List<? extends OtherUserJO> list = this.otherUsers3;
        int hashCode7 = (hashCode6 + (list != null ? list.hashCode() : 0)) * 31;
        UserRole userRole = this.currentUserRole3;
        int hashCode8 = (hashCode7 + (userRole != null ? userRole.hashCode() : 0)) * 31;
        BigDecimal bigDecimal = this.balance5;
        int hashCode9 = (hashCode8 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        List<DashboardChequingTransaction> list2 = this.transactionHistories;
        int hashCode10 = (hashCode9 + (list2 != null ? list2.hashCode() : 0)) * 31;
        String str2 = this.otherUserFirstName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // JointDebitCardData whose thirteen fields all match, ints by value and the rest by
        // null-safe equals.
        if (this != other) {
            if (other instanceof JointDebitCardData) {
                JointDebitCardData data = (JointDebitCardData) other;
                // The double negation means every field equal gives true, and any difference falls
                // through to false.
                if (!(!kotlin.jvm.internal.Intrinsics.areEqual(this.accountId5, data.accountId5) || !kotlin.jvm.internal.Intrinsics.areEqual(this.cardState, data.cardState) || this.balanceSupportingTextResId != data.balanceSupportingTextResId || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountNameData, data.accountNameData) || !kotlin.jvm.internal.Intrinsics.areEqual(this.chequingAccountTransactionData3, data.chequingAccountTransactionData3) || this.errorTitleResId != data.errorTitleResId || !kotlin.jvm.internal.Intrinsics.areEqual(this.currentUserProfileImage, data.currentUserProfileImage) || !kotlin.jvm.internal.Intrinsics.areEqual(this.partnerProfileImage, data.partnerProfileImage) || !kotlin.jvm.internal.Intrinsics.areEqual(this.otherUsers3, data.otherUsers3) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currentUserRole3, data.currentUserRole3) || !kotlin.jvm.internal.Intrinsics.areEqual(this.balance5, data.balance5) || !kotlin.jvm.internal.Intrinsics.areEqual(this.transactionHistories, data.transactionHistories) || !kotlin.jvm.internal.Intrinsics.areEqual(this.otherUserFirstName, data.otherUserFirstName))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
