package com.garvolia.phoenix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.profile.profile.info.ProfileInformationActivity;
import com.garvolia.phoenix.profile.tin.ProfileProvideTinActivity;
import com.garvolia.phoenix.ui.ProfileImageViewWithEditButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import jobs.JobRun;

import java.util.IdentityHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs from the profile and settings screen (More -> Account profile). */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    private static ProfileSettingsActivity opened;

    /** App keeps the settings screen's component until the screen finishes, as leaving it does. */
    @After
    public void leave() {
        if (opened != null) {
            JobRun.idle(); // the screen's own work ends while its component is there
            opened.finish();
            opened = null;
        }
        newProcess();
        // no tax number stays missing for the other tests' sign-ins
        noMissingTax();
    }

    /**
     * No screen graph an earlier test's screens kept (the personal information, two-step and alert
     * screens let theirs go when they are destroyed), as in a new process.
     */
    public static void newProcess() {
        CONTROLLERS.clear();
        STOPPED.clear();
        STARTED_BY.clear();
        com.garvolia.phoenix.App.profileInformationComponent = null;
        com.garvolia.phoenix.App.configStore = null;
        com.garvolia.phoenix.App.notificationBroker = null;
    }

    private static JsonArray noMissingTax() {
        JsonArray missing = JobRun.server().bank().list("missingTaxInformation");
        while (missing.size() > 0) {
            missing.remove(0);
        }
        return missing;
    }

    private static JsonArray missingTax(String country) {
        JsonArray missing = noMissingTax();
        JsonObject item = new JsonObject();
        item.addProperty("country", country);
        missing.add(item);
        return missing;
    }

    /** Signed in, More -> Account profile. */
    public static ProfileSettingsActivity settings() {
        newProcess();
        JobRun.signIn();
        ProfileSettingsActivity screen = fromMore(R.string.dashboard_account_profile_label, ProfileSettingsActivity.class);
        opened = screen;
        TextView name = screen.findViewById(ViewIds.profile_setting_name);
        assertNotNull("no name shown", JobRun.poll(() -> name.getText().length() > 0 ? true : null));
        return screen;
    }

    /** The main screen's More tab, then its row with this label: the screen the row opens. */
    public static <A extends Activity> A fromMore(int label, Class<A> screen) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        CONTROLLERS.put(main, controller);
        assertNotNull(JobRun.poll(() -> ((app.home.MainPresenter) main.presenterBinder.presenter).entitlementsRepository.isLoaded() ? main : null));
        SignedInApp.usable(main.findViewById(R.id.more)).performClick();
        JobRun.idle();
        SignedInApp.tap(main, main.getString(label));
        return started(main, screen);
    }

    private static final Map<Activity, Intent> STARTED_BY = new IdentityHashMap<>();

    /** Starts the screen of this class that the activity started (others it started are passed over). */
    public static <A extends Activity> A started(Activity from, Class<A> screen) {
        Intent next = JobRun.poll(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            return null;
        });
        assertNotNull(from.getClass().getSimpleName() + " did not start " + screen.getSimpleName(), next);
        // the screens on the way go to the background, as on a phone (their presenters let their
        // views go)
        if (CONTROLLERS.containsKey(from)) {
            CONTROLLERS.get(from).pause().stop();
            STOPPED.add(from);
        }
        ActivityController<A> controller = Robolectric.buildActivity(screen, next).setup();
        CONTROLLERS.put(controller.get(), controller);
        STARTED_BY.put(controller.get(), next);
        return controller.get();
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new IdentityHashMap<>();
    private static final java.util.Set<Activity> STOPPED = java.util.Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Hands the finished screen's result back to the screen that started it, as a phone does
     * (Android 9 on): while it is still stopped, which then starts again.
     */
    public static void giveBack(Activity caller, Activity finished) {
        ActivityController<?> controller = STOPPED.remove(caller) ? CONTROLLERS.get(caller) : null;
        shadowOf(caller).receiveResult(STARTED_BY.remove(finished), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        if (controller != null) {
            controller.restart().resume();
        }
        JobRun.idle();
    }

    /** The finished screen's result handed back to the settings, once the confirmation it shows is on screen. */
    public static void confirmed(ProfileSettingsActivity settings, Activity finished, int message) {
        giveBack(settings, finished);
        assertNotNull("no confirmation shown", JobRun.poll(() -> SignedInApp.withText(settings.getWindow().getDecorView(), settings.getString(message))));
    }

    /** Taps the shown row with this text in the dialog on show (a bottom sheet's list). */
    private static void tapInDialog(CharSequence text) {
        View row = JobRun.poll(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View found = d.isShowing() ? SignedInApp.withText(d.getWindow().getDecorView(), text) : null;
                if (found != null) {
                    return found;
                }
            }
            return null;
        });
        assertNotNull("no \"" + text + "\" in a dialog", row);
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        SignedInApp.usable(row).performClick();
        JobRun.idle();
    }

    // The profile shows the customer's name, its settings rows, and the prompt for a
    // missing tax number.
    @Test
    public void viewMyProfile() {
        missingTax("PRT");
        ProfileSettingsActivity screen = settings();

        assertEquals("Jordan Lee", ((TextView) screen.findViewById(ViewIds.profile_setting_name)).getText().toString());
        SignedInApp.usable(SignedInApp.withText(screen.findViewById(ViewIds.profile_setting_list), screen.getString(R.string.change_password_nav)));
        SignedInApp.usable(screen.findViewById(ViewIds.profile_setting_provide_tin_cta).findViewById(ViewIds.confirm_cta_button));
        // the photo shows no spinner once nothing loads (the edit button stands for it)
        View spinner = ((ProfileImageViewWithEditButton) screen.findViewById(ViewIds.profile_setting_profile_image)).progressBar;
        assertNotNull("the photo's spinner still turns", JobRun.poll(() -> spinner.isShown() ? null : true));
        // a row's title reads above its description; the prompt's header above its button
        View title = SignedInApp.withText(screen.findViewById(ViewIds.profile_setting_list), screen.getString(R.string.change_password_nav));
        assertTrue(title.getTop() < ((View) title.getParent()).findViewById(ViewIds.description).getTop());
        View tin = screen.findViewById(ViewIds.profile_setting_provide_tin_cta);
        assertTrue(tin.findViewById(ViewIds.header_text_view).getTop() < tin.findViewById(ViewIds.confirm_cta_button).getTop());
        // the photo heads the page, above the name and the rows
        assertTrue(jobs.SignedIn.under(screen.findViewById(ViewIds.profile_setting_name), ((ProfileImageViewWithEditButton) screen.findViewById(ViewIds.profile_setting_profile_image)).getEditButton()));
    }

    // The missing tax number typed for its country is saved and the form closes.
    @Test
    public void provideAMissingTaxNumber() {
        JsonArray missing = missingTax("PRT");
        ProfileSettingsActivity settings = settings();
        SignedInApp.tap(settings, settings.getString(R.string.profile_provide_tin_cta)); // the prompt says what it asks for
        ProfileProvideTinActivity form = started(settings, ProfileProvideTinActivity.class);
        JobSession.type(form.findViewById(ViewIds.tin_form_recycler_view), "PT-123456789");
        // Save comes after the form
        assertTrue(form.findViewById(ViewIds.tin_form_recycler_view).getTop() < SignedInApp.usable(form.findViewById(ViewIds.cta_save)).getTop());
        JobSession.tap(form.findViewById(ViewIds.cta_save));

        assertNotNull("form did not close", JobRun.poll(() -> form.isFinishing() ? true : null));
        assertEquals(0, missing.size());
        confirmed(settings, form, R.string.tin_updated_success);
    }

    // Removing the profile photo from the photo's options deletes it on the server.
    @Test
    public void removeTheProfilePhoto() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        customer.addProperty("profileImageId", "DOC-9");
        JobRun.server().bank().obj("images").addProperty("DOC-9", "aW1hZ2U=");
        ProfileSettingsActivity settings = settings();
        // the photo has come (until then the options offer no delete)
        JobRun.poll(() -> ((app.mobile.core.settings.ProfileSettingsPresenter) settings.presenterHolder.presenter).editState
                != app.presenter.EditState.NONE ? true : null);
        SignedInApp.usable(((ProfileImageViewWithEditButton) settings.findViewById(ViewIds.profile_setting_profile_image)).getEditButton()).performClick();
        tapInDialog(settings.getString(R.string.photo_profile_delete_photos_label));

        assertNotNull("photo not removed", JobRun.poll(() -> customer.has("profileImageId") ? null : true));
        // the photo gives way to the customer's initials on the screen
        assertNotNull("photo still shown", JobRun.poll(() -> SignedInApp.withText(settings.findViewById(ViewIds.profile_setting_profile_image), "JL")));
    }

    // The personal information screen shows the customer's details from the server.
    @Test
    public void viewPersonalInformation() {
        ProfileSettingsActivity settings = settings();
        SignedInApp.tap(settings, settings.getString(R.string.personal_info_nav));
        Activity info = started(settings, ProfileInformationActivity.class);
        TextView email = info.findViewById(ViewIds.personal_email);

        assertNotNull("no email shown", JobRun.poll(() -> email.getText().length() > 0 ? true : null));
        // The address is shown masked up to its domain.
        String address = JobRun.server().bank().obj("customer").getAsJsonObject("email").get("address").getAsString();
        assertTrue(email.getText().toString().endsWith(address.substring(address.indexOf('@'))));
        // the home address, the phone and the link that adds a phone are drawn (the page scrolls),
        // each value under its label
        SignedInApp.usable(info.findViewById(ViewIds.primary_addr));
        SignedInApp.usable(info.findViewById(ViewIds.personal_primary_phone_add_additional));
        assertTrue(SignedInApp.withText(info.getWindow().getDecorView(), info.getString(R.string.primary_phone_label)).getTop()
                < SignedInApp.usable(info.findViewById(ViewIds.personal_primary_phone)).getTop());
        assertTrue(info.findViewById(ViewIds.employment_status_label).getTop() < info.findViewById(ViewIds.employment_status).getTop());
    }

    // "Rate us" opens the app's store listing.
    @Test
    public void rateTheApp() {
        ProfileSettingsActivity screen = settings();
        SignedInApp.tap(screen, screen.getString(R.string.rate_nav));

        Intent store = SignedInApp.nextStarted(screen);
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
    }
}
