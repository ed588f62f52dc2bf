/*
 * Holds a title and an optional subtitle as an immutable value that can travel in an Android
 * Parcel, with value-based equality, hashing and a readable string form. writeToParcel and the
 * nested creator must handle the two strings in the same order, title first, or a restored object
 * gets them swapped.
 */
package app.common.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNameData implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR to rebuild instances; the constructor
     * ignores the marker argument.
     */
    public static final AccountNameDataCreator CREATOR = new AccountNameDataCreator(null);

    public final String title;
    public final String subtitle;

    public static final class AccountNameDataCreator implements Parcelable.Creator<AccountNameData> {
        public AccountNameDataCreator(DefaultConstructorMarker marker) {
        }

        @Override // android.os.Parcelable.Creator
        public AccountNameData[] newArray(int size) {
            return new AccountNameData[size];
        }

        @Override // android.os.Parcelable.Creator
        public AccountNameData createFromParcel(Parcel parcel) {
            // Reads the title and then the subtitle, mirroring writeToParcel. The title goes
            // through readNonNullString, while the subtitle may come back null.
            return new AccountNameData(ExtensionsKt.readNonNullString(parcel), parcel.readString());
        }
    }

    public AccountNameData(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Each set bit in mask keeps the field from accountNameData instead of the passed value: bit 1
     * keeps the title and bit 2 the subtitle, so mask 3 yields a new, equal object.
     */
    public static AccountNameData copy$default(AccountNameData accountNameData, String title, String subtitle, int mask) {
        if ((mask & 1) != 0) {
            title = accountNameData.title;
        }
        if ((mask & 2) != 0) {
            subtitle = accountNameData.subtitle;
        }
        return new AccountNameData(title, subtitle);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AccountNameData) && Intrinsics.areEqual((Object) this.title, (Object) ((AccountNameData) obj).title) && Intrinsics.areEqual((Object) this.subtitle, (Object) ((AccountNameData) obj).subtitle);
        }
        return true;
    }

    public int hashCode() {
        String title = this.title;
        int subtitleHash = 0;
        // The hash is 31 times the title hash plus the subtitle hash, with null counting as 0;
        // title "a" with a null subtitle gives 97 * 31 = 3007.
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String subtitle = this.subtitle;
        if (subtitle != null) {
            subtitleHash = subtitle.hashCode();
        }
        return hashCode + subtitleHash;
    }

    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("AccountNameData(title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        return AppUtils.appendAndBuild(builder, this.subtitle, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }

    /**
     * Bit 2 of mask discards the given subtitle and stores null, so only the title needs a real
     * value.
     */
    public AccountNameData(String title, String subtitle, int mask) {
        this(title, (mask & 2) != 0 ? null : subtitle);
    }
}
