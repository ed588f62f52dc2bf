package com.garvolia.phoenix.profile.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import app.ids.ViewIds;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 139-141: the travel notice kept on the server, and the smart notice kept on the phone. */
@RunWith(RobolectricTestRunner.class)
public class TravelNoticeJobsTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    private static JsonObject notice() {
        JsonObject notice = new JsonObject();
        notice.addProperty("travelNotificationId", "TN-1");
        notice.addProperty("countryCode", "PRT");
        notice.addProperty("multipleCountries", false);
        notice.addProperty("comments", "Vacation");
        notice.addProperty("startDate", "2025-05-10");
        notice.addProperty("endDate", "2025-05-24");
        return notice;
    }

    private static TravelNotificationActivity opened;

    /** App keeps the travel screens' component until the screen finishes, as leaving it does. */
    @After
    public void leave() {
        if (opened != null) {
            opened.finish();
            opened = null;
        }
    }

    private static TravelNotificationActivity open(boolean detected) {
        JobRun.signIn();
        TravelNotificationActivity screen = Robolectric.buildActivity(TravelNotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TravelNotificationActivity.class)
                        .putExtra("intent_launch_travel_detected", detected)).setup().get();
        opened = screen;
        JobRun.idle();
        return screen;
    }

    // Job 139: with no notice yet, the country, dates and comments set on the form are saved and the
    // success screen follows.
    @Test
    public void setATravelNotice() {
        JobRun.server().bank().root.remove("travelNotification");
        TravelNotificationActivity screen = open(false);
        android.view.View start = JobRun.poll(() -> screen.findViewById(ViewIds.cta_button));
        assertNotNull("no empty notice screen", start);
        start.findViewById(ViewIds.button_cta).performClick();
        app.travel.notification.SetTravelNotificationFragment form = JobRun.poll(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.travel.notification.SetTravelNotificationFragment && f.getView() != null) {
                    return (app.travel.notification.SetTravelNotificationFragment) f;
                }
            }
            return null;
        });
        assertNotNull("no notice form", form);
        // the form's items come once the countries have loaded
        assertNotNull("no country field", JobRun.poll(() -> form.countrySpinnerValidatedItem));
        form.countrySpinnerValidatedItem.setValue("Portugal");
        form.commentValidatedItem.setValue("Family visit");
        android.view.View submit = form.requireView().findViewById(ViewIds.submitButton);
        // no dates yet: the notice can't be saved
        assertEquals(false, submit.findViewById(ViewIds.button_cta).isEnabled());
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.add(java.util.Calendar.DAY_OF_MONTH, 10);
        java.util.Calendar until = (java.util.Calendar) from.clone();
        until.add(java.util.Calendar.DAY_OF_MONTH, 7);
        form.requireView().findViewById(ViewIds.setDateCTA).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult();
        com.garvolia.phoenix.common.datepicker.CalendarDatePickerActivity picker = Robolectric.buildActivity(com.garvolia.phoenix.common.datepicker.CalendarDatePickerActivity.class, pick.intent).setup().get();
        com.garvolia.phoenix.ui.customcalendar.CustomScrollCalendar calendar = picker.findViewById(ViewIds.calendar_view);
        calendar.setFrom(from);
        calendar.setUntil(until);
        picker.findViewById(ca.pcfinancial.bank.R.id.date_picker_done).performClick();
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick.intent, org.robolectric.Shadows.shadowOf(picker).getResultCode(), org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        assertEquals(true, submit.findViewById(ViewIds.button_cta).isEnabled());
        submit.findViewById(ViewIds.button_cta).performClick();

        assertNotNull("notice not saved", JobRun.poll(() -> JobRun.server().bank().root.has("travelNotification") ? true : null));
        JsonObject saved = JobRun.server().bank().root.getAsJsonObject("travelNotification");
        assertEquals("PRT", saved.get("countryCode").getAsString());
        assertEquals("Family visit", saved.get("comments").getAsString());
    }

    // Job 140: the saved notice is shown, and deleting it (confirmed) removes it from the server.
    @Test
    public void viewAndDeleteTheTravelNotice() {
        JobRun.server().bank().root.add("travelNotification", notice());
        TravelNotificationActivity screen = open(false);
        assertNotNull("no notice shown", JobRun.poll(() -> screen.findViewById(ViewIds.deleteButton)));

        screen.findViewById(ViewIds.deleteButton).findViewById(ViewIds.button_cta).performClick();
        Dialog dialog = JobRun.poll(() -> ShadowDialog.getLatestDialog());
        assertNotNull("no confirmation", dialog);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertNotNull("notice not deleted", JobRun.poll(() -> JobRun.server().bank().root.has("travelNotification") ? null : true));
    }

    // Job 141: the smart travel notice switch is kept in the app's settings.
    @Test
    public void turnOnTheSmartTravelNotice() {
        JobRun.server().bank().root.add("travelNotification", notice());
        TravelNotificationActivity screen = open(true);
        CompoundButton reminder = JobRun.poll(() -> (CompoundButton) screen.findViewById(ViewIds.reminderSwitch));
        assertNotNull("no smart notice switch", reminder);
        boolean before = JobRun.app().settingsStoreFactory.get().getSmartTravelNotice();

        reminder.performClick();

        assertEquals(!before, reminder.isChecked());
        assertEquals(!before, JobRun.app().settingsStoreFactory.get().getSmartTravelNotice());
    }
}
