/*
 * Caches, per client version key from client.j(), the result of the availability check so that
 * repeated lookups skip it.
 */
package app.common.internal;

import android.content.Context;
import android.util.SparseIntArray;

import unnamed.v0;

public final class ClientVersionCache {
    public final SparseIntArray cachedVersions = new SparseIntArray();
    public e.f.a.b.e.f availability;

    public ClientVersionCache(e.f.a.b.e.f availability) {
        v0.b(availability);
        this.availability = availability;
    }

    public final int resolveClientVersion(Context context, e.f.a.b.e.n.a.f client) {
        v0.b((Object) context);
        v0.b(client);
        if (!client.i()) {
            // Clients whose i() is false get 0, and nothing is cached for them.
            return 0;
        }
        int j = client.j();
        int i = this.cachedVersions.get(j, -1);
        if (i != -1) {
            return i;
        }
        // A cached zero for any higher version means this one needs no check either
        int result = 0;
        int i2 = 0;
        // Example: with cache {20:0} and j = 15, key 20 is above 15 and holds 0, so the loop
        // breaks with result 0 and 15 is cached as 0 without calling availability.
        do {
            if (i2 >= this.cachedVersions.size()) {
                result = -1;
                break;
            }
            int keyAt = this.cachedVersions.keyAt(i2);
            if (keyAt > j && this.cachedVersions.get(keyAt) == 0) {
                break;
            }
            i2++;
        } while (true);
        // -1 here means no higher zero entry was found, so the check is actually run.
        if (result == -1) {
            result = this.availability.a(context, j);
        }
        this.cachedVersions.put(j, result);
        return result;
    }
}
