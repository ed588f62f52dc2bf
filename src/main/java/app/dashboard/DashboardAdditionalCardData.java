/*
 * Value holder for an additional dashboard card: account id, card state, two int ids, name data,
 * transaction data, two profile images, other users, the current user's role and a balance. The
 * constructor applies defaults chosen by a bit mask and hands the defaulted values to the
 * superclass. It also keeps its own copies, which the getters here return. equals, hashCode and
 * toString all cover the same eleven fields, so a new field must be added to all three.
 */
package app.dashboard;

import android.graphics.Bitmap;

import com.garvolia.phoenix.api.swagger.models.OtherUserJO;

import app.account.summary.CreditAccountItem;
import app.common.ui.AccountNameData;
import app.profile.UserRole;
import app.util.AppUtils;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class DashboardAdditionalCardData extends DashboardCardData2 {
   /**
    * Stored as a wildcard list; getOtherUsers casts it without a check.
    */
   public List<? extends OtherUserJO> otherUsers2;
   public Bitmap currentUserProfileImage;
   public UserRole currentUserRole2;
   public BigDecimal balance3;
   public int errorTitleResId;
   public int balanceSupportingTextResId;
   public final String accountId3;
   public Bitmap partnerProfileImage;
   public AccountNameData accountNameData;
   public CreditAccountItem chequingAccountTransactionData2;
   public CardState cardState;

   // Set bits of defaultsMask replace the matching optional arguments with their defaults.
   public DashboardAdditionalCardData(String accountId, CardState cardState, int balanceSupportingTextResId, AccountNameData accountNameData, CreditAccountItem chequingAccountTransactionData, int errorTitleResId, Bitmap currentUserProfileImage, Bitmap partnerProfileImage, List otherUsers, UserRole currentUserRole, BigDecimal balance, int defaultsMask) {
      // Defaults are applied inline because the superclass call must come before any other
      // statement. Bit 16 nulls the transaction data, 64 and 128 null the two images, 256 gives an
      // empty list, 512 gives PRIMARY_CARD_HOLDER and 1024 gives BigDecimal.ZERO. Example: mask
      // 1792 (256+512+1024) passes an empty list, PRIMARY_CARD_HOLDER and zero.
      super(accountId, (defaultsMask & 16) != 0 ? null : chequingAccountTransactionData, (defaultsMask & 1024) != 0 ? BigDecimal.ZERO : balance, (defaultsMask & 64) != 0 ? null : currentUserProfileImage, (defaultsMask & 128) != 0 ? null : partnerProfileImage, (defaultsMask & 256) != 0 ? EmptyList.INSTANCE : otherUsers, (defaultsMask & 512) != 0 ? UserRole.PRIMARY_CARD_HOLDER : currentUserRole, (DefaultConstructorMarker)null);
      // The same defaults are applied again to the parameters so the fields assigned below match
      // what the superclass received. Bits 1, 2, 4, 8 and 32 are never read, so the id, state,
      // both int ids and name data are always taken as passed.
      if ((defaultsMask & 16) != 0) {
         chequingAccountTransactionData = null;
      }

      if ((defaultsMask & 64) != 0) {
         currentUserProfileImage = null;
      }

      if ((defaultsMask & 128) != 0) {
         partnerProfileImage = null;
      }

      if ((defaultsMask & 256) != 0) {
         otherUsers = EmptyList.INSTANCE;
      }

      if ((defaultsMask & 512) != 0) {
         currentUserRole = UserRole.PRIMARY_CARD_HOLDER;
      }

      if ((defaultsMask & 1024) != 0) {
         balance = BigDecimal.ZERO;
      }

      // These checks run after defaulting, so a null otherUsers or currentUserRole passes when its
      // bit is set. Any other null here throws, but only after the superclass has been built.
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(cardState, "cardState");
      Intrinsics.checkNotNullParameter(otherUsers, "otherUsers");
      Intrinsics.checkNotNullParameter(currentUserRole, "currentUserRole");
      this.accountId3 = accountId;
      this.cardState = cardState;
      this.balanceSupportingTextResId = balanceSupportingTextResId;
      this.accountNameData = accountNameData;
      this.chequingAccountTransactionData2 = chequingAccountTransactionData;
      this.errorTitleResId = errorTitleResId;
      this.currentUserProfileImage = currentUserProfileImage;
      this.partnerProfileImage = partnerProfileImage;
      this.otherUsers2 = otherUsers;
      this.currentUserRole2 = currentUserRole;
      this.balance3 = balance;
   }

   @Override
   public CardState getCardState() {
      return this.cardState;
   }

   @Override
   public void setCardState(CardState cardState) {
      // Rejecting null keeps cardState non-null after construction unless the public field is
      // assigned directly.
      Intrinsics.checkNotNullParameter(cardState, "<set-?>");
      this.cardState = cardState;
   }

   @Override
   public String getAccountId() {
      return this.accountId3;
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
   public void setCurrentUserProfileImage(Bitmap image) {
      this.currentUserProfileImage = image;
   }

   @Override
   public void setPartnerProfileImage(Bitmap image) {
      this.partnerProfileImage = image;
   }

   @Override
   public BigDecimal getBalance() {
      return this.balance3;
   }

   @Override
   public CreditAccountItem getTransactionData() {
      return this.chequingAccountTransactionData2;
   }

   @Override
   public UserRole getCurrentUserRole() {
      return this.currentUserRole2;
   }

   @Override
   public List<OtherUserJO> getOtherUsers() {
      // Unchecked cast; callers get the stored list object itself.
      return (List)this.otherUsers2;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matched: {
            if (other instanceof DashboardAdditionalCardData) {
               DashboardAdditionalCardData that = (DashboardAdditionalCardData)other;
               if (Intrinsics.areEqual((Object)this.accountId3, (Object)that.accountId3) && Intrinsics.areEqual(this.cardState, that.cardState) && this.balanceSupportingTextResId == that.balanceSupportingTextResId && Intrinsics.areEqual(this.accountNameData, that.accountNameData) && Intrinsics.areEqual(this.chequingAccountTransactionData2, that.chequingAccountTransactionData2) && this.errorTitleResId == that.errorTitleResId && Intrinsics.areEqual(this.currentUserProfileImage, that.currentUserProfileImage) && Intrinsics.areEqual(this.partnerProfileImage, that.partnerProfileImage) && Intrinsics.areEqual(this.otherUsers2, that.otherUsers2) && Intrinsics.areEqual(this.currentUserRole2, that.currentUserRole2) && Intrinsics.areEqual(this.balance3, that.balance3)) {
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
      String accountId = this.accountId3;
      int result = (accountId != null ? accountId.hashCode() : 0) * 31;
      CardState cardState = this.cardState;
      result = ((result + (cardState != null ? cardState.hashCode() : 0)) * 31 + this.balanceSupportingTextResId) * 31;
      AccountNameData accountNameData = this.accountNameData;
      result = (result + (accountNameData != null ? accountNameData.hashCode() : 0)) * 31;
      CreditAccountItem transactionData = this.chequingAccountTransactionData2;
      result = ((result + (transactionData != null ? transactionData.hashCode() : 0)) * 31 + this.errorTitleResId) * 31;
      Bitmap currentUserProfileImage = this.currentUserProfileImage;
      result = (result + (currentUserProfileImage != null ? currentUserProfileImage.hashCode() : 0)) * 31;
      Bitmap partnerProfileImage = this.partnerProfileImage;
      result = (result + (partnerProfileImage != null ? partnerProfileImage.hashCode() : 0)) * 31;
      List otherUsers = this.otherUsers2;
      result = (result + (otherUsers != null ? otherUsers.hashCode() : 0)) * 31;
      UserRole currentUserRole = this.currentUserRole2;
      result = (result + (currentUserRole != null ? currentUserRole.hashCode() : 0)) * 31;
      BigDecimal balance = this.balance3;
      return result + (balance != null ? balance.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Labels use the constructor parameter names chequingAccountTransactionData, otherUsers and
      // balance, not the suffixed field names.
      StringBuilder builder = AppUtils.startBuilder("DashboardAdditionalCardData(accountId=").append(this.accountId3).append(", cardState=").append(this.cardState).append(", balanceSupportingTextResId=").append(this.balanceSupportingTextResId).append(", accountNameData=").append(this.accountNameData).append(", chequingAccountTransactionData=").append(this.chequingAccountTransactionData2).append(", errorTitleResId=").append(this.errorTitleResId).append(", currentUserProfileImage=").append(this.currentUserProfileImage).append(", partnerProfileImage=").append(this.partnerProfileImage).append(", otherUsers=").append(this.otherUsers2).append(", currentUserRole=").append(this.currentUserRole2).append(", balance=");
      builder.append(this.balance3).append(")");
      return builder.toString();
   }
}
