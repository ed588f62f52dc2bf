/*
 * Two notification states, each carrying a numeric code: 0 for NORMAL and 1 for NOTIFIED.
 */
package app.ui.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NotificationState {
    NORMAL(0),
    NOTIFIED(1);
    public static final Companion companion = new Companion(null);
    public final int code;

    NotificationState(int code) {
        this.code = code;
    }

    /**
     * Has no members; one instance is created for the companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
