package com.garvolia.phoenix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.mobile.core.settings.SettingType;
import com.garvolia.phoenix.profile.profile.info.ProfileInformationActivity;
import com.garvolia.phoenix.profile.tin.ProfileProvideTinActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 109-111, 118 and 121 from the profile and settings screen. */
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
            opened.finish();
            opened = null;
        }
        // no tax number stays missing for the other tests' sign-ins
        noMissingTax();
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

    private static ProfileSettingsActivity settings() {
        JobRun.signIn();
        ProfileSettingsActivity screen = Robolectric.buildActivity(ProfileSettingsActivity.class).setup().get();
        opened = screen;
        TextView name = screen.findViewById(ViewIds.profile_setting_name);
        assertNotNull("no name shown", JobRun.poll(() -> name.getText().length() > 0 ? true : null));
        return screen;
    }

    // Job 109: the profile shows the customer's name, and the prompt for a missing tax number.
    @Test
    public void viewMyProfile() {
        missingTax("PRT");
        ProfileSettingsActivity screen = settings();

        assertEquals("Jordan Lee", ((TextView) screen.findViewById(ViewIds.profile_setting_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.profile_setting_provide_tin_cta).getVisibility());
    }

    // Job 118: the missing tax number typed for its country is saved and the form closes.
    @Test
    public void provideAMissingTaxNumber() {
        JsonArray missing = missingTax("PRT");
        ProfileSettingsActivity settings = settings();
        settings.findViewById(ViewIds.profile_setting_provide_tin_cta).findViewById(ViewIds.confirm_cta_button).performClick();
        Intent toForm = shadowOf(settings).getNextStartedActivity();
        ProfileProvideTinActivity form = Robolectric.buildActivity(ProfileProvideTinActivity.class, toForm).setup().get();
        java.util.List<app.form.header.TextValidatedItem> fields = tinItems(form);
        assertNotNull("no tax number field", JobRun.poll(() -> fields.isEmpty() ? null : true));
        fields.get(0).setValue("PT-123456789");
        form.findViewById(ViewIds.cta_save).findViewById(ViewIds.button_cta).performClick();

        assertNotNull("form did not close", JobRun.poll(() -> form.isFinishing() ? true : null));
        assertEquals(3, shadowOf(form).getResultCode());
        assertEquals(0, missing.size());
    }

    // Job 110: removing the profile photo deletes it on the server.
    @Test
    public void removeTheProfilePhoto() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        customer.addProperty("profileImageId", "DOC-9");
        JobRun.server().bank().obj("images").addProperty("DOC-9", "aW1hZ2U=");
        ProfileSettingsActivity settings = settings();
        ((app.mobile.core.settings.ProfileSettingsPresenter) settings.presenterHolder.presenter).deleteProfileImage();

        assertNotNull("photo not removed", JobRun.poll(() -> customer.has("profileImageId") ? null : true));
    }

    // Job 111: the personal information screen shows the customer's details from the server.
    @Test
    public void viewPersonalInformation() {
        ProfileSettingsActivity settings = settings();
        settings.onSettingClick(SettingType.PERSONAL_INFORMATION);
        Intent toInfo = shadowOf(settings).getNextStartedActivity();
        Activity info = Robolectric.buildActivity(ProfileInformationActivity.class, toInfo).setup().get();
        TextView email = info.findViewById(ViewIds.personal_email);

        assertNotNull("no email shown", JobRun.poll(() -> email.getText().length() > 0 ? true : null));
        // The address is shown masked up to its domain.
        String address = JobRun.server().bank().obj("customer").getAsJsonObject("email").get("address").getAsString();
        assertTrue(email.getText().toString().endsWith(address.substring(address.indexOf('@'))));
    }

    @SuppressWarnings("unchecked")
    // Job 121: "Rate us" opens the app's store listing.
    @Test
    public void rateTheApp() {
        ProfileSettingsActivity screen = settings();
        screen.onSettingClick(SettingType.RATE_US);

        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
    }
    @SuppressWarnings("unchecked")
    private static java.util.List<app.form.header.TextValidatedItem> tinItems(ProfileProvideTinActivity form) {
        try {
            java.lang.reflect.Field field = ProfileProvideTinActivity.class.getDeclaredField("tinItems");
            field.setAccessible(true);
            return (java.util.List<app.form.header.TextValidatedItem>) field.get(form);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

}
