/*
 * Picks the locale used for number formatting and builds decimal symbols from it. The device
 * default is kept only when it is one of three French locales; any other default falls back to
 * Canadian English.
 */
package app.form.items;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleUtils {
    // French locales are kept, everything else formats as Canadian English
    public static final Locale getFormattingLocale() {
        Locale locale = Locale.getDefault();
        // Only exact equality counts, so a French locale with another region, such as Belgium,
        // falls back to Locale.CANADA.
        if (!Intrinsics.areEqual(locale, Locale.FRENCH) && !Intrinsics.areEqual(locale, Locale.FRANCE)
                && !Intrinsics.areEqual(locale, Locale.CANADA_FRENCH)) {
            locale = Locale.CANADA;
        }

        return locale;
    }

    public static final DecimalFormatSymbols getDecimalFormatSymbols() {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(getFormattingLocale());
        return symbols;
    }
}
