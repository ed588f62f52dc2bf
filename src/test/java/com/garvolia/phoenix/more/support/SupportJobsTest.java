package com.garvolia.phoenix.more.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import app.ui.common.NavigationTab;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.more.support.compose.SecureMessageActivity;
import com.garvolia.phoenix.more.support.messaging.topic.TopicSelectionActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import jobs.JobRun;
import jobs.SignedIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 129-131: the secure messages kept on the server, read and written from the support screen. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    private static UserSupportActivity support;

    /** The support screen keeps its component (App.loanCache) until it is left, as leaving it does. */
    @After
    public void leave() {
        if (support != null) {
            support.finish();
            com.garvolia.phoenix.App.loanCache = null; // as its onDestroy does
            support = null;
        }
    }

    private static JsonObject thread(String id) {
        return JobRun.server().bank().find("threads", "threadId", id);
    }

    private static MainActivity main(android.content.Intent intent) {
        JobSession.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        SignedInApp.poll(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        return main;
    }

    /** More -> Account support, on its Messaging tab (tapped). */
    private static UserSupportActivity messagingFromMore() {
        MainActivity main = main(MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.MORE));
        SignedInApp.tap(main, main.getString(R.string.dashboard_account_support_label));
        support = SignedIn.start(SignedInApp.nextStarted(main));
        TabLayout tabs = support.findViewById(ViewIds.user_support_tab_layout);
        View messagingTab = SignedInApp.poll(() -> tabs.getTabCount() == 2 ? ((ViewGroup) tabs.getChildAt(0)).getChildAt(1) : null);
        assertNotNull("no Messaging tab", messagingTab);
        SignedInApp.usable(messagingTab).performClick();
        SignedInApp.poll(() -> ((androidx.viewpager.widget.ViewPager) support.findViewById(ViewIds.user_support_view_pager)).getCurrentItem() == 1 ? true : null);
        return support;
    }

    /** Taps the thread's row in the list: its thread opens. */
    private static SecureMessageActivity openThread(UserSupportActivity support, String subject) {
        SignedInApp.tap(support, subject);
        return SignedIn.start(SignedInApp.nextStarted(support));
    }

    private static void send(Activity screen, String text) {
        SignedInApp.type((EditText) screen.findViewById(ViewIds.secure_message_input), text);
        SignedInApp.usable(screen.findViewById(ViewIds.secure_message_send)).performClick();
    }

    // Job 129: the /message-ctr link opens the messages with the unread count; the thread's row
    // opens it, its messages are shown and it is marked read on the server.
    @Test
    public void readASecureMessage() {
        thread("TH-1").addProperty("unreadCount", 1);
        MainActivity main = main(MainActivity.factory.createDeepLinkIntent(RuntimeEnvironment.getApplication(), "pcfbank://app/message-ctr"));
        support = SignedIn.start(SignedInApp.nextStarted(main));
        assertNotNull("no unread count", SignedInApp.poll(() -> SignedInApp.withText(support.getWindow().getDecorView(), "Messaging centre (1)")));

        SecureMessageActivity screen = openThread(support, "Card replacement");

        String answer = thread("TH-1").getAsJsonArray("messages").get(1).getAsJsonObject().get("message").getAsString();
        assertNotNull("messages not shown", SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), answer)));
        assertNotNull("thread not marked read", JobRun.poll(() -> thread("TH-1").get("unreadCount").getAsInt() == 0 ? true : null));
    }

    // Job 130: a reply typed in an open thread is added to it on the server.
    @Test
    public void replyToASecureMessage() {
        JsonArray messages = thread("TH-1").getAsJsonArray("messages");
        int before = messages.size();
        SecureMessageActivity screen = openThread(messagingFromMore(), "Card replacement");
        send(screen, "Thanks, it arrived.");

        assertNotNull("no reply", JobRun.poll(() -> messages.size() == before + 1 ? true : null));
        assertEquals("Thanks, it arrived.", messages.get(before).getAsJsonObject().get("message").getAsString());
        messages.remove(before);
    }

    // Job 131: the compose button of the Messaging tab opens a new inquiry; its topic picked on the
    // topic screen and its text start a new thread on the server.
    @Test
    public void startANewInquiry() {
        JsonArray threads = JobRun.server().bank().list("threads");
        int before = threads.size();
        UserSupportActivity support = messagingFromMore();
        SignedInApp.usable(support.findViewById(ViewIds.user_support_edit_fab)).performClick();
        SecureMessageActivity screen = SignedIn.start(SignedInApp.nextStarted(support));

        SignedInApp.tap(screen, screen.getString(R.string.select_topic_title));
        ShadowActivity.IntentForResult pick = SignedInApp.poll(() -> shadowOf(screen).getNextStartedActivityForResult());
        assertNotNull("no topic screen", pick);
        TopicSelectionActivity topics = Robolectric.buildActivity(TopicSelectionActivity.class, pick.intent).setup().get();
        SignedInApp.tap(topics, "My card");
        JobSession.tap(topics.findViewById(ViewIds.topic_selection_cta_button));
        shadowOf(screen).receiveResult(pick.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertNotNull("topic not shown", SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), "My card")));
        send(screen, "Can I raise my limit?");

        assertNotNull("no new thread", JobRun.poll(() -> threads.size() == before + 1 ? true : null));
        assertEquals("CARD", threads.get(before).getAsJsonObject().get("topic").getAsString());
        threads.remove(before);
    }
}
