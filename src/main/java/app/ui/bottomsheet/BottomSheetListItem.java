/*
 * Parcelable pair of a text resource id and a color resource id for one row of
 * BottomSheetListDialog. writeToParcel writes textResId and then color, and CREATOR reads two ints
 * back in the same order, so both sides must change together. equals and hashCode compare both
 * ints.
 */
package app.ui.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

public final class BottomSheetListItem implements Parcelable {
  public final int textResId;
  public final int color;

  public static final class BottomSheetListItemCreator implements Parcelable.Creator {
    public BottomSheetListItemCreator(DefaultConstructorMarker marker) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The first int read is textResId and the second is color, mirroring writeToParcel.
      int readInt = parcel.readInt();
      int readInt2 = parcel.readInt();
      return new BottomSheetListItem(readInt, readInt2);
    }

    @Override
    public Object[] newArray(int i) {
      return new BottomSheetListItem[i];
    }

  }


  @Override
  public final int describeContents() {
    // No special objects such as file descriptors are written, so the flag mask is 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeInt(this.textResId);
    parcel.writeInt(this.color);
  }

  public static final BottomSheetListItemCreator CREATOR =
          new BottomSheetListItemCreator(null);

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof BottomSheetListItem) {
        BottomSheetListItem bottomSheetListItem = (BottomSheetListItem) obj;
        if (this.textResId == bottomSheetListItem.textResId) {
          if (this.color == bottomSheetListItem.color) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, textResId 3 and color 5 hash to 3 * 31 + 5 = 98.
    int hashCode = this.textResId * 31;
    int hashCode2 = this.color;
    return hashCode + hashCode2;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("BottomSheetListItem(textResId=");
    builder.append(this.textResId);
    builder.append(", color=");
    return builder.append(this.color).append(")").toString();
  }

  /** Default-argument constructor: bit 2 of the mask selects the teal color. */
  public BottomSheetListItem(int i, int i2, int i3) {
    // The text id is always used. With mask 2, color becomes R.color.teal whatever i2 holds; with
    // mask 0, i2 is kept.
    this(i, (i3 & 2) != 0 ? R.color.teal : i2);
  }

  public BottomSheetListItem(int i, int i2) {
    this.textResId = i;
    this.color = i2;
  }
}
