package com.garvolia.phoenix.more.notificationprefs.changenotifprefsvalues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import amountinput.DecimalFieldItem;
import app.form.ui.FormController;
import app.ids.ViewIds;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.more.notificatonprefsRadio.NotificationPrefsActivityRadio;
import com.garvolia.phoenix.ui.BodyButtonView;

/**
 * Job 125: from the balance alert's range on the notification settings, its "set" button opens the
 * amounts; a new purchase amount is entered and saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeNotifPrefsValuesActivityTest {
    @Test
    public void aNewAmountIsSavedOnTheAlert() {
        SignedInApp.signIn();
        ActivityController<NotificationPrefsActivityRadio> screen = Robolectric.buildActivity(NotificationPrefsActivityRadio.class).setup();
        NotificationPrefsActivityRadio settings = screen.get();
        RecyclerView list = settings.findViewById(ViewIds.notifications_view);
        JobSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemViewType(0) == 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // the balance row's range with its "set" button
        ((BodyButtonView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.change_button_view)).button.performClick();
        // started activities are queued app-wide: the splash's next screen comes first
        Intent change = shadowOf(settings).getNextStartedActivity();
        while (!ChangeNotifPrefsValuesActivity.class.getName().equals(change.getComponent().getClassName())) {
            change = shadowOf(settings).getNextStartedActivity();
        }

        ChangeNotifPrefsValuesActivity activity = Robolectric.buildActivity(ChangeNotifPrefsValuesActivity.class, change).setup().get();
        FormController form = (FormController) ((RecyclerView) activity.findViewById(ViewIds.purchase_amount_form_container)).getAdapter();
        for (Object item : form.items) {
            if (item instanceof DecimalFieldItem) {
                ((DecimalFieldItem) item).setValue("250");
            }
        }
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        JobSession.await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        JsonObject alert = SignedInApp.SERVER.bank().find("alerts", "categoryCode", "RATE");
        String minimum = null;
        for (JsonElement variable : alert.getAsJsonArray("variables")) {
            if ("MINIMUM_VALUE".equals(variable.getAsJsonObject().get("key").getAsString())) {
                minimum = variable.getAsJsonObject().get("value").getAsString();
            }
        }
        assertEquals("250", minimum);
        screen.destroy();
    }
}
