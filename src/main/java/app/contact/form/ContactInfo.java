/*
 * Parcelable value pairing a data string with a description; Contact keeps these as the entries of
 * its info list. It is written as data and then description, and ContactInfoCreator reads the two
 * back in that order with readStringSafely. The two orders must therefore stay matched. equals,
 * hashCode and toString compare, combine and print both fields.
 */
package app.contact.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util2.ExtensionsKt;

public final class ContactInfo implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances, and Contact passes it to
     * readTypedList to read its list.
     */
    public static final ContactInfoCreator CREATOR = new ContactInfoCreator((DefaultConstructorMarker) null);

    public final String data;
    public final String description;

    /**
     * Both fields must be non-null: the Kotlin checks throw before either field is assigned.
     */
    public ContactInfo(String data, String description) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(description, "description");
        this.data = data;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.data);
        dest.writeString(this.description);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ContactInfo) {
                ContactInfo other = (ContactInfo) o;
                if (Intrinsics.areEqual((Object) this.data, (Object) other.data) && Intrinsics.areEqual((Object) this.description, (Object) other.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String data = this.data;
        // Example: data "a" (hash 97) and description "b" (hash 98) give 97 * 31 + 98 = 3105.
        int result = (data != null ? data.hashCode() : 0) * 31;
        String description = this.description;
        return result + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ContactInfo(data=").append(this.data).append(", description=").append(this.description).append(")").toString();
    }

    public static final class ContactInfoCreator implements Creator<ContactInfo> {
        public ContactInfoCreator(DefaultConstructorMarker $constructor_marker) {
        }

        @Override
        public ContactInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String safelyData = ExtensionsKt.readStringSafely(parcel);
            String safelyDescription = ExtensionsKt.readStringSafely(parcel);
            return new ContactInfo(safelyData, safelyDescription);
        }


        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    }
}
