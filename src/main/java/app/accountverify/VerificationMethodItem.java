/*
 * Parcelable value object for one verification method: a string resource id for its label, the
 * contact value, the OTP challenge type and whether it is the primary contact. VerifyRouter puts
 * it into the input-code fragment's arguments, so writeToParcel and Creator.createFromParcel must
 * handle the same four fields in the same order: int, string, enum ordinal, byte.
 */
package app.accountverify;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvolia.phoenix.api.swagger.models.GenerateOTPRequest;

import app.util.AppUtils;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationMethodItem implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    /**
     * A string resource id, not text; equals and hashCode compare the id.
     */
    public final int name;
    public final GenerateOTPRequest.ChallengeTypeEnum type;
    public final String value;

    public final boolean isPrimary;

    @Override
    public int describeContents() {
        return 0;
    }

    public VerificationMethodItem(int i, String str, GenerateOTPRequest.ChallengeTypeEnum challengeTypeEnum, boolean z) {
        Intrinsics.checkNotNullParameter(str, "value");
        Intrinsics.checkNotNullParameter(challengeTypeEnum, "type");
        this.name = i;
        this.value = str;
        this.type = challengeTypeEnum;
        this.isPrimary = z;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.name);
        parcel.writeString(this.value);
        // The enum travels as its ordinal, so reordering ChallengeTypeEnum constants changes what
        // an already written parcel reads back as.
        parcel.writeInt(this.type.ordinal());
        parcel.writeByte(this.isPrimary ? (byte) 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when all four fields match; the same instance returns true at once.
        if (this != obj) {
            return (obj instanceof VerificationMethodItem) && this.name == ((VerificationMethodItem) obj).name && Intrinsics.areEqual((Object) this.value, (Object) ((VerificationMethodItem) obj).value) && Intrinsics.areEqual(this.type, ((VerificationMethodItem) obj).type) && this.isPrimary == ((VerificationMethodItem) obj).isPrimary;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines name, value, type and isPrimary with the usual 31 multiplier; a true flag adds
        // 1 at the end.
        int i = ((this.name * 31) + ((this.value != null ? this.value.hashCode() : 0))) * 31;
        GenerateOTPRequest.ChallengeTypeEnum challengeTypeEnum = this.type;
        return ((i + ((challengeTypeEnum != null ? challengeTypeEnum.hashCode() : 0))) * 31) + (this.isPrimary ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newStringBuilder("AccountVerificationMethodItem(name=");
        builder.append(this.name);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", isPrimary=");
        return AppUtils.appendBooleanAndClose(builder, this.isPrimary, ")");
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {}

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int name = parcel.readInt();
            // The constructor's null check rejects a null string read here.
            String value = ExtensionsKt.readString(parcel);
            // Indexes values() with the stored ordinal; an ordinal outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            GenerateOTPRequest.ChallengeTypeEnum type = GenerateOTPRequest.ChallengeTypeEnum.values()[parcel.readInt()];
            // Any nonzero byte reads as true, matching the 1 or 0 written above.
            boolean isPrimary = parcel.readByte() != (byte) 0;
            return new VerificationMethodItem(name, value, type, isPrimary);
        }

        @Override
        public Object[] newArray(int size) {
            return new VerificationMethodItem[size];
        }
    }
}
