/*
 * Holds the values one transaction row is displayed with (text, optional resource ids, an amount
 * string, a popup menu id and its PopupData entries) and carries them across Android parcels.
 * Strings are written with writeString, the nullable Integer ids with writeValue so null survives,
 * the menu id as a plain int and the entries as a typed list, and the nested creator must read
 * them back in exactly this order. A second constructor takes a bit mask that nulls selected
 * optional arguments before delegating to the main one. equals and hashCode compare every field,
 * the popup list element by element.
 */
package app.transaction.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewData implements Parcelable {
    /**
     * Found by name by the Android parcel machinery; its createFromParcel is the inverse of
     * writeToParcel.
     */
    public static final TransactionViewDataCreator CREATOR = new TransactionViewDataCreator(null);
    public final String amount;
    /**
     * A null Integer means no resource; these fields are parcelled with writeValue rather than
     * writeInt so the null case round-trips.
     */
    public final Integer amountColorResId;
    public final String imageName;
    public final Integer imageNameResId;
    public final Integer imageResId;
    public final String nextScheduledDate;
    public final int popupMenuResId;
    /**
     * Never null after construction: the constructor rejects null and createFromParcel substitutes
     * an empty list.
     */
    public final ArrayList<PopupData> popupItems;
    public final String subtitle;
    public final String title;
    public final Integer titleResId;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Only amount and popupItems are checked and fail fast on null; every other reference argument
     * may be null.
     */
    public TransactionViewData(String imageName, Integer imageNameResId, Integer imageResId, String title, Integer titleResId, String subtitle, String nextScheduledDate, String amount, Integer amountColorResId, int popupMenuResId, ArrayList<PopupData> popupItems) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(popupItems, "popupItems");
        this.imageName = imageName;
        this.imageNameResId = imageNameResId;
        this.imageResId = imageResId;
        this.title = title;
        this.titleResId = titleResId;
        this.subtitle = subtitle;
        this.nextScheduledDate = nextScheduledDate;
        this.amount = amount;
        this.amountColorResId = amountColorResId;
        this.popupMenuResId = popupMenuResId;
        this.popupItems = popupItems;
    }

    /**
     * Each set bit replaces one argument with null: 1 imageName, 2 imageNameResId, 4 imageResId, 8
     * title, 0x10 titleResId, 0x20 subtitle, 0x40 nextScheduledDate, 0x100 amountColorResId. For
     * example mask 0x21 nulls imageName and subtitle. Bit 0x80 and bits above 0x100 are not
     * consulted, so amount, popupMenuResId and popupItems always pass through unchanged.
     */
    public TransactionViewData(String imageName, Integer imageNameResId, Integer imageResId, String title, Integer titleResId, String subtitle, String nextScheduledDate, String amount, Integer amountColorResId, int popupMenuResId, ArrayList<PopupData> popupItems, int mask) {
        this((mask & 1) != 0 ? null : imageName, (mask & 2) != 0 ? null : imageNameResId, (mask & 4) != 0 ? null : imageResId,
                (mask & 8) != 0 ? null : title, (mask & 0x10) != 0 ? null : titleResId, (mask & 0x20) != 0 ? null : subtitle,
                (mask & 0x40) != 0 ? null : nextScheduledDate, amount, (mask & 0x100) != 0 ? null : amountColorResId, popupMenuResId, popupItems);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.imageName);
        parcel.writeValue(this.imageNameResId);
        parcel.writeValue(this.imageResId);
        parcel.writeString(this.title);
        parcel.writeValue(this.titleResId);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.nextScheduledDate);
        parcel.writeString(this.amount);
        parcel.writeValue(this.amountColorResId);
        parcel.writeInt(this.popupMenuResId);
        // writeTypedList calls each PopupData's own writeToParcel, so the element format is the
        // one PopupData defines.
        parcel.writeTypedList(this.popupItems);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionViewData)) {
            return false;
        }
        TransactionViewData transactionViewData = (TransactionViewData) obj;
        return Intrinsics.areEqual(this.imageName, transactionViewData.imageName) && Intrinsics.areEqual(this.imageNameResId, transactionViewData.imageNameResId) && Intrinsics.areEqual(this.imageResId, transactionViewData.imageResId) && Intrinsics.areEqual(this.title, transactionViewData.title) && Intrinsics.areEqual(this.titleResId, transactionViewData.titleResId) && Intrinsics.areEqual(this.subtitle, transactionViewData.subtitle) && Intrinsics.areEqual(this.nextScheduledDate, transactionViewData.nextScheduledDate) && Intrinsics.areEqual(this.amount, transactionViewData.amount) && Intrinsics.areEqual(this.amountColorResId, transactionViewData.amountColorResId) && this.popupMenuResId == transactionViewData.popupMenuResId && Intrinsics.areEqual(this.popupItems, transactionViewData.popupItems);
    }

    @Override
    public int hashCode() {
        String imageName = this.imageName;
        // Folds the fields in constructor order with multiplier 31, a null field contributing 0;
        // int overflow wraps silently, which is acceptable for a hash.
        int result = (imageName != null ? imageName.hashCode() : 0) * 31;
        Integer imageNameResId = this.imageNameResId;
        result = (result + (imageNameResId != null ? imageNameResId.hashCode() : 0)) * 31;
        Integer imageResId = this.imageResId;
        result = (result + (imageResId != null ? imageResId.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        Integer titleResId = this.titleResId;
        result = (result + (titleResId != null ? titleResId.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String nextScheduledDate = this.nextScheduledDate;
        result = (result + (nextScheduledDate != null ? nextScheduledDate.hashCode() : 0)) * 31;
        String amount = this.amount;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        Integer amountColorResId = this.amountColorResId;
        // popupMenuResId is a primitive and is added directly between the amountColorResId and
        // popupItems steps.
        result = (((result + (amountColorResId != null ? amountColorResId.hashCode() : 0)) * 31) + this.popupMenuResId) * 31;
        ArrayList<PopupData> popupItems = this.popupItems;
        return result + (popupItems != null ? popupItems.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = AppUtils.createStringBuilder("TransactionViewData(imageName=");
        builder.append(this.imageName);
        builder.append(", imageNameResId=");
        builder.append(this.imageNameResId);
        builder.append(", imageResId=");
        builder.append(this.imageResId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", titleResId=");
        builder.append(this.titleResId);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", nextScheduledDate=");
        builder.append(this.nextScheduledDate);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", amountColorResId=");
        builder.append(this.amountColorResId);
        builder.append(", popupMenuResId=");
        builder.append(this.popupMenuResId);
        builder.append(", popupItems=");
        builder.append(this.popupItems);
        builder.append(")");
        return builder.toString();
    }

    public static final class TransactionViewDataCreator implements Parcelable.Creator<TransactionViewData> {
        public TransactionViewDataCreator(DefaultConstructorMarker marker) {
        }

        @Override // android.os.Parcelable.Creator
        public TransactionViewData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String imageName = parcel.readString();
            // Integer.TYPE is the primitive int class, whose class loader is null, so readValue
            // falls back to its default loader, which is enough for boxed integers. Anything that
            // is not an Integer, including a written null, becomes null.
            Object imageNameResIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(imageNameResIdValue instanceof Integer)) {
                imageNameResIdValue = null;
            }
            Integer imageNameResId = (Integer) imageNameResIdValue;
            Object imageResIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(imageResIdValue instanceof Integer)) {
                imageResIdValue = null;
            }
            Integer imageResId = (Integer) imageResIdValue;
            String title = parcel.readString();
            Object titleResIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(titleResIdValue instanceof Integer)) {
                titleResIdValue = null;
            }
            Integer titleResId = (Integer) titleResIdValue;
            String subtitle = parcel.readString();
            String nextScheduledDate = parcel.readString();
            // Whatever this call returns is passed as amount, which the constructor rejects if
            // null; it must consume exactly the slot written by writeString(amount) for the reads
            // after it to stay aligned.
            String amount = e.f.a.b.e.s.d.a(parcel);
            Object amountColorResIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(amountColorResIdValue instanceof Integer)) {
                amountColorResIdValue = null;
            }
            Integer amountColorResId = (Integer) amountColorResIdValue;
            int popupMenuResId = parcel.readInt();
            // createTypedArrayList returns null when a null list was written; replacing it with an
            // empty list keeps the constructor's non-null check from failing.
            ArrayList<PopupData> popupItems = parcel.createTypedArrayList(PopupData.CREATOR);
            if (popupItems == null) {
                popupItems = new ArrayList<>();
            }
            return new TransactionViewData(imageName, imageNameResId, imageResId, title, titleResId, subtitle, nextScheduledDate, amount, amountColorResId, popupMenuResId, popupItems);
        }

        @Override // android.os.Parcelable.Creator
        public TransactionViewData[] newArray(int size) {
            return new TransactionViewData[size];
        }
    }
}
