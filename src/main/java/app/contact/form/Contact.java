/*
 * Parcelable value holding a contact's name and a list of ContactInfo entries. writeToParcel
 * writes the name and then the list, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Changing one order without the other would misread the parcel.
 * equals, hashCode and toString compare, combine and print both fields.
 */
package app.contact.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util2.ExtensionsKt;

import java.util.ArrayList;

public final class Contact implements Parcelable {

    /**
     * Android looks up this static field named CREATOR to rebuild Contact instances from a Parcel.
     */
    public static final ContactCreator CREATOR = new ContactCreator((DefaultConstructorMarker) null);

    public final String name;
    public final ArrayList<ContactInfo> info;

    public Contact(String name, ArrayList<ContactInfo> contactInfo) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contactInfo, "info");
        this.name = name;
        this.info = contactInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.name);
        dest.writeTypedList(this.info);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Contact) {
                Contact other = (Contact) o;
                // Two contacts are equal when their names match and their lists hold equal
                // ContactInfo entries in the same order.
                if (Intrinsics.areEqual((Object) this.name, (Object) other.name) && Intrinsics.areEqual(this.info, other.info)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Combined as name.hashCode() * 31 + info.hashCode(), with 0 used for a null field.
        int result = (name != null ? name.hashCode() : 0) * 31;
        ArrayList<ContactInfo> info = this.info;
        return result + (info != null ? info.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Contact(name=").append(this.name).append(", info=").append(this.info).append(")").toString();
    }

    public static final class ContactCreator implements Creator<Contact> {
        public ContactCreator(DefaultConstructorMarker $constructor_marker) {
        }

        @Override
        public Contact createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Contact(parcel);
        }


        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    }

    public Contact(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The name is read with readStringSafely. The list is then filled by ContactInfo.CREATOR,
        // one entry for each item that writeTypedList wrote.
        String safelyName = ExtensionsKt.readStringSafely(parcel);
        ArrayList description = new ArrayList();
        parcel.readTypedList(description, ContactInfo.CREATOR);
        this.name = safelyName;
        this.info = description;
    }
}
