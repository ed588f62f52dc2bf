/*
 * Immutable value for an external bank account that the refund screen can choose, matched against
 * the party options by partyId and passed between screens through a Parcel. writeToParcel and
 * CREATOR's createFromParcel must keep one field order: partyId, nickname, accountNumber,
 * branchNumber, institutionNumber, descriptionTwo, the pending flag as a byte, customerBillerId,
 * then the serialized ContactType. equals, hashCode and toString each use all nine fields, so two
 * values are equal only when every field matches.
 */
package app.balancetransfer.accountselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.tools.r8.GeneratedOutlineSupport;

import app.dashboard.model.ContactType;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalAccountData implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances written by writeToParcel.
     */
    public static final ExternalAccountDataCreator CREATOR = new ExternalAccountDataCreator(null);
    public final String accountNumber;
    public final String branchNumber;
    public final ContactType contactType;
    public final String customerBillerId;
    public final String descriptionTwo;
    public final String institutionNumber;
    public final boolean isPending;
    public final String nickname;
    public final String partyId;

    public static final class ExternalAccountDataCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            Parcel parcel2 = parcel;
            Intrinsics.checkParameterIsNotNull(parcel2, "parcel");
            Intrinsics.checkParameterIsNotNull(parcel2, "parcel");
            // Reads in exactly the order writeToParcel writes; moving one read or write shifts
            // every later field. Any non-zero byte reads as pending.
            return new ExternalAccountData(ExtensionsKt.readStringSafely(parcel), ExtensionsKt.readStringSafely(parcel), ExtensionsKt.readStringSafely(parcel), ExtensionsKt.readStringSafely(parcel), ExtensionsKt.readStringSafely(parcel), parcel2.readString(), parcel2.readByte() != 0, parcel2.readString(), (ContactType) parcel2.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            // Sized, empty array used when a Parcel holds arrays of this type.
            return new ExternalAccountData[i];
        }

        public ExternalAccountDataCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * The first five values must be non-null or the checks throw; descriptionTwo, customerBillerId
     * and contactType may be null.
     */
    public ExternalAccountData(String partyId, String nickname, String accountNumber, String branchNumber, String institutionNumber, String descriptionTwo, boolean isPending, String customerBillerId, ContactType contactType) {
        Intrinsics.checkParameterIsNotNull(partyId, "id");
        Intrinsics.checkParameterIsNotNull(nickname, "nickname");
        Intrinsics.checkParameterIsNotNull(accountNumber, "accountNumber");
        Intrinsics.checkParameterIsNotNull(branchNumber, "branchNumber");
        Intrinsics.checkParameterIsNotNull(institutionNumber, "institutionNumber");
        this.partyId = partyId;
        this.nickname = nickname;
        this.accountNumber = accountNumber;
        this.branchNumber = branchNumber;
        this.institutionNumber = institutionNumber;
        this.descriptionTwo = descriptionTwo;
        this.isPending = isPending;
        this.customerBillerId = customerBillerId;
        this.contactType = contactType;
    }

    /* Bits of the mask choose which of the trailing arguments fall back to their defaults. */
    public ExternalAccountData(String partyId, String nickname, String accountNumber, String branchNumber, String institutionNumber, String descriptionTwo, boolean isPending, String customerBillerId, ContactType contactType, int defaultsMask) {
        // Example: a mask of 0x60 sets bits 0x20 and 0x40, so descriptionTwo becomes null and
        // isPending becomes false while the other arguments pass through; bits below 0x20 change
        // nothing, since the first five values have no default.
        this(partyId, nickname, accountNumber, branchNumber, institutionNumber, (defaultsMask & 0x20) != 0 ? null : descriptionTwo, (defaultsMask & 0x40) != 0 ? false : isPending,
                (defaultsMask & 0x80) != 0 ? null : customerBillerId, (defaultsMask & 0x100) != 0 ? null : contactType);
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBranchNumber() {
        return this.branchNumber;
    }

    public final String getInstitutionNumber() {
        return this.institutionNumber;
    }

    @Override
    public int describeContents() {
        // Zero: the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise the other object must be an
        // ExternalAccountData that matches on all nine fields, with strings compared by null-safe
        // equality.
        if (this != obj) {
            if (obj instanceof ExternalAccountData) {
                ExternalAccountData externalAccountData = (ExternalAccountData) obj;
                if (Intrinsics.areEqual((Object) this.partyId, (Object) externalAccountData.partyId) && Intrinsics.areEqual((Object) this.nickname, (Object) externalAccountData.nickname) && Intrinsics.areEqual((Object) this.accountNumber, (Object) externalAccountData.accountNumber) && Intrinsics.areEqual((Object) this.branchNumber, (Object) externalAccountData.branchNumber) && Intrinsics.areEqual((Object) this.institutionNumber, (Object) externalAccountData.institutionNumber) && Intrinsics.areEqual((Object) this.descriptionTwo, (Object) externalAccountData.descriptionTwo) && this.isPending == externalAccountData.isPending && Intrinsics.areEqual((Object) this.customerBillerId, (Object) externalAccountData.customerBillerId) && Intrinsics.areEqual(this.contactType, externalAccountData.contactType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String partyId = this.partyId;
        int i = 0;
        // Standard 31-multiplier fold over the fields in constructor order, where a null field
        // counts as 0 and a pending flag adds 1, so equal values hash equally.
        int hashCode = (partyId != null ? partyId.hashCode() : 0) * 31;
        String nickname = this.nickname;
        int hashCode2 = (hashCode + (nickname != null ? nickname.hashCode() : 0)) * 31;
        String accountNumber = this.accountNumber;
        int hashCode3 = (hashCode2 + (accountNumber != null ? accountNumber.hashCode() : 0)) * 31;
        String branchNumber = this.branchNumber;
        int hashCode4 = (hashCode3 + (branchNumber != null ? branchNumber.hashCode() : 0)) * 31;
        String institutionNumber = this.institutionNumber;
        int hashCode5 = (hashCode4 + (institutionNumber != null ? institutionNumber.hashCode() : 0)) * 31;
        String descriptionTwo = this.descriptionTwo;
        int hashCode6 = (hashCode5 + (descriptionTwo != null ? descriptionTwo.hashCode() : 0)) * 31;
        boolean isPending = this.isPending;
        if (isPending) {
            isPending = true;
        }
        int i2 = (hashCode6 + (isPending ? 1 : 0)) * 31;
        String customerBillerId = this.customerBillerId;
        int hashCode7 = (i2 + (customerBillerId != null ? customerBillerId.hashCode() : 0)) * 31;
        ContactType contactType = this.contactType;
        if (contactType != null) {
            i = contactType.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        // Prints every field, with partyId under the label id.
        StringBuilder sb = GeneratedOutlineSupport.outline65("ExternalAccountData(id=");
        sb.append(this.partyId);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", branchNumber=");
        sb.append(this.branchNumber);
        sb.append(", institutionNumber=");
        sb.append(this.institutionNumber);
        sb.append(", descriptionTwo=");
        sb.append(this.descriptionTwo);
        sb.append(", isPending=");
        sb.append(this.isPending);
        sb.append(", customerBillerId=");
        sb.append(this.customerBillerId);
        sb.append(", contactType=");
        sb.append(this.contactType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.partyId);
        parcel.writeString(this.nickname);
        parcel.writeString(this.accountNumber);
        parcel.writeString(this.branchNumber);
        parcel.writeString(this.institutionNumber);
        parcel.writeString(this.descriptionTwo);
        // The flag travels as byte 1 or 0.
        parcel.writeByte(this.isPending ? (byte) 1 : 0);
        parcel.writeString(this.customerBillerId);
        // ContactType goes through Java serialization; a null contactType is written as null.
        parcel.writeSerializable(this.contactType);
    }
}
