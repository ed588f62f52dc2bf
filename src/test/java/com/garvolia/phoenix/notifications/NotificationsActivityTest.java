/*
 * Robolectric tests of the notification centre, run against the bank server that SignedInApp
 * stands up, with the seed user signed in. Before each test the seed's notifications are put back
 * on that server and the user signs in. Each test then builds the activity into the shared
 * controller, which close() destroys afterwards. The helpers wait for the first load, tap a row
 * once its holder is bound, and fetch the options bottom sheet. The tests cover the listing and
 * its actions, marking read, delete, the empty state and the signed-out dialog.
 */
package com.garvolia.phoenix.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.di.markers.AppComponent;
import app.ids.ViewIds;
import app.notifications.NotificationData;
import app.notifications.NotificationOptionsBottomSheet;
import bankserver.Bank;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.NotificationJO;
import com.garvolia.phoenix.goals.create.CreateGoalActivity;
import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity;

/**
 * The notification centre as DeeplinkActivity opens it, with App's own graph,
 * for the seed user signed in against the bank server's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {
    @Before
    public void signIn() {
        // Restores the seed's notifications on the server, so a list that an earlier test emptied
        // or shrank does not carry over into this one.
        SignedInApp.SERVER.bank().root.add("notifications", Bank.fromSeed().root.get("notifications"));
        SignedInApp.signIn();
    }

    /**
     * Every test must assign this before it ends, because close() calls destroy on it without a
     * null check.
     */
    private ActivityController<NotificationsActivity> screen;

    @After
    public void close() {
        screen.destroy();
    }

    private NotificationsActivity openWithList() {
        screen = Robolectric.buildActivity(NotificationsActivity.class).setup();
        NotificationsActivity activity = screen.get();
        // The list loads asynchronously, so this waits until the adapter holds at least one
        // notification; callers can then index into it.
        JobSession.await(() -> !activity.notificationsAdapter.getNotifications().isEmpty());
        return activity;
    }

    private static View sheet(NotificationsActivity activity) {
        // Idling the main looper lets the sheet's fragment transaction commit and its view be
        // created before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return ((NotificationOptionsBottomSheet) activity.getSupportFragmentManager()
                .findFragmentByTag(NotificationOptionsBottomSheet.class.getSimpleName())).requireView();
    }

    private static void tapRow(NotificationsActivity activity, int position) {
        RecyclerView list = activity.findViewById(ViewIds.notifications_recycler_view);
        // RecyclerView binds only the rows it lays out, so the list is scrolled first. The poll
        // then advances the looper 20 ms at a time and returns null until a holder exists for the
        // position.
        list.scrollToPosition(position);
        View row = SignedInApp.poll(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
        SignedInApp.usable(row).performClick();
    }

    // The centre lists the server's notifications with their templates filled in; a
    // notification's action opens the screen it names (here the goals overview).
    @Test
    public void listsNotificationsAndAnActionOpensItsScreen() {
        NotificationsActivity activity = openWithList();
        // The seed has three notifications, and index 1 is N-2, the goal notification.
        assertEquals(3, activity.notificationsAdapter.getNotifications().size());
        NotificationData goal = activity.notificationsAdapter.getNotifications().get(1);
        assertEquals("N-2", goal.getNotificationId());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.notifications_recycler_view).getVisibility());
        // the three are drawn at once, each row as tall as its words
        RecyclerView list = activity.findViewById(ViewIds.notifications_recycler_view);
        // This is true only once all three rows are attached and the third one's bottom lies
        // within the list's height, so no single row stretches to fill the list.
        assertNotNull("a row fills the list", SignedInApp.poll(() -> list.getChildCount() == 3 && list.getChildAt(2).getBottom() <= list.getHeight() ? true : null));

        tapRow(activity, 1);
        View sheet = sheet(activity);
        TextView viewGoals = sheet.findViewById(ViewIds.action1);
        assertEquals("View my goals", viewGoals.getText().toString());
        // The goal's percentage and name are filled into the template from the seed data.
        assertEquals("You are 28% of the way to Trip to Lisbon.",
                ((TextView) sheet.findViewById(ViewIds.notification_message)).getText().toString());
        SignedInApp.usable(viewGoals).performClick();

        // The goals action must have started GoalsOverviewActivity as the next intent.
        assertEquals(GoalsOverviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // With none, the centre says so.
    @Test
    public void noNotificationsSaySo() {
        // The list is emptied before the screen opens, so its first load finds nothing; signIn()
        // restores it for the next test.
        SignedInApp.SERVER.bank().root.add("notifications", new com.google.gson.JsonArray());
        screen = Robolectric.buildActivity(NotificationsActivity.class).setup();
        TextView empty = screen.get().findViewById(ViewIds.notifications_empty_text);
        assertNotNull("no empty state", SignedInApp.poll(() -> empty.isShown() ? true : null));
        assertEquals(screen.get().getString(ca.pcfinancial.bank.R.string.notifications_empty_label), SignedInApp.usable(empty).getText().toString());
    }

    // Opening a new notification marks it read (on the server and in the list); delete
    // from its options removes it from both.
    @Test
    public void openingMarksReadAndDeleteRemoves() {
        NotificationsActivity activity = openWithList();
        tapRow(activity, 0);
        // Marking read goes through the server, so the test waits for the server record to change
        // before checking the adapter's copy.
        JobSession.await(() -> "READ".equals(SignedInApp.SERVER.bank().find("notifications", "notificationId", "N-1").get("notificationStatus").getAsString()));
        assertEquals(NotificationJO.NotificationStatusEnum.READ, activity.notificationsAdapter.getNotifications().get(0).getStatus());

        // the options name their notification above them
        View delete = SignedInApp.usable(sheet(activity).findViewById(ViewIds.delete_notification_action));
        // Layout order: the notification's message sits above the delete action.
        assertTrue(sheet(activity).findViewById(ViewIds.notification_message).getTop() < delete.getTop());
        delete.performClick();
        JobSession.await(() -> activity.notificationsAdapter.getNotifications().size() == 2);
        // Once N-1 is removed, findOrNull returns null, and N-2 moves up to index 0.
        assertNull(SignedInApp.SERVER.bank().findOrNull("notifications", "notificationId", "N-1"));
        assertEquals("N-2", activity.notificationsAdapter.getNotifications().get(0).getNotificationId());
    }

    // The CTAs that need a signed-in user (create a goal here) show the error dialog once the user
    // has signed out, and open nothing.
    @Test
    public void aSignedOutUserGetsTheDialogInsteadOfTheScreen() {
        NotificationsActivity activity = openWithList();
        ((AppComponent) App.component).networkConfig.get().setLoggedOut();
        // Signing out after the list has loaded leaves the rows and the sheet usable, so only the
        // create-goal action meets the signed-in check.
        tapRow(activity, 1);
        SignedInApp.usable(sheet(activity).findViewById(ViewIds.action2)).performClick();
        // Idling lets the error dialog show before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent next;
        // Drains every intent the activity started. Other screens may appear here, but none of
        // them may be CreateGoalActivity.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            assertNotEquals(CreateGoalActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
