/*
 * Tests the notification data's Parcelable round trip, then shows the options sheet in a
 * Robolectric activity and reads its views. Both tests build their notification with the shared
 * notification() factory. The sheet test attaches a listener that records every call, in order,
 * into a list that the assertions read by index, and it shows two sheets one after the other with
 * the same listener and arguments.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ids.ViewIds;
import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.NotificationJO;
import com.garvolia.phoenix.api.swagger.models.NotificationTemplateAttributeJO;
import com.garvolia.phoenix.api.swagger.models.NotificationTemplateCTAJO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A notification's options sheet (mark read / delete, and the notification's own actions) and the
 * parcel that carries the notification to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationOptionsBottomSheetTest {

    /**
     * The message holds the placeholder <name>, and the single attribute has key name and value
     * Chequing. The sheet test expects the shown message to contain Chequing, which means the
     * placeholder is filled from that attribute.
     */
    static NotificationData notification(NotificationJO.NotificationCategoryEnum category, List<NotificationTemplateCTAJO> ctas) {
        NotificationTemplateAttributeJO name = new NotificationTemplateAttributeJO();
        name.key = "name";
        name.value = "Chequing";
        return new NotificationData("n-1", "Your <name> statement is ready", "Dec 14, 2026",
                NotificationJO.NotificationStatusEnum.NEW, category, ctas, Collections.singletonList(name));
    }

    @Test
    public void notificationSurvivesAParcelWithoutACategory() {
        NotificationTemplateCTAJO cta = new NotificationTemplateCTAJO();
        cta.copy = "Pay a bill";
        cta._enum = NotificationTemplateCTAJO.EnumEnum.PAY_BILL;
        // The category is null so the round trip covers an absent enum as well as the set status
        // and the CTA.
        NotificationData data = notification(null, Collections.singletonList(cta));
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data. Rewinding to 0 is what lets CREATOR
        // read back from the start.
        parcel.setDataPosition(0);
        NotificationData read = NotificationData.CREATOR.createFromParcel(parcel);
        // The parcel goes back to Android's pool once the copy has been read out of it.
        parcel.recycle();
        assertEquals("n-1", read.getNotificationId());
        assertEquals(NotificationJO.NotificationStatusEnum.NEW, read.getStatus());
        assertEquals(null, read.getCategory());
        assertEquals("Pay a bill", read.getCtas().get(0).copy);
        assertEquals("Chequing", read.getAttributes().get(0).value);
    }

    @Test
    public void oneActionIsShownAndHandedOnAndDeleteCloses() {
        NotificationTemplateCTAJO cta = new NotificationTemplateCTAJO();
        cta.copy = "Create a goal";
        cta._enum = NotificationTemplateCTAJO.EnumEnum.CREATE_GOAL;
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set through get() before setup() creates the activity, so the sheet's views
        // inflate with the app theme's attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        final List<Object> seen = new ArrayList<>();
        NotificationOptionsBottomSheet sheet = new NotificationOptionsBottomSheet();
        sheet.listener = new NotificationActions() {
            @Override
            public void onClose() {
                seen.add("close");
            }

            @Override
            public void onCtaClicked(NotificationTemplateCTAJO clicked) {
                seen.add(clicked);
            }
        };
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_KEY_NOTIFICATION_DATA",
                notification(NotificationJO.NotificationCategoryEnum.ACCOUNT, Collections.singletonList(cta)));
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), "options");
        // Idling the main looper runs the pending fragment transaction, so the sheet has a view by
        // the time requireView is called.
        ShadowLooper.idleMainLooper();

        View view = sheet.requireView();
        TextView action1 = view.findViewById(ViewIds.action1);
        assertEquals("Create a goal", action1.getText().toString());
        // There is only one CTA, so the second action view is hidden.
        assertEquals(View.GONE, view.findViewById(ViewIds.action2).getVisibility());
        assertTrue(((TextView) view.findViewById(ViewIds.notification_message)).getText().toString().contains("Chequing"));
        action1.performClick();
        // assertSame checks that the listener received the very CTA object placed in the
        // arguments, not an equal copy.
        assertSame(cta, seen.get(0));

        // The second sheet reuses the listener and the arguments under another tag. The list keeps
        // filling, so delete's close lands at index 1, after the CTA.
        NotificationOptionsBottomSheet again = new NotificationOptionsBottomSheet();
        again.listener = sheet.listener;
        again.setArguments(args);
        again.show(activity.getSupportFragmentManager(), "options2");
        ShadowLooper.idleMainLooper();
        again.requireView().findViewById(ViewIds.delete_notification_action).performClick();
        assertEquals("close", seen.get(1));
    }
}
