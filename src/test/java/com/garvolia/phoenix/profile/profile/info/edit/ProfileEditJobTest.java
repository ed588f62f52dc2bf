package com.garvolia.phoenix.profile.profile.info.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 112-114: contact details edited on the personal information screen, saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    private static ProfileInformationEditActivity open(JsonObject customer) {
        JobRun.signIn();
        Gson gson = JobRun.app().gson.get();
        List<CountryReferenceJO> countries = gson.fromJson(JobRun.server().bank().obj("reference").get("country"),
                new TypeToken<List<CountryReferenceJO>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileInformationEditActivity.class)
                .putExtra("intent_extra_key_customer_jo", gson.fromJson(customer, CustomerJO.class))
                .putExtra("intent_extra_key_country_list", new ArrayList<>(countries));
        ProfileInformationEditActivity screen = Robolectric.buildActivity(ProfileInformationEditActivity.class, intent).setup().get();
        // The form is built once the screen's reference lists have loaded.
        assertNotNull("no form", JobRun.poll(() -> screen.emailInputForm != null && screen.editPrimaryPhoneSubForm != null
                && screen.editPrimaryAddressSubForm != null ? true : null));
        return screen;
    }

    /** Saves (the server replacement asks for no second factor) and waits for the screen to close. */
    private static void save(ProfileInformationEditActivity screen) {
        screen.saveChanges();
        assertNotNull("screen did not close", JobRun.poll(() -> screen.isFinishing() ? true : null));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    // Job 112: a home address typed on the form is saved.
    @Test
    public void editTheHomeAddress() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        ProfileInformationEditActivity screen = open(customer);
        screen.editPrimaryAddressSubForm.addressLine1Item.setValue("200 Bay St");
        screen.editPrimaryAddressSubForm.postalCodeItem.setValue("M5J 2J2");
        save(screen);

        JsonObject home = customer.getAsJsonObject("primaryAddress");
        assertEquals("200 Bay St", home.get("addressLine1").getAsString());
        assertEquals("M5J 2J2", home.get("postalCodeZip").getAsString());
    }

    // Job 113: a new email, is validated and saved.
    @Test
    public void editTheProfileEmail() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        ProfileInformationEditActivity screen = open(customer);
        screen.emailInputForm.setValue("jordan.lee@newmail.example");
        save(screen);

        assertEquals("jordan.lee@newmail.example", customer.getAsJsonObject("email").get("address").getAsString());
    }

    // Job 114: a new primary phone number, is validated and saved.
    @Test
    public void editThePhoneNumber() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        ProfileInformationEditActivity screen = open(customer);
        screen.editPrimaryPhoneSubForm.phoneItem.setValue("4165550199");
        save(screen);

        assertEquals("4165550199", customer.getAsJsonObject("primaryPhone").get("number").getAsString());
    }
}
