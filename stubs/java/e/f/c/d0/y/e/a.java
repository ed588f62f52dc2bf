/*
 * Stand-in for the app's name of Gson's ISO8601Utils (com.google.gson.internal.bind.util.ISO8601Utils), kept
 * for the date code that inlined its helpers: the UTC zone, zero padding and parsing (handed on to Gson).
 */
package e.f.c.d0.y.e;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.TimeZone;

import com.google.gson.internal.bind.util.ISO8601Utils;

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

    /** Parses an ISO 8601 date from pos on. */
    public static Date a(String date, ParsePosition pos) throws ParseException {
        return ISO8601Utils.parse(date, pos);
    }
}
