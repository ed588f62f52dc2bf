/*
 * Validates a log tag at construction: a tag longer than 23 characters throws
 * IllegalArgumentException, so a 24-character tag is rejected; nothing is stored.
 */
package app.common.internal;

import androidx.annotation.RecentlyNonNull;

import unnamed.v0;

public final class LogTag {
    public LogTag(@RecentlyNonNull String str) {
        v0.b((Object) str, (Object) "log tag cannot be null");
        if (str.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", str, 23));
        }
    }
}
