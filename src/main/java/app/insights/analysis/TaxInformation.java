/*
 * Mutable record for one tax-residence entry: a country code, the TIN as a char array, a
 * no-TIN-now flag, a reason from TaxInformationJO and free-text comments. It is Parcelable, and
 * CREATOR rebuilds instances through the Parcel constructor. That constructor must read the fields
 * in exactly the order writeToParcel writes them. equals and hashCode compare the TIN by content.
 */
package app.insights.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.TaxInformationJO;

import java.util.Arrays;

public final class TaxInformation implements Parcelable {
    public static final TaxInformationCreator CREATOR = new TaxInformationCreator(null);

    public String countryCode;

    /**
     * May be null; the parcel round trip keeps it null.
     */
    public char[] tin;

    public boolean noTinNow;

    public TaxInformationJO.NoTINReasonEnum reason;

    public String otherComments;

    /** The last argument is a bit mask; each set bit replaces the matching argument with its default. */
    public TaxInformation(String str, char[] cArr, boolean z, TaxInformationJO.NoTINReasonEnum noTINReasonEnum, String str2, int i) {
        String str3 = null;
        // Example: a mask of 30 (2+4+8+16) keeps only the country code, so ("USA", …, 30) gives
        // USA with every other field at its default. A mask of 31 defaults all five fields, and 0
        // keeps every argument.
        str = (i & 1) != 0 ? null : str;
        cArr = (i & 2) != 0 ? null : cArr;
        z = (i & 4) != 0 ? false : z;
        noTINReasonEnum = (i & 8) != 0 ? null : noTINReasonEnum;
        str2 = (i & 16) == 0 ? str2 : str3;
        this.countryCode = str;
        this.tin = cArr;
        this.noTinNow = z;
        this.reason = noTINReasonEnum;
        this.otherComments = str2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each write is guarded, so a null parcel receives nothing.
        if (parcel != null) {
            parcel.writeString(this.countryCode);
        }
        if (parcel != null) {
            parcel.writeCharArray(this.tin);
        }
        if (parcel != null) {
            parcel.writeByte(this.noTinNow ? (byte) 1 : 0);
        }
        if (parcel != null) {
            TaxInformationJO.NoTINReasonEnum noTINReasonEnum = this.reason;
            // A null reason is written as -1 and any other reason as its ordinal. The reader
            // indexes values() with that number, so the enum's constant order must be the same
            // when writing and reading.
            parcel.writeInt(noTINReasonEnum != null ? noTINReasonEnum.ordinal() : -1);
        }
        if (parcel != null) {
            parcel.writeString(this.otherComments);
        }
    }

    public TaxInformation(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Reads in write order: string, char array, byte, int, string.
        String readString = parcel.readString();
        char[] createCharArray = parcel.createCharArray();
        // Only the byte 1 reads as true.
        boolean z2 = parcel.readByte() == ((byte) 1);
        TaxInformationJO.NoTINReasonEnum noTINReasonEnum = null;
        int readInt = parcel.readInt();
        if (readInt != -1) {
            noTINReasonEnum = TaxInformationJO.NoTINReasonEnum.values()[readInt];
        }
        String readString2 = parcel.readString();
        this.countryCode = readString;
        this.tin = createCharArray;
        this.noTinNow = z2;
        this.reason = noTINReasonEnum;
        this.otherComments = readString2;
    }

    /**
     * Same as passing mask 31: every field is null or false.
     */
    public TaxInformation() {
        this(null, null, false, null, null, 31);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof TaxInformation) {
                TaxInformation taxInformation = (TaxInformation) obj;
                // Arrays.equals compares the TIN characters, so two distinct arrays holding the
                // same digits count as equal.
                if (Intrinsics.areEqual(this.countryCode, taxInformation.countryCode) && Arrays.equals(this.tin, taxInformation.tin)) {
                    if (!(this.noTinNow == taxInformation.noTinNow) || !Intrinsics.areEqual(this.reason, taxInformation.reason) || !Intrinsics.areEqual((Object) this.otherComments, (Object) taxInformation.otherComments)) {
                        z = false;
                        return z;
                    }
                } else {
                    z = false;
                    return z;
                }
            } else {
                z = false;
                return z;
            }
        }
        z = true;
        return z;
    }

    @Override
    public int hashCode() {
        String str = this.countryCode;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        char[] cArr = this.tin;
        // Arrays.hashCode matches the content-based equals. Each field is folded in with a
        // multiplier of 31; null fields add 0 and noTinNow adds 1 when set.
        int hashCode2 = (hashCode + (cArr != null ? Arrays.hashCode(cArr) : 0)) * 31;
        boolean z = this.noTinNow;
        if (z) {
            z = true;
        }
        int i = (hashCode2 + (z ? 1 : 0)) * 31;
        TaxInformationJO.NoTINReasonEnum noTINReasonEnum = this.reason;
        int hashCode3 = (i + (noTINReasonEnum != null ? noTINReasonEnum.hashCode() : 0)) * 31;
        String str2 = this.otherComments;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TaxInformation(countryCode=");
        sb.append(this.countryCode);
        sb.append(", tin=");
        sb.append((Object) this.tin);
        sb.append(", noTinNow=");
        sb.append(this.noTinNow);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", otherComments=");
        sb.append(this.otherComments);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The platform looks up the static CREATOR to unparcel instances. newArray returns a typed
     * array of the requested size.
     */
    public static final class TaxInformationCreator implements Parcelable.Creator {
        public TaxInformationCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new TaxInformation(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new TaxInformation[i];
        }
    }
}
