package com.garvolia.phoenix.more.notificatonprefsRadio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.profile.ProfileJobsTest;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * More -> Account notifications; the Mastercard chosen in the account sheet shows its
 * alerts (a row with no amounts shows no "change" button), and picking push for its balance alert
 * saves it on the server and says so; turned off, then on again by email, the server holds it again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPrefsActivityRadioTest {

    /** The drawn row of the list at this position, once the list shows an alert row there. */
    public static View alertRow(NotificationPrefsActivityRadio screen, CharSequence account, int position, CharSequence title) {
        RecyclerView list = screen.findViewById(ViewIds.notifications_view);
        View row = JobRun.poll(() -> {
            JobRun.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && holder.getItemViewType() == 0 && SignedInApp.withText(holder.itemView, title) != null
                    && SignedInApp.withText(screen.findViewById(ViewIds.notifications_account_selection), account) != null ? holder.itemView : null;
        });
        assertNotNull("no alert row " + position + " for " + account, row);
        return row;
    }

    /** Each alert row drawn shows its "change" button only with its words (a row with no amounts, none). */
    private static void noEmptyChangeButton(NotificationPrefsActivityRadio screen) {
        RecyclerView list = screen.findViewById(ViewIds.notifications_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            com.garvolia.phoenix.ui.BodyButtonView change = list.getChildAt(i).findViewById(ViewIds.change_button_view);
            assertTrue("row " + i + " shows a change button with no words", change == null || !change.isShown() || change.button.getText().length() > 0);
        }
    }

    /** The shown views with no words (a radio button is one) in the view. */
    public static int blanks(View view) {
        if (!view.isShown()) {
            return 0;
        }
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().length() == 0 ? 1 : 0;
        }
        int blanks = 0;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            blanks += blanks(((android.view.ViewGroup) view).getChildAt(i));
        }
        return blanks;
    }

    /** Whether the radio button sits on its label's line (its top within the label's height), left of it. */
    public static boolean beside(View radio, View label) {
        int[] r = new int[2];
        int[] l = new int[2];
        SignedInApp.usable(radio).getLocationInWindow(r);
        SignedInApp.usable(label).getLocationInWindow(l);
        return r[0] + radio.getWidth() <= l[0] && r[1] >= l[1] && r[1] < l[1] + label.getHeight();
    }

    /** The Mastercard's balance alert at the bank, or null when it holds none. */
    private static JsonObject balanceAlert() {
        for (com.google.gson.JsonElement e : SignedInApp.SERVER.bank().list("alerts")) {
            JsonObject a = e.getAsJsonObject();
            if ("AC-2".equals(a.get("accountCustomerId").getAsString()) && "RATE".equals(a.get("categoryCode").getAsString())) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void choosingPushForTheMastercardBalanceAlertSavesIt() {
        com.google.gson.JsonArray seed = SignedInApp.SERVER.bank().list("alerts").deepCopy();
        JsonObject alert = balanceAlert();
        alert.addProperty("pushId", false);
        try {
            JobRun.signIn();
            NotificationPrefsActivityRadio screen = ProfileJobsTest.fromMore(R.string.dashboard_account_notifications_label, NotificationPrefsActivityRadio.class);
            String balance = screen.getString(R.string.notifications_balance_spending_header);
            alertRow(screen, "Everyday chequing", 0, balance);
            noEmptyChangeButton(screen);
            SignedInApp.usable(screen.findViewById(ViewIds.notifications_account_selection)).performClick();
            JobRun.idle();
            View mastercard = JobRun.poll(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() ? SignedInApp.withText(d.getWindow().getDecorView(), "Mastercard") : null;
            });
            // the sheet says what it asks, and shows no button without words
            View sheet = mastercard.getRootView();
            assertNotNull(SignedInApp.withText(sheet, screen.getString(R.string.account_selection_sheet_title)));
            assertEquals(false, sheet.findViewById(ViewIds.account_bottomsheet_cta_button).isShown());
            while (!mastercard.isClickable()) {
                mastercard = (View) mastercard.getParent();
            }
            SignedInApp.usable(mastercard).performClick();

            View balanceRow = alertRow(screen, "Mastercard", 1, balance);
            noEmptyChangeButton(screen);
            // each way of getting the alert draws its one radio button beside its words, no blank ones
            assertEquals(1, blanks(balanceRow.findViewById(ViewIds.notification_push)));
            assertEquals(1, blanks(balanceRow.findViewById(ViewIds.notification_none)));
            View push = balanceRow.findViewById(ViewIds.notification_push);
            assertTrue(beside(push.findViewById(ViewIds.radio_button), push.findViewById(ViewIds.radio_single_text_view)));
            View none = balanceRow.findViewById(ViewIds.notification_none);
            assertTrue(beside(none.findViewById(ViewIds.radio_button), none.findViewById(ViewIds.radio_text_view)));
            // the alert's title reads above its description
            assertTrue(balanceRow.findViewById(ViewIds.bucket_title).getTop() < balanceRow.findViewById(ViewIds.bucket_sub_title).getTop());
            SignedInApp.usable(balanceRow.findViewById(ViewIds.notification_push).findViewById(ViewIds.radio_button)).performClick();
            JsonObject saved = alert;
            JobSession.await(() -> saved.get("pushId").getAsBoolean());

            assertTrue(alert.get("pushId").getAsBoolean());
            assertFalse(alert.get("emailId").getAsBoolean());
            // the toast comes with the bank's answer, after the save
            JobSession.await(() -> ShadowToast.showedToast(screen.getString(R.string.alert_preferences_update_toast)));
            assertTrue(ShadowToast.showedToast(screen.getString(R.string.alert_preferences_update_toast)));

            // turned off (none), the alert goes from the bank; on again by email while the card's
            // other alert is on, the bank holds it with email and the row shows it chosen
            SignedInApp.usable(alertRow(screen, "Mastercard", 1, balance).findViewById(ViewIds.notification_none).findViewById(ViewIds.radio_button)).performClick();
            JobSession.await(() -> balanceAlert() == null);
            assertTrue(balanceAlert() == null);
            int toasts = ShadowToast.shownToastCount();
            SignedInApp.usable(alertRow(screen, "Mastercard", 1, balance).findViewById(ViewIds.notification_email).findViewById(ViewIds.radio_button)).performClick();
            JsonObject back = JobRun.poll(NotificationPrefsActivityRadioTest::balanceAlert);
            assertNotNull(back);
            assertTrue(back.get("emailId").getAsBoolean());
            assertFalse(back.get("pushId").getAsBoolean());
            assertNotNull(JobRun.poll(() -> ((android.widget.CompoundButton) alertRow(screen, "Mastercard", 1, balance).findViewById(ViewIds.notification_email)
                    .findViewById(ViewIds.radio_button)).isChecked() ? true : null));
            JobSession.await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(screen.getString(R.string.alert_preferences_update_toast), ShadowToast.getTextOfLatestToast());
            screen.finish();
        } finally {
            // the screen's graph goes, as its onDestroy lets it go
            com.garvolia.phoenix.App.notificationBroker = null;
            com.google.gson.JsonArray alerts = SignedInApp.SERVER.bank().list("alerts");
            while (alerts.size() > 0) {
                alerts.remove(0);
            }
            alerts.addAll(seed);
        }
    }
}
