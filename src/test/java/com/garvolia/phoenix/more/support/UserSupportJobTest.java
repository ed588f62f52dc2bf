package com.garvolia.phoenix.more.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import jobs.JobRun;
import support.ada.embed.widget.AdaEmbedView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help tab of the support screen and its virtual assistant. */
@RunWith(RobolectricTestRunner.class)
public class UserSupportJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    private final java.util.List<Activity> opened = new java.util.ArrayList<>();

    /** The support screen keeps its component (App.loanCache) until it is left, as leaving it does. */
    @org.junit.After
    public void leave() {
        // the messaging tab's answers (its threads, the unread count in its title) and the next
        // frames land while the screen's component is there, not in the next test
        Activity support = opened.size() > 1 ? opened.get(1) : null;
        int unread = 0;
        for (JsonElement thread : JobRun.server().bank().list("threads")) {
            unread += thread.getAsJsonObject().get("unreadCount").getAsInt();
        }
        String title = support == null ? null : unread == 0 ? support.getString(R.string.messaging_centre_cta_null)
                : support.getString(R.string.messaging_centre_cta).replace("{0}", String.valueOf(unread));
        SignedInApp.poll(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            android.view.View threads = support == null ? null : support.findViewById(ViewIds.messaging_thread_list);
            Object listed = threads == null ? null : ((androidx.recyclerview.widget.RecyclerView) threads).getAdapter();
            return support == null || listed instanceof app.messaging.thread.ThreadListAdapter
                    && ((app.messaging.thread.ThreadListAdapter) listed).items.stream().anyMatch(app.messaging.thread.ThreadListItem.TopicItem.class::isInstance)
                    && SignedInApp.withText(support.getWindow().getDecorView(), title) != null ? true : null;
        });
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        opened.forEach(Activity::finish);
        com.garvolia.phoenix.App.loanCache = null; // as its onDestroy does
    }

    /** More -> Account support. */
    private Activity supportFromMore() {
        com.garvolia.phoenix.JobSession.signIn();
        com.garvolia.phoenix.main.MainActivity main = Robolectric.buildActivity(com.garvolia.phoenix.main.MainActivity.class,
                com.garvolia.phoenix.main.MainActivity.factory.createIntent(org.robolectric.RuntimeEnvironment.getApplication(),
                        app.ui.common.NavigationTab.MORE)).setup().get();
        opened.add(main);
        SignedInApp.tap(main, main.getString(R.string.dashboard_account_support_label));
        Activity support = jobs.SignedIn.start(SignedInApp.nextStarted(main));
        opened.add(support);
        return support;
    }

    // The help tab's rows: "About us" opens its page in the browser, the phone row the dialer.
    @Test
    public void getHelp() {
        Activity screen = supportFromMore();
        // the help tab is drawn once the entitlements have loaded
        SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), screen.getString(R.string.support_about_row_header)));
        android.view.View about = screen.findViewById(ViewIds.about_row);
        assertTrue("About us: no empty second line, read after the FAQ search", !about.findViewById(ViewIds.support_row_body).isShown()
                && screen.findViewById(ViewIds.faq_search).getTop() < about.getTop());
        SignedInApp.tap(screen, screen.getString(R.string.support_about_row_header));

        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no browser", browser);
        assertEquals(screen.getString(R.string.about_us_url), browser.getDataString());

        // the phone row, once the call is confirmed, opens the dialer on the support number
        SignedInApp.usable(screen.findViewById(ViewIds.customer_support_number)).performClick();
        com.garvolia.phoenix.JobSession.confirmDialog();
        Intent dialer = SignedInApp.nextStarted(screen);
        assertEquals(Intent.ACTION_DIAL, dialer.getAction());
        assertEquals("tel:" + screen.getString(R.string.support_number), dialer.getDataString());
    }

    // The assistant button of the help tab opens the assistant's chat, told which kinds
    // of account the customer holds on the server.
    @Test
    public void chatWithTheVirtualAssistant() {
        // the assistant is rolled out to the app by the server's channel flag
        JsonObject rollout = null;
        for (JsonElement flag : JobRun.server().bank().obj("channels").getAsJsonObject("PCF_SECURESITE_ANDROID").getAsJsonArray("featureFlags")) {
            if ("CHATBOT_ROLLOUT_OVERRIDE".equals(flag.getAsJsonObject().get("name").getAsString())) {
                rollout = flag.getAsJsonObject();
            }
        }
        rollout.addProperty("value", "true");
        try {
            Activity screen = supportFromMore();
            SignedInApp.usable(screen.findViewById(ViewIds.user_support_edit_fab)).performClick();

            Intent chat = SignedInApp.nextStarted(screen);
            assertEquals(PCFAdaEmbedActivity.class.getName(), chat.getComponent().getClassName());
            AdaEmbedView.Settings settings = chat.getParcelableExtra("EXTRA_SETTINGS");
            assertEquals("true", settings.metaFields.get("pcmcAccount"));
            assertEquals("true", settings.metaFields.get("goalAccount"));
            opened.add(Robolectric.buildActivity(PCFAdaEmbedActivity.class, chat).setup().get());

            // the banner's close button puts the assistant's button away
            SignedInApp.usable(screen.findViewById(ViewIds.user_support_edit_fab_close)).performClick();
            assertEquals(android.view.View.GONE, screen.findViewById(ViewIds.user_support_edit_fab).getVisibility());
        } finally {
            rollout.addProperty("value", "false");
        }
    }
}
