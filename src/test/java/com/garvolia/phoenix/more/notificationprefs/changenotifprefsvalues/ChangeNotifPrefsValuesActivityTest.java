/*
 * Checks the amounts screen opened from the balance alert's "set" button: Save stays disabled
 * while the balance field is empty, and once both fields are filled, Save stores the purchase
 * amount on the server's "RATE" alert. The test signs in, opens Account notifications from More,
 * finds the balance row of "Everyday chequing" at index 0, and opens the amounts screen. After
 * saving, it reads the alert's MINIMUM_VALUE variable, hands the screen's result back to the
 * settings screen and polls until the row shows the new amount. The finally block closes the
 * settings screen, clears App.notificationBroker and resets the server's alert values.
 */
package com.garvolia.phoenix.more.notificationprefs.changenotifprefsvalues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.more.notificatonprefsRadio.NotificationPrefsActivityRadio;
import com.garvolia.phoenix.more.notificatonprefsRadio.NotificationPrefsActivityRadioTest;
import com.garvolia.phoenix.profile.ProfileJobsTest;
import com.garvolia.phoenix.ui.BodyButtonView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * More -> Account notifications; the balance alert's range shows its "set" button, which
 * opens the amounts; Save stays off while the balance is empty; a new purchase amount is typed and
 * saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeNotifPrefsValuesActivityTest {
    @Test
    public void aNewAmountIsSavedOnTheAlert() {
        JobRun.signIn();
        NotificationPrefsActivityRadio settings = ProfileJobsTest.fromMore(R.string.dashboard_account_notifications_label, NotificationPrefsActivityRadio.class);
        try {
            View balanceRow = NotificationPrefsActivityRadioTest.alertRow(settings, "Everyday chequing", 0,
                    settings.getString(R.string.notifications_balance_spending_header));
            BodyButtonView range = balanceRow.findViewById(ViewIds.change_button_view);
            assertEquals(settings.getString(R.string.notifications_balance_spending_set_cta), range.button.getText().toString());
            SignedInApp.usable(range.button).performClick();

            ChangeNotifPrefsValuesActivity activity = ProfileJobsTest.started(settings, ChangeNotifPrefsValuesActivity.class);
            // an empty balance keeps Save off, before or after the purchase amount is typed
            View balance = activity.findViewById(ViewIds.account_balance_form_container);
            // The balance is emptied both before and after it is filled, so Save is checked off
            // when it was never typed and when it was typed and then cleared; "250" stays in the
            // purchase field throughout.
            JobSession.type(balance, "");
            JobSession.type(activity.findViewById(ViewIds.purchase_amount_form_container), "250");
            assertFalse(SignedInApp.withText(activity.getWindow().getDecorView(), "Save").isEnabled());
            JobSession.type(balance, "5000");
            JobSession.type(balance, "");
            assertFalse(SignedInApp.withText(activity.getWindow().getDecorView(), "Save").isEnabled());
            JobSession.type(balance, "5000");
            SignedInApp.tap(activity, "Save");
            JobSession.await(activity::isFinishing);

            JsonObject alert = SignedInApp.SERVER.bank().find("alerts", "categoryCode", "RATE");
            // Keeps the value of the last MINIMUM_VALUE variable; if there is none, it stays null
            // and the assertion against "250" fails.
            String minimum = null;
            for (JsonElement variable : alert.getAsJsonArray("variables")) {
                if ("MINIMUM_VALUE".equals(variable.getAsJsonObject().get("key").getAsString())) {
                    minimum = variable.getAsJsonObject().get("value").getAsString();
                }
            }
            assertEquals("250", minimum);
            // the alerts, given the result, load again and the row shows the new amount
            ProfileJobsTest.giveBack(settings, activity);
            org.junit.Assert.assertNotNull("new amount not shown", JobRun.poll(() -> SignedInApp.texts(NotificationPrefsActivityRadioTest.alertRow(settings,
                    "Everyday chequing", 0, settings.getString(R.string.notifications_balance_spending_header))).contains("250") ? true : null));
        } finally {
            JobRun.idle();
            settings.finish();
            App.notificationBroker = null;
            // Each variable of the RATE alert gets a fixed value, MINIMUM_VALUE "100" and every
            // other key "5000", so the next run starts from the same amounts whether or not this
            // one passed.
            for (JsonElement variable : SignedInApp.SERVER.bank().find("alerts", "categoryCode", "RATE").getAsJsonArray("variables")) {
                variable.getAsJsonObject().addProperty("value", "MINIMUM_VALUE".equals(variable.getAsJsonObject().get("key").getAsString()) ? "100" : "5000");
            }
        }
    }
}
