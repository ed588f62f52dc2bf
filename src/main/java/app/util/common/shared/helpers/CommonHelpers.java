package app.util.common.shared.helpers;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers of the pending-transfers screen: analytics context data of one pair, and a
 * string builder started with a prefix.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /**
     * Checks that the receiver (named by receiverName) is there, then gives the context data
     * holding the one key and value.
     */
    public static HashMap<String, Object> checkedHashMapOf(Object receiver, String receiverName, String key, Object value) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static StringBuilder newStringBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}
