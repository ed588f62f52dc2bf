/*
 * Parcelable pair of a feature name and a version number, compared by both and written as two
 * numbered fields.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.util.AppUtils;
import unnamed.v0;

public class FeatureInfo extends e.f.a.b.e.o.t.a {

    @RecentlyNonNull
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new e.f.a.b.e.o.v();
    public final String name;
    public final int version;

    public FeatureInfo(int i, String str) {
        this.version = i;
        this.name = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeatureInfo)) {
            return false;
        }
        FeatureInfo other = (FeatureInfo) obj;
        return other.version == this.version && v0.c((Object) other.name, (Object) this.name);
    }

    @Override
    public int hashCode() {
        // The hash uses only the version; equal objects share a version, so this stays consistent
        // with equals, though names with the same version collide.
        return this.version;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        int i = this.version;
        String str = this.name;
        // Example: version 3 and name "maps" give "3:maps"; the capacity is only a starting size,
        // and the builder grows if it is too short.
        int capacity = AppUtils.lengthPlus(str, 12);
        return new StringBuilder(capacity).append(i).append(":").append(str).toString();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int header = v0.a(parcel);
        v0.a(parcel, 1, this.version);
        v0.a(parcel, 2, this.name, false);
        v0.o(parcel, header);
    }
}
