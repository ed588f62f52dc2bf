/*
 * Parcelable options holding a feature object, enabled and verified flags, an id array and a
 * session id, written as numbered fields 1 to 5.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import unnamed.v0;

public class RequestOptions extends e.f.a.b.e.o.t.a {
    @RecentlyNonNull
    public static final Parcelable.Creator<RequestOptions> CREATOR = new e.f.a.b.e.o.t0();
    public final e.f.a.b.e.o.r feature;
    public final int sessionId;
    public final boolean verified;
    public final boolean enabled;
    public final int[] activeIds;

    public RequestOptions(@RecentlyNonNull e.f.a.b.e.o.r feature, boolean enabled, boolean verified, int[] activeIds, int sessionId) {
        this.feature = feature;
        this.enabled = enabled;
        this.verified = verified;
        this.activeIds = activeIds;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        int header = v0.a(parcel);
        v0.a(parcel, 1, this.feature, i, false);
        v0.a(parcel, 2, this.enabled);
        v0.a(parcel, 3, this.verified);
        int[] ids = this.activeIds;
        // A null array is left out entirely rather than written empty, so field 4 is absent; a
        // non-null array is wrapped between v0.n(parcel, 4) and the matching v0.o call.
        if (ids != null) {
            int n = v0.n(parcel, 4);
            parcel.writeIntArray(ids);
            v0.o(parcel, n);
        }
        v0.a(parcel, 5, this.sessionId);
        v0.o(parcel, header);
    }
}
