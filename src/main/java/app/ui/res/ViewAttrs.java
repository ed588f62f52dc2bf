/*
 * Holds view attribute data: four platform attribute ids sorted at load time, the upper-case first
 * letters of the weekday names, and a per-instance style id with a settable label.
 */
package app.ui.res;

import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class ViewAttrs {

    public static final int[] attributes = {android.R.attr.textColor, android.R.attr.textSize, android.R.attr.padding, android.R.attr.gravity};

    static {
        // Sorts in place, so the ids end up in ascending numeric order rather than the listed
        // order.
        Arrays.sort(attributes);
    }

    /** Upper-case first letters of the default locale's weekday names. */
    public static final char[] weekdayInitials;

    static {
        String[] weekdays = new DateFormatSymbols().getWeekdays();
        ArrayList<Character> letters = new ArrayList<>();
        for (String day : weekdays) {
            // getWeekdays indexes names by Calendar day constants and leaves index 0 empty, so
            // this check skips that entry and the letters start with Sunday.
            if (day != null && !day.isEmpty()) {
                char upperCaseFirstLetter = day.toUpperCase(Locale.US).charAt(0);
                letters.add(upperCaseFirstLetter);
            }
        }

        weekdayInitials = new char[letters.size()];
        for(int o = 0; o < weekdayInitials.length; o++) {
            weekdayInitials[o] = letters.get(o);
        }
    }

    public final int styleId;
    public TextView label;

    public ViewAttrs(int styleId) {
        this.styleId = styleId;
    }
}
