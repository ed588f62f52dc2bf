/*
 * Drives the date picker in range mode with future days disabled, feeding days straight into
 * onDateSelected, pressing its buttons by position and reading the result intent. One test shows
 * that a future day between two past days is skipped, so the range runs from March 10 to March 20;
 * the other shows that clear still answers RESULT_OK but with neither date extra.
 */
package com.garvolia.phoenix.common.datepicker.clearbale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.calendar.DateRestriction;

import java.util.Calendar;

/**
 * The date range of the transaction search (job: filter transactions by dates): two taps make the
 * range, a future day cannot be picked, and "clear" returns no dates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClearableDatePickerActivityTest {
    private static ClearableDatePickerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClearableDatePickerActivity.class);
        // These string keys must match the ones the activity reads; DISABLE_FUTURE is what makes
        // the tap on tomorrow below have no effect.
        intent.putExtra("DISABLE_DAY_KEY", DateRestriction.DISABLE_FUTURE);
        intent.putExtra("IS_RANGE_SELECTION_KEY", true);
        ClearableDatePickerActivity activity = Robolectric.buildActivity(ClearableDatePickerActivity.class, intent).setup().get();
        return activity;
    }

    private static void press(ClearableDatePickerActivity activity, int button) {
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // The buttons are found by layout position, as the second child of the content root's
        // first child, so reordering that layout breaks both tests; index 0 clears and index 1
        // confirms.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        buttons.getChildAt(button).performClick();
    }

    @Test
    public void twoTapsMakeTheRangeAndAFutureDayIsIgnored() {
        ClearableDatePickerActivity activity = open();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        activity.onDateSelected(2020, Calendar.MARCH, 10);
        // Tomorrow is always a future day, so this tap is refused and the range stays open until
        // March 20 ends it.
        activity.onDateSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        activity.onDateSelected(2020, Calendar.MARCH, 20);
        press(activity, 1);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(ClearableDatePickerActivity.day(2020, Calendar.MARCH, 10), result.getSerializableExtra("FROM_KEY"));
        assertEquals(ClearableDatePickerActivity.day(2020, Calendar.MARCH, 20), result.getSerializableExtra("UNTIL_KEY"));
    }

    @Test
    public void clearReturnsNoDates() {
        ClearableDatePickerActivity activity = open();
        activity.onDateSelected(2020, Calendar.MARCH, 10);
        press(activity, 0);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Even a range begun by one tap is dropped by clear: the result carries neither key.
        assertFalse(result.hasExtra("FROM_KEY"));
        assertFalse(result.hasExtra("UNTIL_KEY"));
    }
}
