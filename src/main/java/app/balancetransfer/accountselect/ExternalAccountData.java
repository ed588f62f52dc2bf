package app.balancetransfer.accountselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.tools.r8.GeneratedOutlineSupport;

import app.dashboard.model.ContactType;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable record of an external account. writeToParcel and createFromParcel must keep the same
 * field order: partyId, nickname, accountNumber, branchNumber, institutionNumber, descriptionTwo,
 * isPending, customerBillerId, contactType.
 */
public final class ExternalAccountData implements Parcelable {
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
            // The first five fields are read with readStringSafely because the constructor rejects
            // null for them; the rest use plain readString.
            return new ExternalAccountData(ExtensionsKt.readStringSafely(parcel), ExtensionsKt.readStringSafely(parcel), ExtensionsKt.readStringSafely(parcel), ExtensionsKt.readStringSafely(parcel), ExtensionsKt.readStringSafely(parcel), parcel2.readString(), parcel2.readByte() != 0, parcel2.readString(), (ContactType) parcel2.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return new ExternalAccountData[i];
        }

        public ExternalAccountDataCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * partyId, nickname, accountNumber, branchNumber and institutionNumber must be non-null or the
     * constructor throws.
     */
    public ExternalAccountData(String str, String str2, String str3, String str4, String str5, String str6, boolean z, String str7, ContactType contactType2) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        Intrinsics.checkParameterIsNotNull(str2, "nickname");
        Intrinsics.checkParameterIsNotNull(str3, "accountNumber");
        Intrinsics.checkParameterIsNotNull(str4, "branchNumber");
        Intrinsics.checkParameterIsNotNull(str5, "institutionNumber");
        this.partyId = str;
        this.nickname = str2;
        this.accountNumber = str3;
        this.branchNumber = str4;
        this.institutionNumber = str5;
        this.descriptionTwo = str6;
        this.isPending = z;
        this.customerBillerId = str7;
        this.contactType = contactType2;
    }

    /* Bits of the mask choose which of the trailing arguments fall back to their defaults. */
    public ExternalAccountData(String str, String str2, String str3, String str4, String str5, String str6, boolean z, String str7, ContactType contactType2, int i) {
        // For example mask 0x60 keeps customerBillerId and contactType but makes descriptionTwo
        // null and isPending false; 0x1E0 defaults all four. Bits below 0x20 have no effect.
        this(str, str2, str3, str4, str5, (i & 0x20) != 0 ? null : str6, (i & 0x40) != 0 ? false : z,
                (i & 0x80) != 0 ? null : str7, (i & 0x100) != 0 ? null : contactType2);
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
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExternalAccountData) {
                ExternalAccountData externalAccountData = (ExternalAccountData) obj;
                // All nine fields take part; two records differing only in isPending or
                // contactType are unequal.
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
        String str = this.partyId;
        int i = 0;
        // Each field adds its hash, or 0 when null, and the running total is multiplied by 31,
        // matching the fields compared in equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.nickname;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.accountNumber;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.branchNumber;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.institutionNumber;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.descriptionTwo;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        boolean z = this.isPending;
        if (z) {
            z = true;
        }
        // isPending adds 1 when true and 0 when false.
        int i2 = (hashCode6 + (z ? 1 : 0)) * 31;
        String str7 = this.customerBillerId;
        int hashCode7 = (i2 + (str7 != null ? str7.hashCode() : 0)) * 31;
        ContactType contactType2 = this.contactType;
        if (contactType2 != null) {
            i = contactType2.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        // partyId is printed under the label "id", the same name the constructor uses in its null
        // check.
        StringBuilder outline65 = GeneratedOutlineSupport.outline65("ExternalAccountData(id=");
        outline65.append(this.partyId);
        outline65.append(", nickname=");
        outline65.append(this.nickname);
        outline65.append(", accountNumber=");
        outline65.append(this.accountNumber);
        outline65.append(", branchNumber=");
        outline65.append(this.branchNumber);
        outline65.append(", institutionNumber=");
        outline65.append(this.institutionNumber);
        outline65.append(", descriptionTwo=");
        outline65.append(this.descriptionTwo);
        outline65.append(", isPending=");
        outline65.append(this.isPending);
        outline65.append(", customerBillerId=");
        outline65.append(this.customerBillerId);
        outline65.append(", contactType=");
        outline65.append(this.contactType);
        outline65.append(")");
        return outline65.toString();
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
        // Written as one byte, 1 or 0; reading treats any nonzero byte as true.
        parcel.writeByte(this.isPending ? (byte) 1 : 0);
        parcel.writeString(this.customerBillerId);
        // contactType travels as a Serializable, so ContactType must remain serializable for
        // parceling to work.
        parcel.writeSerializable(this.contactType);
    }
}
