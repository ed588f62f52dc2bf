/*
 * Immutable parcelable snapshot of one card: ids, display name, masked number, an image int, an
 * address-change flag, the account's product category and the current user's role.
 * ConfirmCardInfoScreenData carries it, and CvcValidationPresenter sends its cardId for the CVC
 * check. writeToParcel and createFromParcel use one fixed field order, sending the category as its
 * ordinal and the role as its name or null. equals, hashCode and toString cover all eight fields.
 */
package app.card.activate.flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ProductCategory;
import app.profile.UserRole;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReducedCardInfo implements Parcelable {
    /**
     * Static creator Android uses to rebuild instances from a Parcel; the marker argument is
     * unused.
     */
    public static final ReducedCardInfoCreator CREATOR = new ReducedCardInfoCreator(null);
    public final String accountId;
    public final ProductCategory accountType;
    public final String cardId;
    public final String cardName;
    public final UserRole currentUserRole;
    public final int imageDrawable;
    public final String maskedNumber;
    public final boolean shouldAllowAddressChange;

    public static final class ReducedCardInfoCreator implements Creator<ReducedCardInfo> {
        @Override
        public ReducedCardInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String cardId = parcel.readString();
            // A null string read for cardId, cardName, maskedNumber or accountId becomes an empty
            // string. A null accountId written out therefore comes back empty, and the copy is not
            // equal to the original.
            String cardIdOrEmpty = cardId != null ? cardId : "";
            String cardName = parcel.readString();
            String cardNameOrEmpty = cardName != null ? cardName : "";
            String maskedNumber = parcel.readString();
            String maskedNumberOrEmpty = maskedNumber != null ? maskedNumber : "";
            int imageDrawable = parcel.readInt();
            // The flag travels as a byte, and any nonzero value reads as true.
            boolean shouldAllowAddressChange = parcel.readByte() != 0;
            String accountId = parcel.readString();
            String accountIdOrEmpty = accountId != null ? accountId : "";
            // The category is stored by ordinal, so reordering ProductCategory changes what old
            // parcels read back as, and an out-of-range ordinal throws
            // ArrayIndexOutOfBoundsException.
            ProductCategory productCategory = ProductCategory.values()[parcel.readInt()];
            String roleName = parcel.readString();
            UserRole currentUserRole = null;
            // A null name means no role; a name that is not a UserRole constant makes valueOf
            // throw IllegalArgumentException.
            if (roleName != null) {
                Intrinsics.checkExpressionValueIsNotNull(roleName, "it");
                currentUserRole = UserRole.valueOf(roleName);
            }
            return new ReducedCardInfo(cardIdOrEmpty, cardNameOrEmpty, maskedNumberOrEmpty, imageDrawable, shouldAllowAddressChange, accountIdOrEmpty, productCategory, currentUserRole);
        }

        public ReducedCardInfoCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public ReducedCardInfo[] newArray(int size) {
            return new ReducedCardInfo[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * cardId, cardName, maskedNumber and accountType must be non-null, and a null throws at
     * construction; accountId and currentUserRole may be null.
     */
    public ReducedCardInfo(String cardId, String cardName, String maskedNumber, int imageDrawable, boolean shouldAllowAddressChange, String accountId, ProductCategory accountType, UserRole currentUserRole) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(maskedNumber, "maskedNumber");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.cardId = cardId;
        this.cardName = cardName;
        this.maskedNumber = maskedNumber;
        this.imageDrawable = imageDrawable;
        this.shouldAllowAddressChange = shouldAllowAddressChange;
        this.accountId = accountId;
        this.accountType = accountType;
        this.currentUserRole = currentUserRole;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReducedCardInfo)) {
            return false;
        }
        ReducedCardInfo reducedCardInfo = (ReducedCardInfo) other;
        // Strings and enums use null-safe equality; the int and the boolean use plain comparison.
        if (Intrinsics.areEqual(this.cardId, reducedCardInfo.cardId) && Intrinsics.areEqual(this.cardName, reducedCardInfo.cardName) && Intrinsics.areEqual(this.maskedNumber, reducedCardInfo.maskedNumber) && this.imageDrawable == reducedCardInfo.imageDrawable && this.shouldAllowAddressChange == reducedCardInfo.shouldAllowAddressChange && Intrinsics.areEqual(this.accountId, reducedCardInfo.accountId) && Intrinsics.areEqual(this.accountType, reducedCardInfo.accountType) && Intrinsics.areEqual(this.currentUserRole, reducedCardInfo.currentUserRole)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, with null fields adding 0. For
        // example, a cardId of "a" (hash 97) starts the result at 97*31 = 3007 before cardName is
        // added.
        String str = this.cardId;
        int i = 0;
        int hashCode;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int result = hashCode * 31;
        String str2 = this.cardName;
        int hashCode2;
        if (str2 != null) {
            hashCode2 = str2.hashCode();
        } else {
            hashCode2 = 0;
        }
        result = (result + hashCode2) * 31;
        String str3 = this.maskedNumber;
        int hashCode3;
        if (str3 != null) {
            hashCode3 = str3.hashCode();
        } else {
            hashCode3 = 0;
        }
        result = ((((result + hashCode3) * 31) + this.imageDrawable) * 31);
        // The flag adds 1 or 0; i2 is then reused for the accountId and accountType hashes.
        int i2 = this.shouldAllowAddressChange ? 1 : 0;
        result = (result + i2) * 31;
        String str4 = this.accountId;
        if (str4 != null) {
            i2 = str4.hashCode();
        } else {
            i2 = 0;
        }
        result = (result + i2) * 31;
        ProductCategory productCategory = this.accountType;
        if (productCategory != null) {
            i2 = productCategory.hashCode();
        } else {
            i2 = 0;
        }
        result = (result + i2) * 31;
        UserRole userRole = this.currentUserRole;
        if (userRole != null) {
            i = userRole.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReducedCardInfo(cardId=");
        sb.append(this.cardId);
        sb.append(", cardName=");
        sb.append(this.cardName);
        sb.append(", maskedNumber=");
        sb.append(this.maskedNumber);
        sb.append(", imageDrawable=");
        sb.append(this.imageDrawable);
        sb.append(", shouldAllowAddressChange=");
        sb.append(this.shouldAllowAddressChange);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", accountType=");
        sb.append(this.accountType);
        sb.append(", currentUserRole=");
        sb.append(this.currentUserRole);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel $this$apply, int flags) {
        Intrinsics.checkNotNullParameter($this$apply, "parcel");
        // The write order here must match the read order in createFromParcel, field by field.
        $this$apply.writeString(this.cardId);
        $this$apply.writeString(this.cardName);
        $this$apply.writeString(this.maskedNumber);
        $this$apply.writeInt(this.imageDrawable);
        $this$apply.writeByte(this.shouldAllowAddressChange ? (byte) 1 : (byte) 0);
        $this$apply.writeString(this.accountId);
        // accountType cannot be null here because the constructor checks it, so ordinal() always
        // has a value.
        $this$apply.writeInt(this.accountType.ordinal());
        UserRole userRole = this.currentUserRole;
        // The role goes out as its constant name, or as null when there is no role.
        $this$apply.writeString(userRole != null ? userRole.name() : null);
    }
}
