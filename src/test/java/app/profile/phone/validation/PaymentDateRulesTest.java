/*
 * The default time zone is fixed to Toronto for each test and the device's zone is put back
 * afterwards, so "today" in the rules and in these helpers is the same day. Dates are built as
 * midnight, a whole number of days from today, then turned into strings by
 * ExtensionsKt.toDateString, which is the text the rules receive.
 */
package app.profile.phone.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.form.items.ResourceHeaderItem;
import app.form.spinner.ChoiceItem;
import app.form.spinner.SpinnerItem;
import app.util2.ExtensionsKt;
import ca.pcfinancial.bank.R;

/**
 * The date rules of the payment frequency form: no payment starts in the past, a recurring one
 * starts tomorrow at the earliest, and an end date must fall after the start (the same day has
 * its own message).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaymentDateRulesTest {
    private static final TimeZone TORONTO = TimeZone.getTimeZone("America/Toronto");
    private TimeZone deviceZone;

    @Before
    public void inToronto() {
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TORONTO);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    /**
     * The day is moved by the given number of days and then passed to defaultToMidnight. For
     * example, 1 gives tomorrow and -1 gives yesterday.
     */
    private static Calendar midnight(int daysFromToday) {
        Calendar day = Calendar.getInstance(TORONTO);
        day.add(Calendar.DATE, daysFromToday);
        ExtensionsKt.defaultToMidnight(day);
        return day;
    }

    private static String day(int daysFromToday) {
        return ExtensionsKt.toDateString(midnight(daysFromToday));
    }

    @Test
    public void aRecurringPaymentStartsTomorrowAtTheEarliestAndNoneStartsInThePast() {
        SpinnerItem.Builder builder = new SpinnerItem.Builder(false, "Frequency", "Frequency", new String[]{"Once", "Weekly"});
        builder.setInitialValue("Once");
        ChoiceItem frequency = new SpinnerItem(builder);
        // With Once chosen, today passes and yesterday fails with er_12_021. After the switch to
        // Weekly, today fails with er_12_022 and tomorrow, the date given here, passes.
        FrequencyDateRule rule = new FrequencyDateRule(frequency, midnight(1), "Once");

        assertTrue(rule.matches(day(0)));
        assertFalse(rule.matches(day(-1)));
        assertEquals(R.string.er_12_021, rule.errorCode());

        // The frequency changes after the rule is built, and the rule's next answer follows it.
        // errorCode is read after each failing match.
        frequency.updateValue("Weekly", false);
        assertFalse(rule.matches(day(0)));
        assertEquals(R.string.er_12_022, rule.errorCode());
        assertTrue(rule.matches(day(1)));
    }

    @Test
    public void anEndDateMustFallAfterTheStart() {
        // The start is tomorrow. A day a week after it passes, the same day fails with er_12_024,
        // and today, which is before the start, fails with er_08_0015.
        ResourceHeaderItem start = new ResourceHeaderItem(day(1), R.string.start_date_label);
        EndDateNotBeforeStartRule rule = new EndDateNotBeforeStartRule(start);

        assertTrue(rule.matches(day(8)));
        assertFalse(rule.matches(day(1)));
        assertEquals(R.string.er_12_024, rule.errorMessageId);
        assertFalse(rule.matches(day(0)));
        assertEquals(R.string.er_08_0015, rule.errorMessageId);
    }
}
