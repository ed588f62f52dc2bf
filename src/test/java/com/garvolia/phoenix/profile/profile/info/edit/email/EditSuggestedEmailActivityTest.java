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
 * Job 117: the email check offered a corrected address; the customer picks it and the screen hands
 * it back as the validated email.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditSuggestedEmailActivityTest {

    @Test
    public void pickingTheSuggestionReturnsItValidated() {
        EmailValidationResponseJO check = new EmailValidationResponseJO();
        check.email = "jordan.lee@gmial.com";
        check.suggestedEmail = "jordan.lee@gmail.com";
        EditSuggestedEmailActivity activity = Robolectric.buildActivity(EditSuggestedEmailActivity.class,
                EditSuggestedEmailActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), check, false))
                .setup().get();

        ((RadioGroup) activity.findViewById(R.id.selectEmail)).check(R.id.suggested_email_value);
        activity.findViewById(R.id.edit_failed_cta_button).findViewById(ViewIds.button_cta).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        EmailContactJO email = (EmailContactJO) shadowOf(activity).getResultIntent().getSerializableExtra("intent_extra_key_email_jo");
        assertEquals("jordan.lee@gmail.com", email.getAddress());
        assertEquals(Boolean.TRUE, email.validated);
        assertEquals(Boolean.FALSE, email.overridden);
    }
}
