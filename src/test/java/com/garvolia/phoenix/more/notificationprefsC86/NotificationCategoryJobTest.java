package com.garvolia.phoenix.more.notificationprefsC86;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.more.notificationprefsC86.notificationprefconfig.NotificationPrefsConfigActivity;
import com.garvolia.phoenix.twofa.TwoFAActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 126: the credit card's alert categories (more than one) come from the bank; "Payments" opens
 * its alerts, "Payment received" its settings; switched on with the email channel and saved, the
 * consent to texts and emails and the two-step sign-in come first (their screens answer here), the
 * customer is opted in and the server holds the alert with its email channel.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCategoryJobTest {
    @Test
    public void anAlertIsSavedWithTheEmailChannel() {
        JobSession.signIn();
        Activity categories = Robolectric.buildActivity(NotificationCategoryPrefsCategoryActivity.class,
                NotificationCategoryPrefsCategoryActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        SignedInApp.tap(categories, categories.getString(R.string.notification_category_pmt_title));
        String listed = SignedInApp.texts(categories.findViewById(R.id.notifications_view));
        assertTrue(listed, listed.contains(categories.getString(R.string.notification_category_bas_title)));
        assertTrue(listed, listed.contains(categories.getString(R.string.notification_category_sta_title)));

        Intent configIntent = SignedInApp.nextStarted(categories);
        Activity config = Robolectric.buildActivity(NotificationPrefsConfigActivity.class, configIntent).setup().get();
        SignedInApp.tap(config, config.getString(R.string.notification_alert_payment_received_title));
        Intent settingsIntent = SignedInApp.nextStarted(config);
        NotificationPrefsAlertSettingsActivity settings = Robolectric.buildActivity(NotificationPrefsAlertSettingsActivity.class, settingsIntent).setup().get();
        settings.findViewById(R.id.notificationToggleSwitch).performClick();
        settings.findViewById(R.id.notificationEmail).findViewById(R.id.radioButton).performClick();
        settings.findViewById(R.id.saveButton).performClick();

        // the consent to texts and emails, then the two-step sign-in
        Intent terms = SignedInApp.nextStarted(settings);
        shadowOf(settings).receiveResult(terms, 3, new Intent().putExtra("terms_and_conditions_consent", new ConsentJO()));
        Intent twoFa = SignedInApp.nextStarted(settings);
        assertEquals(TwoFAActivity.class.getName(), twoFa.getComponent().getClassName());
        shadowOf(settings).receiveResult(twoFa, Activity.RESULT_OK, null);
        JobSession.await(settings::isFinishing);

        JsonObject saved = SignedInApp.SERVER.bank().find("alertLevels", "alertCode", "PAYMENT_RECEIVED");
        SignedInApp.SERVER.bank().list("alertLevels").remove(saved);
        assertEquals("AC-2", saved.get("accountCustomerId").getAsString());
        assertTrue(saved.getAsJsonObject("channels").get("email").getAsBoolean());
        assertTrue(SignedInApp.SERVER.bank().obj("customer").remove("commPrefConsent") != null);
        assertTrue(SignedInApp.SERVER.bank().obj("customer").remove("optIn") != null);
        // the category's screen takes the saved alert back and reports the change
        shadowOf(config).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertEquals(2, shadowOf(config).getResultCode());
    }
}
