/*
 * Stand-in for the app's name of Gson's ISO8601Utils (com.google.gson.internal.bind.util.ISO8601Utils), kept
 * for the date code that inlined its helpers that Gson keeps private: the UTC zone and zero padding. Parsing
 * is called on Gson's ISO8601Utils itself.
 */
package e.f.c.d0.y.e;

import java.util.TimeZone;

public final class a {
    /** The UTC time zone. */
    public static final TimeZone a_4 = TimeZone.getTimeZone("UTC");

    private a() {
    }

    /** Appends value to buffer, left-padded with zeros to length digits. */
    public static void a(StringBuilder buffer, int value, int length) {
        String strValue = Integer.toString(value);
        for (int i = length - strValue.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(strValue);
    }
}
