/*
 * Parcelable value holding one credit limit change request: account id, optional preapproved
 * limit, current limit, requested amount and optional personal income details. The constructor
 * copies current and requested into snapshot fields, which the click listener and interactor read.
 * writeToParcel, equals, hashCode and toString use the plain fields instead. Both pairs are final
 * and set from the same arguments, so they always match, also after a parcel round trip. The
 * nested creator rebuilds an instance by reading in the order writeToParcel writes.
 */
package app.creditlimit.confirmchange;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmCreditChangeData implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to unparcel the class.
     */
    public static final ConfirmCreditChangeDataCreator CREATOR = new ConfirmCreditChangeDataCreator(null);
    public final String accountId;
    public final Integer preApprovedCreditLimit;
    /**
     * This is the only mutable field. Since equals and hashCode include it, changing it after the
     * object is used as a hash key changes its hash.
     */
    public PersonalInfoData personalInfo;
    /**
     * Holds the same value as currentCreditLimit, set once in the constructor;
     * requestedAmountSnapshot likewise mirrors requestedAmount.
     */
    public final int currentCreditLimitSnapshot;
    public final int requestedAmountSnapshot;
    public final int currentCreditLimit;
    public final int requestedAmount;

    public int describeContents() {
        return 0;
    }

    /**
     * accountId must be non-null or checkNotNullParameter throws; preApprovedCreditLimit and
     * personalInfo may be null.
     */
    public ConfirmCreditChangeData(String accountId, Integer preApprovedCreditLimit, int currentCreditLimit, int requestedAmount, PersonalInfoData personalInfo) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.preApprovedCreditLimit = preApprovedCreditLimit;
        this.currentCreditLimit = currentCreditLimit;
        this.requestedAmount = requestedAmount;
        this.personalInfo = personalInfo;
        this.currentCreditLimitSnapshot = currentCreditLimit;
        this.requestedAmountSnapshot = requestedAmount;
    }

    // Default-argument constructor: bit 16 of the mask means personalInfo was left out.
    public ConfirmCreditChangeData(String accountId, Integer preApprovedCreditLimit, int currentCreditLimit, int requestedAmount, PersonalInfoData personalInfo, int mask) {
        // Only the 16 bit is tested: mask 16 or 17 drops the given personalInfo to null, while
        // mask 0 or 1 keeps it.
        this(accountId, preApprovedCreditLimit, currentCreditLimit, requestedAmount, (mask & 16) != 0 ? null : personalInfo);
    }

    /**
     * The field order here must match createFromParcel. A null preApprovedCreditLimit is written
     * as a null value and comes back as null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.accountId);
        Integer num = this.preApprovedCreditLimit;
        parcel.writeValue(num);
        parcel.writeInt(this.currentCreditLimit);
        parcel.writeInt(this.requestedAmount);
        // personalInfo is written as a Parcelable, and a null here is read back as null by
        // createFromParcel.
        parcel.writeParcelable(this.personalInfo, flags);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfirmCreditChangeData) {
                ConfirmCreditChangeData confirmCreditChangeData = (ConfirmCreditChangeData) obj;
                // Compares all five plain fields. accountId, preApprovedCreditLimit and
                // personalInfo go through areEqual, which treats two nulls as equal.
                if (!Intrinsics.areEqual(this.accountId, confirmCreditChangeData.accountId) || !Intrinsics.areEqual(this.preApprovedCreditLimit, confirmCreditChangeData.preApprovedCreditLimit) || this.currentCreditLimit != confirmCreditChangeData.currentCreditLimit || this.requestedAmount != confirmCreditChangeData.requestedAmount || !Intrinsics.areEqual(this.personalInfo, confirmCreditChangeData.personalInfo)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.accountId;
        Integer num = this.preApprovedCreditLimit;
        // Folds the fields with multiplier 31 in the order accountId, preApprovedCreditLimit,
        // currentCreditLimit, requestedAmount, personalInfo, using 0 for a null. Example: with
        // both nullable fields null, current 3000 and requested 4000, the result is ((h*961 +
        // 3000)*31 + 4000)*31, where h is the accountId hash. The int arithmetic wraps on
        // overflow.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + (num != null ? num.hashCode() : 0)) * 31;
        PersonalInfoData personalInfoData = this.personalInfo;
        return ((((hashCode + this.currentCreditLimit) * 31) + this.requestedAmount) * 31) + (personalInfoData != null ? personalInfoData.hashCode() : 0);
    }

    public String toString() {
        // The labels for the three limit values carry a Serialized suffix, while the values
        // printed are the plain fields.
        StringBuilder startStringBuilder = AppUtils.startStringBuilder("ConfirmCreditChangeData(accountId=");
        startStringBuilder.append(this.accountId);
        startStringBuilder.append(", preApprovedCreditLimitSerialized=");
        startStringBuilder.append(this.preApprovedCreditLimit);
        startStringBuilder.append(", currentCreditLimitSerialized=");
        startStringBuilder.append(this.currentCreditLimit);
        startStringBuilder.append(", requestedAmountSerialized=");
        startStringBuilder.append(this.requestedAmount);
        startStringBuilder.append(", personalInfo=");
        startStringBuilder.append(this.personalInfo);
        startStringBuilder.append(")");
        return startStringBuilder.toString();
    }

    public static final class ConfirmCreditChangeDataCreator implements Parcelable.Creator<ConfirmCreditChangeData> {
        /**
         * The marker argument is ignored; CREATOR passes null.
         */
        public ConfirmCreditChangeDataCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Reads in the order writeToParcel wrote. A missing account id becomes an empty string,
         * and a null preapproved limit stays null after reading.
         */
        public ConfirmCreditChangeData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            if (readString == null) {
                readString = "";
            }
            // Java evaluates arguments left to right, so the three limits are read as preapproved,
            // current, then requested.
            return new ConfirmCreditChangeData(readString, (Integer) parcel.readValue(Integer.class.getClassLoader()), parcel.readInt(), parcel.readInt(), (PersonalInfoData) parcel.readParcelable(PersonalInfoData.class.getClassLoader()));
        }

        /**
         * Returns an array of the requested size whose slots are all null.
         */
        public ConfirmCreditChangeData[] newArray(int size) {
            return new ConfirmCreditChangeData[size];
        }
    }
}
