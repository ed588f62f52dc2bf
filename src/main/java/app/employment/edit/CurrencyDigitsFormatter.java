/*
 * Turns typed amount text into a plain digit string and back into a whole-unit currency string,
 * for an input field with a length limit. normalize strips every non-digit character, and
 * maxLength reports the configured digit limit whatever text it is given. sanitize formats a digit
 * string with the held NumberFormat, so it expects normalize's output: it parses its input as a
 * BigDecimal, and text with currency signs or grouping separators makes it throw
 * NumberFormatException.
 */
package app.employment.edit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import text.filter.InputRules;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public final class CurrencyDigitsFormatter implements InputRules {
    public final NumberFormat currencyFormat;
    public final int maxDigits;

    /**
     * The third argument is a bit mask of defaults. Bit 1 replaces the digit limit with 12. Bit 2
     * replaces the format with a currency format for the default locale when that locale equals
     * one of the three French locales checked, and for Locale.CANADA otherwise. With the mask 2,
     * as the one-argument constructor passes it, the given limit is kept and the format is chosen
     * from the locale.
     */
    public CurrencyDigitsFormatter(int i, NumberFormat numberFormat, int i2) {
        if ((i2 & 1) != 0) {
            i = 12;
        }
        if ((i2 & 2) != 0) {
            Locale locale = Locale.getDefault();
            if (Intrinsics.areEqual(locale, Locale.FRENCH) || Intrinsics.areEqual(locale, Locale.FRANCE) || Intrinsics.areEqual(locale, Locale.CANADA_FRENCH)) {
                Intrinsics.checkExpressionValueIsNotNull(locale, "default");
            } else {
                locale = Locale.CANADA;
                Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.CANADA");
            }
            numberFormat = NumberFormat.getCurrencyInstance(locale);
            Intrinsics.checkExpressionValueIsNotNull(numberFormat, "NumberFormat.getCurrencyInstance(get())");
        }
        Intrinsics.checkNotNullParameter(numberFormat, "format");
        this.maxDigits = i;
        this.currencyFormat = numberFormat;
    }

    @Override
    public String normalize(String str) {
        CharSequence charSequence;
        Object obj = "";
        if (!(str == null || (charSequence = new Regex("[^0-9]").replace(str, "")) == null)) {
            obj = charSequence;
        }
        return String.valueOf(obj);
    }

    @Override
    public int maxLength(String str) {
        return this.maxDigits;
    }

    @Override
    public String sanitize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        // This changes the held format in place, so every later use of currencyFormat also drops
        // fraction digits.
        this.currencyFormat.setMaximumFractionDigits(0);
        String format = this.currencyFormat.format(new BigDecimal(str));
        Intrinsics.checkExpressionValueIsNotNull(format, "format.format(inputString.toBigDecimal())");
        return format;
    }

    /** At most maxDigits digits, in the currency format of the default locale as above. */
    public CurrencyDigitsFormatter(int maxDigits) {
        this(maxDigits, null, 2);
    }
}
