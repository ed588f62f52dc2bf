package app.ui.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.NumberFormat;
import java.util.Locale;

import org.junit.Test;

import text.filter.InputRules;

/**
 * How an amount field rewrites what is typed: only digits and a decimal separator are kept, the
 * amount is shown as currency with as many decimals as were typed (at most two), and a separator
 * typed last stays visible.
 */
public class CurrencyInputFormatterTest {
    private final InputRules english = new CurrencyInputFormatter(NumberFormat.getCurrencyInstance(Locale.CANADA), '.');
    private final InputRules french = new CurrencyInputFormatter(NumberFormat.getCurrencyInstance(Locale.CANADA_FRENCH), ',');

    private static String rewrite(InputRules rules, String typed) {
        return rules.sanitize(rules.normalize(typed));
    }

    @Test
    public void keepsDigitsAndSeparatorsOnly() {
        assertEquals("1234.5", english.normalize("$1,234.5"));
        assertEquals("12,5", french.normalize("12,5 $"));
    }

    @Test
    public void showsTheDecimalsTyped() {
        assertEquals("$1,234", rewrite(english, "1234"));
        assertEquals("$12.5", rewrite(english, "12.5"));
        assertEquals("$12.35", rewrite(english, "12.346"));
        assertEquals("$12.", rewrite(english, "12."));
    }

    @Test
    public void acceptsThePointAsSeparatorInFrench() {
        assertTrue(rewrite(french, "12.50").startsWith("12,50"));
    }
}
