package com.garvolia.phoenix.more.notificationprefsC86;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import app.ids.ViewIds;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.garvolia.phoenix.ui.TermsAndConditionsView;
import com.garvolia.phoenix.more.notificationprefsC86.notificationprefconfig.NotificationPrefsConfigActivity;
import com.garvolia.phoenix.twofa.TwoFAActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The credit card's alert categories (more than one) come from the bank; "Payments" opens
 * its alerts, "Payment received" its settings; switched on with the email channel and saved, the
 * consent to texts and emails (terms screen) and the two-step sign-in come first (their results
 * reach the settings before they are resumed, as on a phone), then the customer is opted in and the
 * server holds the alert with its email channel. (Nothing in the app starts the categories screen:
 * it is opened by its intent.)
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCategoryJobTest {
    private Activity categories;
    private Activity config;

    @After
    public void leave() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Activity screen : new Activity[] {settingsScreen == null ? null : settingsScreen.get(), config, categories}) {
            if (screen != null) {
                screen.finish();
            }
        }
    }
    private Intent settingsIntent;

    /** From the credit card's alert categories (the bank's, more than one), "Payments", then the alert's settings. */
    private NotificationPrefsAlertSettingsActivity paymentAlert(int alertTitle) {
        JobSession.signIn();
        categories = Robolectric.buildActivity(NotificationCategoryPrefsCategoryActivity.class,
                NotificationCategoryPrefsCategoryActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        SignedInApp.tap(categories, categories.getString(R.string.notification_category_pmt_title));
        String listed = SignedInApp.texts(categories.findViewById(R.id.notifications_view));
        assertTrue(listed, listed.contains(categories.getString(R.string.notification_category_bas_title)));
        assertTrue(listed, listed.contains(categories.getString(R.string.notification_category_sta_title)));

        config = Robolectric.buildActivity(NotificationPrefsConfigActivity.class, SignedInApp.nextStarted(categories)).setup().get();
        SignedInApp.tap(config, config.getString(alertTitle));
        settingsIntent = SignedInApp.nextStarted(config);
        settingsScreen = Robolectric.buildActivity(NotificationPrefsAlertSettingsActivity.class, settingsIntent).setup();
        return settingsScreen.get();
    }

    private ActivityController<NotificationPrefsAlertSettingsActivity> settingsScreen;

    /**
     * The screen the settings started, once it is in front: the settings go to the background, as
     * on a phone, and come back with its result, which arrives after onStart and before onResume.
     */
    private <A extends Activity> A inFront(Class<A> screen) {
        Intent started = SignedInApp.nextStarted(settingsScreen.get());
        settingsScreen.pause().stop();
        startedFront = started;
        return JobSession.open(screen, started);
    }

    private Intent startedFront;

    private void backWithResult(Activity finished) {
        settingsScreen.restart();
        shadowOf(settingsScreen.get()).receiveResult(startedFront, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settingsScreen.resume();
    }

    private static View shown(Activity screen, int id) {
        return SignedInApp.poll(() -> {
            View v = screen.findViewById(id);
            return v != null && v.isShown() ? v : null;
        });
    }

    @Test
    public void anAlertIsSavedWithTheEmailChannel() {
        NotificationPrefsAlertSettingsActivity settings = paymentAlert(R.string.notification_alert_payment_received_title);
        SignedInApp.usable(settings.findViewById(R.id.notificationToggleSwitch)).performClick();
        SignedInApp.usable(settings.findViewById(R.id.notificationEmail).findViewById(R.id.radioButton)).performClick();
        // each way of getting the alert draws its one radio button beside its words, no blank ones
        assertEquals(1, com.garvolia.phoenix.more.notificatonprefsRadio.NotificationPrefsActivityRadioTest.blanks(settings.findViewById(R.id.notificationEmail)));
        assertTrue(com.garvolia.phoenix.more.notificatonprefsRadio.NotificationPrefsActivityRadioTest.beside(
                settings.findViewById(R.id.notificationEmail).findViewById(R.id.radioButton), settings.findViewById(R.id.notificationEmail).findViewById(R.id.radioTextView)));
        SignedInApp.usable(settings.findViewById(R.id.saveButton)).performClick();

        // the consent to texts and emails on the terms screen
        TermsAndConditionsActivity terms = inFront(TermsAndConditionsActivity.class);
        TermsAndConditionsView view = SignedInApp.poll(() -> terms.terms != null ? (TermsAndConditionsView) terms.findViewById(ViewIds.terms_view) : null);
        SignedInApp.usable(SignedInApp.withText(view, terms.getString(R.string.sms_email_terms_header)));
        SignedInApp.usable(SignedInApp.withText(view, terms.getString(R.string.sms_email_terms_download_link)));
        SignedInApp.usable(view.checkBox).performClick();
        JobSession.tap(view.ctaButton);
        backWithResult(terms);
        // the two-step sign-in's double opt-in: the code screen for the primary phone says the code
        // went by text, and the code the bank sent (the seed's) is typed as it comes
        TwoFAActivity twoFa = inFront(TwoFAActivity.class);
        JobSession.tap(shown(twoFa, ViewIds.cta_button));
        String sent = twoFa.getString(R.string.enroll_code_supporting).replace("{0}", twoFa.getString(R.string.enroll_verification_text_label));
        assertTrue(sent, SignedInApp.poll(() -> SignedInApp.withText(twoFa.getWindow().getDecorView(), sent)) != null);
        SignedInApp.type(twoFa.findViewById(ViewIds.numberInput).findViewById(ViewIds.editText), "246810");
        JobSession.tap(twoFa.findViewById(ViewIds.ctaButtonVerify));
        JobSession.await(twoFa::isFinishing);
        assertTrue(twoFa.isFinishing());
        SignedInApp.SERVER.bank().obj("login").remove("verified");
        backWithResult(twoFa);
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

    // The alert that goes out by push opens switched on; a change not saved is asked about on the
    // way back (the screen stays), and switching the alert off saves it at once with no channel.
    @Test
    public void unsavedChangeIsAskedAboutAndSwitchingOffSaves() {
        NotificationPrefsAlertSettingsActivity settings = paymentAlert(R.string.notification_alert_payment_due_title);
        SwitchCompat toggle = settings.findViewById(R.id.notificationToggleSwitch);
        assertTrue(toggle.isChecked());
        // the switch's label says the alert is on
        assertEquals(settings.getString(R.string.notification_alert_settings_toggle_on),
                ((android.widget.TextView) settings.findViewById(R.id.turnNotificationOnLabelTextView)).getText().toString());
        SignedInApp.usable(settings.findViewById(R.id.notificationEmail).findViewById(R.id.radioButton)).performClick();
        settings.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(settings.isFinishing());

        ShadowDialog.getLatestDialog().dismiss();
        SignedInApp.usable(toggle).performClick();
        JobSession.await(settings::isFinishing);
        JsonObject channels = SignedInApp.SERVER.bank().find("alertLevels", "alertCode", "PAYMENT_DUE").getAsJsonObject("channels");
        assertFalse(channels.get("push").getAsBoolean() || channels.get("email").getAsBoolean() || channels.get("sms").getAsBoolean());
        channels.addProperty("push", true);
    }
}
