/*
 * Carries the settings for one add-payee screen (header text, search hint, whether to group payees
 * into categories, minimum search length, payee type and the category passed to the biller
 * request) and moves them through an Android Parcel. writeToParcel and Creator.createFromParcel
 * must keep the same field order and encodings. equals and hashCode compare all six fields by
 * value.
 */
package app.payee.list;

import android.os.Parcel;
import android.os.Parcelable;

import dalnoto.edit.PayeeType;
import app.util2.ExtensionsKt;
import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoneyTransferAddPayeeData implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    public final String headerText;
    public final String queryHint;
    public final boolean useCategories;
    public final int minimumSearchCharacters;
    public final PayeeType payeeType;
    public final String category;

    public MoneyTransferAddPayeeData(String headerText,
                                     String queryHint, boolean useCategories,
                                     int minimumSearchCharacters,
                                     PayeeType payeeType,
                                     String category) {
        super();
        this.headerText = headerText;
        this.queryHint = queryHint;
        this.useCategories = useCategories;
        this.minimumSearchCharacters = minimumSearchCharacters;
        this.payeeType = payeeType;
        this.category = category;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.headerText);
        parcel.writeString(this.queryHint);
        // The boolean travels as one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte((byte) (this.useCategories ? 1 : 0));
        parcel.writeInt(this.minimumSearchCharacters);
        // payeeType is written as its ordinal, so it must not be null here, and reordering the
        // PayeeType constants would change which type an older parcel reads back as.
        parcel.writeInt(this.payeeType.ordinal());
        parcel.writeString(this.category);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("MoneyTransferAddPayeeData(headerText=");
        builder.append(this.headerText);
        builder.append(", queryHint=");
        builder.append(this.queryHint);
        builder.append(", useCategories=");
        builder.append(this.useCategories);
        builder.append(", minimumSearchCharacters=");
        builder.append(this.minimumSearchCharacters);
        builder.append(", payeeType=");
        builder.append(this.payeeType);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Gives the same result as the usual fold over the six fields with a multiplier of 31,
        // with null and false counting 0; with all strings and payeeType null, useCategories false
        // and minimumSearchCharacters 3, the steps give 3*31 = 93, then 93*31 = 2883. Int overflow
        // simply wraps.
        String headerText = this.headerText;
        int result = (headerText != null ? headerText.hashCode() : 0) * 31;
        String queryHint = this.queryHint;
        result += (queryHint != null ? queryHint.hashCode() : 0);
        int useCategories = this.useCategories ? 1 : 0;
        result = ((result * 31 + useCategories) * 31
                + this.minimumSearchCharacters) * 31;
        PayeeType payeeType = this.payeeType;
        result += (payeeType != null ? payeeType.hashCode() : 0);
        String category = this.category;
        return result * 31 + (category != null ? category.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MoneyTransferAddPayeeData) {
                MoneyTransferAddPayeeData other2 = (MoneyTransferAddPayeeData) other;
                // All six fields must match; strings and payeeType compare null-safely through
                // Intrinsics.areEqual, the boolean and the int directly.
                if (Intrinsics.areEqual(this.headerText, other2.headerText)
                        && Intrinsics.areEqual(this.queryHint, other2.queryHint)
                        && this.useCategories == other2.useCategories
                        && this.minimumSearchCharacters == other2.minimumSearchCharacters
                        && Intrinsics.areEqual(this.payeeType, other2.payeeType)
                        && Intrinsics.areEqual(this.category, other2.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the data from a Parcel in write order; newArray only allocates an empty typed
     * array.
     */
    public static final class Creator implements Parcelable.Creator {

        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            String headerText = ExtensionsKt.readStringSafely(parcel);
            String queryHint = ExtensionsKt.readStringSafely(parcel);
            boolean useCategories = parcel.readByte() != (byte) 0;
            int minimumSearchCharacters = parcel.readInt();
            // Indexes PayeeType.values() with the stored ordinal; an index outside the enum's
            // range throws ArrayIndexOutOfBoundsException.
            PayeeType payeeType = PayeeType.values()[parcel.readInt()];
            String category = parcel.readString();
            return new MoneyTransferAddPayeeData(headerText, queryHint, useCategories, minimumSearchCharacters,
                    payeeType, category);
        }

        @Override
        public Object[] newArray(int size) {
            return new MoneyTransferAddPayeeData[size];
        }
    }
}
