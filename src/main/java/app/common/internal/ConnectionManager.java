/*
 * Process-wide entry point for binding services: getInstance lazily creates a single
 * implementation tied to the application context, and callers bind and unbind service connections
 * identified by a ConnectionKey. ConnectionKey is the value used to match a binding, so equal keys
 * must describe the same target.
 */
package app.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

import unnamed.v0;

public abstract class ConnectionManager {

    public static final class ConnectionKey {
        public static final Uri CONTENT_URI = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();
        public final String action;
        public final String packageName;
        public final ComponentName componentName;
        public final int userId;
        public final boolean bindLocally;

        /**
         * Arguments in order are package name, action, user id and the local-binding flag;
         * componentName is always null through this constructor, so toString returns the package
         * name.
         */
        public ConnectionKey(String str, String str2, int i, boolean bindLocally) {
            v0.b(str);
            this.packageName = str;
            v0.b(str2);
            this.action = str2;
            this.componentName = null;
            this.userId = i;
            this.bindLocally = bindLocally;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConnectionKey)) {
                return false;
            }
            ConnectionKey other = (ConnectionKey) obj;
            // All five fields take part in equality and in hashCode below, so keys that differ
            // only in user id or bindLocally stay distinct.
            return v0.c((Object) this.packageName, (Object) other.packageName) &&
                    v0.c((Object) this.action, (Object) other.action) &&
                    v0.c(this.componentName, other.componentName) &&
                    this.userId == other.userId &&
                    this.bindLocally == other.bindLocally;
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{this.packageName, this.action, this.componentName, Integer.valueOf(this.userId), Boolean.valueOf(this.bindLocally)});
        }

        @Override
        public final String toString() {
            String str = this.packageName;
            if (str != null) {
                return str;
            }
            v0.b(this.componentName);
            return this.componentName.flattenToString();
        }
    }

    public static ConnectionManager instance;
    public static final Object instanceLock = new Object();

    @RecentlyNonNull
    public static ConnectionManager getInstance(@RecentlyNonNull Context context) {
        // The lock makes concurrent first calls create only one instance.
        synchronized (instanceLock) {
            if (instance == null) {
                // The application context is stored rather than the caller's, so the shared
                // instance does not hold on to an activity or other short-lived context.
                instance = new e.f.a.b.e.o.w0_2(context.getApplicationContext());
            }
        }
        return instance;
    }

    public abstract boolean bind(ConnectionKey connectionKey, ServiceConnection serviceConnection, String str);

    public abstract void unbind(ConnectionKey connectionKey, ServiceConnection serviceConnection, String str);

    public static int getVersionCode() {
        return 4225;
    }
}
