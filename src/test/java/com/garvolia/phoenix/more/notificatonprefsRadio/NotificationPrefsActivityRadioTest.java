package com.garvolia.phoenix.more.notificatonprefsRadio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ids.ViewIds;
import ca.pcfinancial.bank.R;

/**
 * Job 124: the alert preferences of the first account, from the More tab's notification settings;
 * picking another channel for an alert saves it on the server and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPrefsActivityRadioTest {
    @Test
    public void choosingPushForTheBalanceAlertSavesIt() {
        SignedInApp.signIn();
        ActivityController<NotificationPrefsActivityRadio> screen = Robolectric.buildActivity(NotificationPrefsActivityRadio.class).setup();
        NotificationPrefsActivityRadio activity = screen.get();
        RecyclerView list = activity.findViewById(ViewIds.notifications_view);
        JobSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemViewType(0) == 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        View balanceRow = list.findViewHolderForAdapterPosition(0).itemView;
        balanceRow.findViewById(ViewIds.notification_push).findViewById(ViewIds.radio_button).performClick();
        JobSession.await(() -> ShadowToast.getLatestToast() != null);

        JsonObject alert = SignedInApp.SERVER.bank().find("alerts", "categoryCode", "RATE");
        assertEquals("AC-1", alert.get("accountCustomerId").getAsString());
        assertTrue(alert.get("pushId").getAsBoolean());
        assertFalse(alert.get("emailId").getAsBoolean());
        assertEquals(activity.getString(R.string.alert_preferences_update_toast), ShadowToast.getTextOfLatestToast());
        screen.destroy();
    }
}
