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
import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;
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

/** The travel notice kept on the server, and the smart notice kept on the phone. */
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
            JobRun.idle(); // the screen's own work ends while its component is there
            opened.finish();
            opened = null;
        }
        new com.garvolia.phoenix.profile.ProfileJobsTest().leave();
    }

    /** More -> Account profile -> the travel notice row: the notices. */
    private static TravelNotificationActivity open() {
        com.garvolia.phoenix.profile.ProfileSettingsActivity settings = com.garvolia.phoenix.profile.ProfileJobsTest.settings();
        SignedInApp.tap(settings, settings.getString(ca.pcfinancial.bank.R.string.travel_notice_nav));
        TravelNotificationActivity screen = com.garvolia.phoenix.profile.ProfileJobsTest.started(settings, TravelNotificationActivity.class);
        opened = screen;
        JobRun.idle();
        return screen;
    }

    /** The form's fields, once its rows are drawn. */
    private static app.travel.notification.SetTravelNotificationFragment form(TravelNotificationActivity screen) {
        return JobRun.poll(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.travel.notification.SetTravelNotificationFragment && f.getView() != null) {
                    return (app.travel.notification.SetTravelNotificationFragment) f;
                }
            }
            return null;
        });
    }

    /** Taps the day of the month on show in the calendar (its drawn cell on screen). */
    public static void tapDay(android.view.View calendar, int day) {
        android.view.View cell = JobRun.poll(() -> cellOnScreen(calendar, String.valueOf(day)));
        assertNotNull("no day " + day + " on screen", cell);
        SignedInApp.usable(cell).performClick();
        JobRun.idle();
    }

    private static android.view.View cellOnScreen(android.view.View view, String text) {
        if (view instanceof pl.rafman.scrollcalendar.widgets.SquareTextView && text.contentEquals(((android.widget.TextView) view).getText())
                && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = cellOnScreen(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // With no notice yet, the country picked, the comment typed and the dates tapped on
    // the calendar are saved, and the success screen follows.
    @Test
    public void setATravelNotice() {
        JobRun.server().bank().root.remove("travelNotification");
        TravelNotificationActivity screen = open();
        android.view.View start = JobRun.poll(() -> screen.findViewById(ViewIds.cta_button));
        assertNotNull("no empty notice screen", start);
        JobSession.tap(start);
        app.travel.notification.SetTravelNotificationFragment form = form(screen);
        assertNotNull("no notice form", form);
        ca.lormelix.ui_components.hintspinner.LabeledHintSpinner country = JobRun.poll(() ->
                (ca.lormelix.ui_components.hintspinner.LabeledHintSpinner) form.requireView().findViewById(ViewIds.labeled_spinner_input_item));
        assertNotNull("no country field", country);
        SignedInApp.usable(country.spinner).performClick();
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry("Portugal");
        JobSession.type(form.requireView().findViewById(ViewIds.formContainer), "Family visit");
        android.view.View submit = form.requireView().findViewById(ViewIds.submitButton);
        // no dates yet: the notice can't be saved, and no empty dates line shows
        assertEquals(false, submit.findViewById(ViewIds.button_cta).isEnabled());
        assertEquals(false, form.requireView().findViewById(ViewIds.dateText).isShown());

        pickNextMonth10To17(screen, form);
        assertEquals("Save travel notice", ((android.widget.TextView) submit.findViewById(ViewIds.button_cta)).getText().toString());
        SignedInApp.usable(form.requireView().findViewById(ViewIds.dateText)); // the dates picked are shown
        JobSession.tap(submit);

        assertNotNull("notice not saved", JobRun.poll(() -> JobRun.server().bank().root.has("travelNotification") ? true : null));
        JsonObject saved = JobRun.server().bank().root.getAsJsonObject("travelNotification");
        assertEquals("PRT", saved.get("countryCode").getAsString());
        assertEquals("Family visit", saved.get("comments").getAsString());
        java.time.LocalDate from = java.time.LocalDate.now().plusMonths(1).withDayOfMonth(10);
        assertTrue(saved.get("startDate").getAsString(), saved.get("startDate").getAsString().startsWith(from.toString()));
        assertTrue(saved.get("endDate").getAsString(), saved.get("endDate").getAsString().startsWith(from.withDayOfMonth(17).toString()));
        // the success page follows (the date picker's start, also in the screen's list, passed over)
        TravelNotificationUpdateSuccessActivity success = com.garvolia.phoenix.profile.ProfileJobsTest.started(screen, TravelNotificationUpdateSuccessActivity.class);
        // its button closes it (request 64's answer), and the notices show the one just saved
        JobSession.tap(JobRun.poll(() -> success.findViewById(ViewIds.ctaButton)));
        assertTrue(success.isFinishing());
        com.garvolia.phoenix.profile.ProfileJobsTest.giveBack(screen, success);
        assertNotNull("saved notice not shown", JobRun.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), "Family visit")));
        SignedInApp.usable(screen.findViewById(ViewIds.deleteButton));
    }

    // With the country left on its placeholder, a typed comment and picked dates still leave the
    // notice unsaveable.
    @Test
    public void noCountryNoSave() {
        JobRun.server().bank().root.remove("travelNotification");
        TravelNotificationActivity screen = open();
        JobSession.tap(JobRun.poll(() -> screen.findViewById(ViewIds.cta_button)));
        app.travel.notification.SetTravelNotificationFragment form = form(screen);
        assertNotNull("no country field", JobRun.poll(() -> form.requireView().findViewById(ViewIds.labeled_spinner_input_item)));
        JobSession.type(form.requireView().findViewById(ViewIds.formContainer), "Family visit");
        pickNextMonth10To17(screen, form);
        SignedInApp.usable(form.requireView().findViewById(ViewIds.dateText)); // the dates picked are shown
        assertEquals(false, form.requireView().findViewById(ViewIds.submitButton).findViewById(ViewIds.button_cta).isEnabled());
    }

    // Picks next month's 10th to 17th on the form's date picker.
    private static void pickNextMonth10To17(TravelNotificationActivity screen, app.travel.notification.SetTravelNotificationFragment form) {
        SignedInApp.usable(form.requireView().findViewById(ViewIds.setDateCTA)).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult();
        com.garvolia.phoenix.common.datepicker.CalendarDatePickerActivity picker = Robolectric.buildActivity(
                com.garvolia.phoenix.common.datepicker.CalendarDatePickerActivity.class, pick.intent).setup().get();
        SignedInApp.usable(picker.findViewById(ViewIds.rightButton)).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tapDay(picker.findViewById(ViewIds.calendar_view), 10);
        tapDay(picker.findViewById(ViewIds.calendar_view), 17);
        SignedInApp.usable(picker.findViewById(ca.pcfinancial.bank.R.id.date_picker_done)).performClick();
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick.intent, org.robolectric.Shadows.shadowOf(picker).getResultCode(), org.robolectric.Shadows.shadowOf(picker).getResultIntent());
    }

    // The saved notice is shown, and deleting it (confirmed) removes it from the server.
    @Test
    public void viewAndDeleteTheTravelNotice() {
        JobRun.server().bank().root.add("travelNotification", notice());
        TravelNotificationActivity screen = open();
        assertNotNull("no notice shown", JobRun.poll(() -> screen.findViewById(ViewIds.deleteButton)));

        assertNotNull("notice not shown", JobRun.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), "Vacation")));
        assertNotNull("comments unlabelled", SignedInApp.withText(screen.getWindow().getDecorView(), "Comments"));
        // the notice reads from its country and dates to its comments
        assertTrue(screen.findViewById(ViewIds.dateRangeText).getTop() < screen.findViewById(ViewIds.additionalCommentsLabel).getTop());
        JobSession.tap(screen.findViewById(ViewIds.deleteButton));
        Dialog dialog = JobRun.poll(() -> ShadowDialog.getLatestDialog());
        assertNotNull("no confirmation", dialog);
        SignedInApp.usable(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();

        assertNotNull("notice not deleted", JobRun.poll(() -> JobRun.server().bank().root.has("travelNotification") ? null : true));
        // the screen offers a new notice, and says the old one was deleted
        assertNotNull("no empty state", JobRun.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(),
                screen.getString(ca.pcfinancial.bank.R.string.travel_notifications_continue_cta))));
        assertNotNull("no word of the deletion", JobRun.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(),
                screen.getString(ca.pcfinancial.bank.R.string.travel_notice_deleted_success))));
    }

    // The app started on detected travel (as its notification starts it) opens the smart
    // travel notice, whose switch is kept in the app's settings; also after the notices were seen
    // earlier in the same process and left with back.
    @Test
    public void turnOnTheSmartTravelNotice() {
        JobRun.server().bank().root.add("travelNotification", notice());
        TravelNotificationActivity seen = open();
        assertNotNull("no notice shown", JobRun.poll(() -> seen.findViewById(ViewIds.deleteButton)));
        seen.onBackPressed(); // the phone's back
        assertTrue(seen.isFinishing());
        JobRun.signIn(); // signed in again, abroad
        // the intent as the login screen sends it when it finds the user abroad (full-screen offer passed over)
        com.garvolia.phoenix.main.MainActivity main = Robolectric.buildActivity(com.garvolia.phoenix.main.MainActivity.class,
                com.garvolia.phoenix.main.MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), true, null, true,
                        app.ui.common.NavigationTab.HOME)).setup().get();
        TravelNotificationActivity screen = jobs.SignedIn.start(SignedInApp.nextStarted(main));
        opened = screen;
        CompoundButton reminder = JobRun.poll(() -> (CompoundButton) screen.findViewById(ViewIds.reminderSwitch));
        assertNotNull("no smart notice switch", reminder);
        // the page reads: its title, words and button are drawn
        for (int text : new int[]{ca.pcfinancial.bank.R.string.travel_notifications_smart_header,
                ca.pcfinancial.bank.R.string.travel_notifications_smart_body, ca.pcfinancial.bank.R.string.travel_notifications_smart_cta}) {
            android.view.View shown = JobRun.poll(() -> SignedInApp.withText(screen.findViewById(ca.pcfinancial.bank.R.id.content_frame), screen.getString(text)));
            assertNotNull("not on the page: " + screen.getString(text), shown);
            SignedInApp.usable(shown);
        }
        // the switch says what it turns on
        assertEquals(screen.getString(ca.pcfinancial.bank.R.string.travel_notifications_smart_switch), SignedInApp.usable(reminder).getText().toString());
        boolean before = JobRun.app().settingsStoreFactory.get().getSmartTravelNotice();

        SignedInApp.usable(reminder).performClick();
        // the page's title and words come before its switch
        assertTrue(screen.findViewById(ViewIds.textViewSupporting).getTop() < reminder.getTop());

        assertEquals(!before, reminder.isChecked());
        assertEquals(!before, JobRun.app().settingsStoreFactory.get().getSmartTravelNotice());
        reminder.performClick(); // put back
    }

    // With the smart notice on, signing in on the login screen asks Google Play's location
    // service where the phone is; the app must keep running (Play refuses an app whose manifest
    // lacks its version tag, on its own thread, which ends the process). The tests' phone has no
    // Play services, so no location comes and the login screen stays.
    @Test
    public void signInWithTheSmartNoticeOn() throws InterruptedException {
        JobRun.app().settingsStoreFactory.get().setSmartTravelNotice(true);
        try {
            com.garvolia.phoenix.login.LoginActivity login = JobSession.loginScreen();
            if (login.findViewById(ca.pcfinancial.bank.R.id.login_username_input_view).getVisibility() == android.view.View.VISIBLE) {
                JobSession.type(login.findViewById(ca.pcfinancial.bank.R.id.login_username_input_view), "jordan.lee");
            }
            JobSession.type(login.findViewById(ca.pcfinancial.bank.R.id.login_password_input_view), "Maple-2024");
            JobSession.tap(login.findViewById(ca.pcfinancial.bank.R.id.login_sign_in_button));
            for (int i = 0; i < 40; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
            }
            assertTrue(!login.isDestroyed());
            login.finish();
        } finally {
            JobRun.app().settingsStoreFactory.get().setSmartTravelNotice(false);
        }
    }
}
