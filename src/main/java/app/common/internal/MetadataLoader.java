/*
 * Reads the app id and a version number from this package's manifest metadata once per process,
 * under a lock, into static fields.
 */
package app.common.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import javax.annotation.concurrent.GuardedBy;

public final class MetadataLoader {

    public static Object lock = new Object();
    @GuardedBy("sLock")
    public static boolean initialized;
    public static String appId;
    public static int gmsVersion;

    public static void loadMetadata(Context context) {
        synchronized (lock) {
            if (initialized) {
                return;
            }
            // The flag is set before the lookup, so a missing package or absent metadata is never
            // retried and leaves appId null and gmsVersion 0.
            initialized = true;
            String packageName = context.getPackageName();
            e.f.a.b.e.t.a packageInfoHelper = e.f.a.b.e.t.b.b(context);
            try {
                // 128 equals PackageManager.GET_META_DATA.
                Bundle metaData = packageInfoHelper.a(packageName, 128).metaData;
                if (metaData == null) {
                    return;
                }
                MetadataLoader.appId = metaData.getString("com.google.app.id");
                MetadataLoader.gmsVersion = metaData.getInt("com.google.android.gms.version");
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
    }
}
