/*
 * Stand-in for the Marketing Cloud push SDK's logger (see MarketingCloudSdk): messages go to
 * android.util.Log under the given tag; a message is built only when it is logged.
 */
package com.salesforce.marketingcloud;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class Logger {
    private static final int MAX_TAG = 23;

    private Logger() {
    }

    /** A log tag from the class's simple name, cut to the platform's tag length. */
    public static String createTag(KClass<?> type) {
        String name = type.getSimpleName() == null ? "MarketingCloud" : type.getSimpleName();
        return name.length() > MAX_TAG ? name.substring(0, MAX_TAG) : name;
    }

    public static void error(String tag, Function0<String> message) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message.invoke());
        }
    }

    public static void warning(String tag, Function0<String> message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message.invoke());
        }
    }
}
