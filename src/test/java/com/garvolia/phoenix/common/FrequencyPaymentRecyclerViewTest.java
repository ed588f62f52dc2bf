package com.garvolia.phoenix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.profile.EndDateOption;
import app.profile.FrequencyOption;

/**
 * The frequency part of the pay-a-bill and move-money forms: a recurring frequency cannot start
 * before tomorrow and offers the end options; going back to once removes them and resets the end
 * choice to "until cancelled".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FrequencyPaymentRecyclerViewTest {

    @Test
    public void aRecurringTransferStartsTomorrowAtTheEarliestAndOnceDropsTheEndOptions() {
        Context context = RuntimeEnvironment.getApplication();
        FrequencyPaymentRecyclerView form = new FrequencyPaymentRecyclerView(context);
        form.initForm();
        int rowsForOnce = form.activeFields.items.size();

        form.frequencyDropdown.updateValue(context.getString(FrequencyOption.WEEKLY.resId), false);

        assertSame(FrequencyOption.WEEKLY, form.frequency);
        assertFalse(form.isOnce);
        assertEquals(form.tomorrowCalendar.getTimeInMillis(), form.getStartDate().getTimeInMillis());
        assertEquals(rowsForOnce + 1, form.activeFields.items.size());

        form.frequencyDropdown.updateValue(context.getString(FrequencyOption.ONCE.resId), false);

        assertTrue(form.isOnce);
        assertEquals(rowsForOnce, form.activeFields.items.size());
        assertSame(EndDateOption.UNTIL_CANCELLED, form.getTransferEndTime());
    }
}
