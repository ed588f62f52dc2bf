/*
 * Carries one transfer's details between Android components as a Parcelable. It holds both account
 * images, the other party id, start date, amount, frequency, money flow mode, memo, four status
 * flags, a reference and a retry count. writeToParcel writes the fields in a fixed order, and the
 * nested creator reads them back in that same order, so the two must change together.
 */
package app.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.AccountAction;
import app.profile.FrequencyOption;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.math.BigDecimal;

public final class TransferDetails implements Parcelable {
    public final AccountImageAndDataView.AccountData fromImage;
    public final boolean isActive;
    public final boolean isCancellable;
    public final boolean isEditable;
    public final boolean isRecurring;
    public final AccountAction moneyFlowMode;
    public final String reference;
    public final String startDate;
    public final AccountImageAndDataView.AccountData toImage;
    public final String otherPartyId;
    public final String memo;
    public final int retryCount;
    /**
     * Android's Parcelable machinery reads this field to rebuild instances; it returns the creator
     * below.
     */
    public static final Parcelable.Creator CREATOR = new TransferDetailsCreator();
    public final BigDecimal amount;
    public final FrequencyOption frequency;

    public static final class TransferDetailsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads in writeToParcel's exact order. Enum names are turned back into constants with
            // Enum.valueOf, which throws IllegalArgumentException for a name the enum lacks.
            return new TransferDetails((AccountImageAndDataView.AccountData) in.readParcelable(TransferDetails.class.getClassLoader()),
                    (AccountImageAndDataView.AccountData) in.readParcelable(TransferDetails.class.getClassLoader()), in.readString(),
                    in.readString(), (BigDecimal) in.readSerializable(), Enum.valueOf(FrequencyOption.class, in.readString()),
                    Enum.valueOf(AccountAction.class, in.readString()), in.readString(), in.readInt() != 0,
                    in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readString(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TransferDetails[size];
        }
    }

    /**
     * fromImage, toImage, memo and reference may be null; a null in any other object argument
     * throws through the Kotlin checks.
     */
    public TransferDetails(AccountImageAndDataView.AccountData fromImage, AccountImageAndDataView.AccountData toImage, String otherPartyId, String startDate, BigDecimal amount, FrequencyOption frequency, AccountAction moneyFlowMode, String memo, boolean isRecurring, boolean isActive, boolean isEditable, boolean isCancellable, String reference, int retryCount) {
        Intrinsics.checkNotNullParameter(otherPartyId, "otherPartyId");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intrinsics.checkNotNullParameter(moneyFlowMode, "moneyFlowMode");
        this.fromImage = fromImage;
        this.toImage = toImage;
        this.otherPartyId = otherPartyId;
        this.startDate = startDate;
        this.amount = amount;
        this.frequency = frequency;
        this.moneyFlowMode = moneyFlowMode;
        this.memo = memo;
        this.isRecurring = isRecurring;
        this.isActive = isActive;
        this.isEditable = isEditable;
        this.isCancellable = isCancellable;
        this.reference = reference;
        this.retryCount = retryCount;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.fromImage, flags);
        parcel.writeParcelable(this.toImage, flags);
        parcel.writeString(this.otherPartyId);
        parcel.writeString(this.startDate);
        // Java serialization keeps BigDecimal's exact value and scale across the parcel.
        parcel.writeSerializable(this.amount);
        // Enums are stored by name, so renaming a FrequencyOption or AccountAction constant breaks
        // reading parcels written under the old name.
        parcel.writeString(this.frequency.name());
        parcel.writeString(this.moneyFlowMode.name());
        parcel.writeString(this.memo);
        // Booleans travel as ints. True writes 1, and the creator turns any nonzero int back into
        // true.
        parcel.writeInt(this.isRecurring ? 1 : 0);
        parcel.writeInt(this.isActive ? 1 : 0);
        parcel.writeInt(this.isEditable ? 1 : 0);
        parcel.writeInt(this.isCancellable ? 1 : 0);
        parcel.writeString(this.reference);
        parcel.writeInt(this.retryCount);
    }
}
