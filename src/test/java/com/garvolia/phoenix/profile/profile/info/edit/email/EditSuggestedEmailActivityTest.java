/*
 * Robolectric tests for the suggested-email screen, fed an email check whose entered address
 * differs from its suggestion by one transposed pair of letters. A shared helper builds the
 * screen, clicks one of the two address options and taps the call-to-action button. It then
 * returns the EmailContactJO from the result intent, and each test checks which address came back
 * and how its validated and overridden flags are set.
 */
package com.garvolia.phoenix.profile.profile.info.edit.email;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ids.ViewIds;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;
import com.garvolia.phoenix.api.swagger.models.EmailValidationResponseJO;

/**
 * The email check offered a corrected address; the customer picks it and the screen hands
 * it back as the validated email.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditSuggestedEmailActivityTest {

    private static EmailContactJO choose(int option) {
        EmailValidationResponseJO check = new EmailValidationResponseJO();
        check.email = "jordan.lee@gmial.com";
        check.suggestedEmail = "jordan.lee@gmail.com";
        // setup() drives the activity through to resumed, so its views are inflated before
        // findViewById is called.
        EditSuggestedEmailActivity activity = Robolectric.buildActivity(EditSuggestedEmailActivity.class,
                EditSuggestedEmailActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), check, false))
                .setup().get();

        // The option is clicked before the button, so the returned contact reflects that choice.
        app.jobs.SignedInApp.usable(activity.findViewById(option)).performClick();
        com.garvolia.phoenix.JobSession.tap(activity.findViewById(R.id.edit_failed_cta_button));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The key must match the one the activity writes. A missing extra casts to null, and the
        // test then fails with a NullPointerException at getAddress.
        return (EmailContactJO) shadowOf(activity).getResultIntent().getSerializableExtra("intent_extra_key_email_jo");
    }

    @Test
    public void pickingTheSuggestionReturnsItValidated() {
        EmailContactJO email = choose(R.id.suggested_email_value);
        assertEquals("jordan.lee@gmail.com", email.getAddress());
        // Comparing against Boolean constants with assertEquals means a null flag fails the
        // assertion instead of throwing on unboxing.
        assertEquals(Boolean.TRUE, email.validated);
        assertEquals(Boolean.FALSE, email.overridden);
    }

    // Keeping the address as entered returns it unvalidated, marked as overridden by the customer.
    @Test
    public void keepingTheEnteredAddressReturnsItOverridden() {
        EmailContactJO email = choose(R.id.user_entered_email_value);
        assertEquals("jordan.lee@gmial.com", email.getAddress());
        assertEquals(Boolean.FALSE, email.validated);
        assertEquals(Boolean.TRUE, email.overridden);
    }
}
