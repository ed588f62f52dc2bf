package amountinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules of the amount field's filters: at most two decimal places, at most so many digits
 * before the separator, and no deletion of the separator that would join the parts past that limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AmountInputFiltersTest {

    @Test
    public void aThirdDecimalDigitIsDropped() {
        DecimalPlacesInputFilter filter = new DecimalPlacesInputFilter('.');
        assertEquals("", filter.filter("5", 0, 1, new SpannedString("12.34"), 5, 5).toString());
        assertNull(filter.filter("4", 0, 1, new SpannedString("12.3"), 4, 4));
    }

    @Test
    public void digitsBeforeTheSeparatorStopAtTheLimit() {
        MaxDigitsInputFilter filter = new MaxDigitsInputFilter(3, '.');
        assertEquals("", filter.filter("4", 0, 1, new SpannedString("123"), 3, 3).toString());
        assertNull(filter.filter("9", 0, 1, new SpannedString("123.4"), 5, 5));
    }

    @Test
    public void deletingTheSeparatorIsUndoneWhenTheJoinedDigitsPassTheLimit() {
        MaxDigitsInputFilter filter = new MaxDigitsInputFilter(3, '.');
        assertEquals(".", filter.filter("", 0, 0, new SpannedString("12.34"), 2, 3).toString());
        assertNull(filter.filter("", 0, 0, new SpannedString("1.2"), 1, 2));
    }
}
