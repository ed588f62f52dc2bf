/*
 * Process-wide single holder of a ConnectionFlags value, created lazily by getInstance.
 * EMPTY_SETTINGS is a flags object with every number 0 and both booleans false.
 */
package app.common.internal;

import androidx.annotation.RecentlyNonNull;

public final class ClientSettingsCache {
    public ConnectionFlags settings;
    public static ClientSettingsCache instance = null;
    public static final ConnectionFlags EMPTY_SETTINGS = new ConnectionFlags(0, false, false, 0, 0);

    @RecentlyNonNull
    public static synchronized ClientSettingsCache getInstance() {
        ClientSettingsCache clientSettingsCache;
        synchronized (ClientSettingsCache.class) {
            if (instance == null) {
                instance = new ClientSettingsCache();
            }
            clientSettingsCache = instance;
        }
        return clientSettingsCache;
    }
}
