package app.employment.edit;

import static org.junit.Assert.assertEquals;

import java.text.NumberFormat;
import java.util.Locale;

import org.junit.Test;

/** The income fields of the employment screen: typed text kept as digits, shown as whole dollars. */
public class IncomeFieldRulesTest {

    @Test
    public void incomeIsKeptAsDigitsAndShownAsWholeDollars() {
        CurrencyDigitsFormatter rules = new CurrencyDigitsFormatter(0, NumberFormat.getCurrencyInstance(Locale.CANADA), 1);
        assertEquals("5200050", rules.normalize("$52,000.50"));
        assertEquals("", rules.normalize(null));
        assertEquals(12, rules.maxLength("52000"));
        assertEquals("$52,000", rules.sanitize("52000"));
    }
}
