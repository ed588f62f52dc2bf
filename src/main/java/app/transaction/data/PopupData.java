/*
 * Describes one popup-menu entry as an item type plus three integer resource ids, and moves it
 * across Android parcels. writeToParcel writes the enum ordinal and then the three ids, and the
 * nested creator reads them back in that same order, rebuilding the enum by indexing
 * PopupItemType.values(). equals, hashCode and toString cover all four fields, so two entries with
 * the same type and ids compare equal.
 */
package app.transaction.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopupData implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when unparcelling, and
     * TransactionViewData passes it to createTypedArrayList to rebuild its popup list.
     */
    public static final PopupDataCreator CREATOR = new PopupDataCreator(null);
    public final PopupItemType itemType;
    public final int itemResId;
    public final int titleResId;
    public final int colorResId;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public PopupData(PopupItemType itemType, int itemResId, int titleResId, int colorResId) {
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.itemType = itemType;
        this.itemResId = itemResId;
        this.titleResId = titleResId;
        this.colorResId = colorResId;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The enum is stored by ordinal, so reordering or inserting PopupItemType constants
        // changes what already-written parcels decode to.
        parcel.writeInt(this.itemType.ordinal());
        parcel.writeInt(this.itemResId);
        parcel.writeInt(this.titleResId);
        parcel.writeInt(this.colorResId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupData)) {
            return false;
        }
        PopupData popupData = (PopupData) obj;
        return Intrinsics.areEqual(this.itemType, popupData.itemType) && this.itemResId == popupData.itemResId && this.titleResId == popupData.titleResId && this.colorResId == popupData.colorResId;
    }

    @Override
    public int hashCode() {
        PopupItemType popupItemType = this.itemType;
        return ((((((popupItemType != null ? popupItemType.hashCode() : 0) * 31) + this.itemResId) * 31) + this.titleResId) * 31) + this.colorResId;
    }

    @Override // java.lang.Object
    public String toString() {
        return "PopupData(itemType=" + this.itemType + ", itemResId=" + this.itemResId + ", titleResId=" + this.titleResId + ", colorResId=" + this.colorResId + ")";
    }

    public static final class PopupDataCreator implements Parcelable.Creator<PopupData> {
        public PopupDataCreator(DefaultConstructorMarker marker) {
        }

        @Override // android.os.Parcelable.Creator
        public PopupData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads line up with the write
            // order; an ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
            return new PopupData(PopupItemType.values()[parcel.readInt()], parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public PopupData[] newArray(int size) {
            return new PopupData[size];
        }
    }
}
