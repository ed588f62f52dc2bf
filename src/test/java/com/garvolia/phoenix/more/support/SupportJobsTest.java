package com.garvolia.phoenix.more.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

/** The secure messages kept on the server, read and written from the support screen. */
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
            JobRun.idle(); // the screen's own work ends while its component is there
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

    // The /message-ctr link opens the messages with the unread count; the thread's row
    // opens it, its messages are shown and it is marked read on the server.
    @Test
    public void readASecureMessage() {
        thread("TH-1").addProperty("unreadCount", 1);
        MainActivity main = main(MainActivity.factory.createDeepLinkIntent(RuntimeEnvironment.getApplication(), "pcfbank://app/message-ctr"));
        support = SignedIn.start(SignedInApp.nextStarted(main));
        assertNotNull("no unread count", SignedInApp.poll(() -> SignedInApp.withText(support.getWindow().getDecorView(), "Messages (1)")));

        SecureMessageActivity screen = openThread(support, "Card replacement");

        String answer = thread("TH-1").getAsJsonArray("messages").get(1).getAsJsonObject().get("message").getAsString();
        assertNotNull("messages not shown", SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), answer)));
        // the thread's header shows its account with no empty status line (a secure message has none)
        org.junit.Assert.assertNull(SignedInApp.withText(screen.findViewById(ViewIds.secure_message_status_info_view), ""));
        assertNotNull("thread not marked read", JobRun.poll(() -> thread("TH-1").get("unreadCount").getAsInt() == 0 ? true : null));
    }

    /**
     * The phone's documents, as its file chooser hands them on: a content provider of the phone,
     * not of the app (name and size, type; the content is registered with the resolver).
     */
    public static final class PhoneDocuments extends android.content.ContentProvider {
        static final String AUTHORITY = "phone.documents";
        static long declaredSize;

        static android.net.Uri document(String name, long size) {
            declaredSize = size;
            return android.net.Uri.parse("content://" + AUTHORITY + "/" + name);
        }

        @Override public boolean onCreate() { return true; }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_display_name", "_size"});
            cursor.addRow(new Object[]{uri.getLastPathSegment(), declaredSize});
            return cursor;
        }

        @Override public String getType(android.net.Uri uri) { return "application/pdf"; }

        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The attach button, "choose document" in its sheet, and the document picked in the phone's chooser. */
    private static void attach(SecureMessageActivity screen, android.net.Uri document) {
        Robolectric.setupContentProvider(PhoneDocuments.class, PhoneDocuments.AUTHORITY);
        // the document's content, as the phone's provider streams it
        shadowOf(screen.getContentResolver()).registerInputStream(document, new java.io.ByteArrayInputStream(("%PDF-1.4 " + document.getLastPathSegment()).getBytes()));
        // the attach button shows an image to tap
        org.junit.Assert.assertNotNull(((android.widget.ImageView) screen.findViewById(ViewIds.secure_message_attach)).getDrawable());
        SignedInApp.usable(screen.findViewById(ViewIds.secure_message_attach)).performClick();
        android.app.Dialog sheet = SignedInApp.poll(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertNotNull("no attachment choices", sheet);
        View choice = SignedInApp.poll(() -> SignedInApp.withText(sheet.getWindow().getDecorView(), screen.getString(R.string.attachment_choose_document)));
        assertNotNull("no choose document", choice);
        while (!choice.isClickable()) {
            choice = (View) choice.getParent();
        }
        SignedInApp.usable(choice).performClick();
        ShadowActivity.IntentForResult chooser = SignedInApp.poll(() -> shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new android.content.Intent().setData(document));
        JobRun.idle();
    }

    // Two replies typed in an open thread, each with its own documents picked, are added
    // to it on the server each with just its documents, which the bank keeps with the picked file's
    // name, type and bytes; after each send the reply box and the picked files are empty, no error shown.
    // Send is off while there is nothing to send; a file picked by mistake is taken off the list;
    // a send the bank refuses says so, ends the loading and leaves Send on for the kept text; a
    // thread the bank cannot load offers Try again, and no Send until it is shown.
    @Test
    public void replyToASecureMessage() {
        JsonObject thread = thread("TH-1");
        String dateTime = thread.get("dateTime").getAsString();
        JsonArray messages = thread.getAsJsonArray("messages");
        JsonArray documents = JobRun.server().bank().list("documents");
        UserSupportActivity support = messagingFromMore();
        SecureMessageActivity screen;
        // the thread list has loaded before the bank is held (it answers nothing while held)
        SignedInApp.poll(() -> SignedInApp.withText(support.getWindow().getDecorView(), "Card replacement"));
        synchronized (JobRun.server().bank()) { // the bank answers once the thread is opened
            screen = openThread(support, "Card replacement");
            thread.addProperty("threadId", "TH-GONE"); // and cannot load it
        }
        // Try again is offered; no reply goes to a thread not shown
        View retry = SignedInApp.poll(() -> screen.findViewById(ViewIds.secure_message_error_view).isShown() ? screen.findViewById(ViewIds.buttonTryAgain) : null);
        SignedInApp.type((EditText) screen.findViewById(ViewIds.secure_message_input), "Hello?");
        assertEquals(false, screen.findViewById(ViewIds.secure_message_send).isEnabled());
        SignedInApp.type((EditText) screen.findViewById(ViewIds.secure_message_input), "");
        thread.addProperty("threadId", "TH-1");
        SignedInApp.usable(retry).performClick();
        // a thread's topic is set: no topic to choose
        assertEquals(false, screen.findViewById(ViewIds.secure_message_select_topic).isShown());
        // the user reads the thread before replying
        assertNotNull("thread not shown", SignedInApp.poll(() -> SignedInApp.withText(screen.findViewById(ViewIds.secure_message_list),
                messages.get(0).getAsJsonObject().get("message").getAsString())));
        assertEquals(false, screen.findViewById(ViewIds.secure_message_send).isEnabled());

        // the message replied to is withdrawn meanwhile: the bank refuses the reply
        JsonObject withdrawn = messages.remove(messages.size() - 1).getAsJsonObject();
        send(screen, "Is it on its way?");
        android.app.Dialog refused = SignedIn.dialog();
        messages.add(withdrawn);
        assertEquals(true, SignedInApp.texts(refused.getWindow().getDecorView()).contains(screen.getString(R.string.er_02_0001_title)));
        assertNotNull("still loading", SignedInApp.poll(() -> screen.findViewById(ViewIds.secure_message_loading_spinner).isShown() ? null : true));
        SignedInApp.confirm((androidx.appcompat.app.AlertDialog) refused);
        // the text is kept and can be sent again as it is
        assertEquals("Is it on its way?", ((EditText) screen.findViewById(ViewIds.secure_message_input)).getText().toString());
        SignedInApp.usable(screen.findViewById(ViewIds.secure_message_send));

        reply(screen, messages, "Thanks, it arrived.", null, "receipt.pdf");
        reply(screen, messages, "Resending the lease and my ID", "photo.pdf", "lease.pdf", "id.pdf");
        messages.remove(messages.size() - 1);
        messages.remove(messages.size() - 1);
        for (int i = 0; i < 3; i++) {
            documents.remove(documents.size() - 1);
        }
        thread.addProperty("dateTime", dateTime);
    }

    /** Picks the files (and, first, one picked by mistake and taken off their list), then sends the text. */
    private static void reply(SecureMessageActivity screen, JsonArray messages, String text, String mistake, String... files) {
        int before = messages.size();
        java.util.List<String> picked = new java.util.ArrayList<>(java.util.Arrays.asList(files));
        if (mistake != null) {
            picked.add(0, mistake);
        }
        for (String file : picked) {
            attach(screen, PhoneDocuments.document(file, 18));
        }
        View bar = SignedInApp.usable(screen.findViewById(ViewIds.secure_message_attachment_bar));
        if (mistake != null) {
            takeOff(screen, mistake, files);
        }
        assertEquals(String.valueOf(files.length), ((android.widget.TextView) screen.findViewById(ViewIds.attachment_number)).getText().toString());
        send(screen, text);

        assertNotNull("no reply", JobRun.poll(() -> messages.size() == before + 1 ? true : null));
        // the app's own answer: the thread, fetched again, shows the reply and its documents' names, each to tap
        View list = screen.findViewById(ViewIds.secure_message_list);
        assertNotNull("reply not shown", SignedInApp.poll(() -> SignedInApp.withText(list, text)));
        for (String file : files) {
            View shown = SignedInApp.poll(() -> SignedInApp.withText(list, file));
            assertNotNull("document not shown", shown);
            while (!shown.isClickable()) {
                shown = (View) shown.getParent();
            }
            SignedInApp.usable(shown);
        }
        assertEquals("", ((EditText) screen.findViewById(ViewIds.secure_message_input)).getText().toString());
        assertEquals(false, screen.findViewById(ViewIds.secure_message_send).isEnabled());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, screen.findViewById(ViewIds.secure_message_error_view).getVisibility());
        JsonObject sent = messages.get(before).getAsJsonObject();
        assertEquals(text, sent.get("message").getAsString());
        assertEquals(files.length, sent.getAsJsonArray("attachments").size());
        // the bank keeps each file part as the app sent it: its name, type and the phone's bytes
        java.util.Set<String> kept = new java.util.TreeSet<>();
        for (com.google.gson.JsonElement attached : sent.getAsJsonArray("attachments")) {
            JsonObject document = JobRun.server().bank().find("documents", "documentId", attached.getAsJsonObject().get("documentId").getAsString());
            String file = document.get("name").getAsString();
            kept.add(file);
            assertEquals("application/pdf", document.get("contentType").getAsString());
            assertEquals("%PDF-1.4 " + file, new String(java.util.Base64.getDecoder().decode(document.get("content").getAsString())));
        }
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList(files)), kept);
    }

    /** The attachments bar opens the picked files, each shown in its row; the mistake's remove control takes it off. */
    private static void takeOff(SecureMessageActivity screen, String mistake, String... kept) {
        SignedInApp.usable(screen.findViewById(ViewIds.secure_message_attachment_bar)).performClick();
        ShadowActivity.IntentForResult open = SignedInApp.poll(() -> shadowOf(screen).getNextStartedActivityForResult());
        assertNotNull("no picked files", open);
        Activity picked = SignedIn.start(open.intent);
        View row = SignedInApp.poll(() -> SignedInApp.withText(picked.getWindow().getDecorView(), mistake));
        assertNotNull("picked file not shown", row);
        SignedInApp.usable(((View) row.getParent()).findViewById(ViewIds.attachment_item_remove_image)).performClick();
        assertNotNull("not taken off", SignedInApp.poll(() -> SignedInApp.withText(picked.getWindow().getDecorView(), mistake) == null ? true : null));
        for (String file : kept) {
            SignedInApp.usable(SignedInApp.withText(picked.getWindow().getDecorView(), file));
        }
        picked.onBackPressed();
        shadowOf(screen).receiveResult(open.intent, shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        JobRun.idle();
    }

    // A document over 10 MB is not attached: the dialog says so with its title and text.
    @Test
    public void anOversizedDocumentIsRefused() {
        SecureMessageActivity screen = openThread(messagingFromMore(), "Card replacement");
        attach(screen, PhoneDocuments.document("scan.pdf", 11L * 1024 * 1024));

        android.app.Dialog dialog = SignedInApp.poll(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                ? org.robolectric.shadows.ShadowDialog.getLatestDialog() : null);
        assertNotNull("no dialog", dialog);
        String shown = SignedInApp.texts(dialog.getWindow().getDecorView());
        assertEquals(shown, true, shown.contains(screen.getString(R.string.er_14_001_title) + "\n")
                && shown.contains(screen.getString(R.string.er_14_001_body) + " " + screen.getString(R.string.er_14_001_rn) + "\n"));
        assertEquals(false, shown.contains("getString("));
    }

    /**
     * Twenty service requests on the server, the last with its member named by drop taken off;
     * the Messaging tab scrolled down to that last row: its status and account view.
     */
    private static TopicStatusAndAccountView lastOfTwentyRequests(String drop) {
        JsonArray threads = JobRun.server().bank().list("threads");
        JsonArray kept = threads.deepCopy();
        while (threads.size() > 0) {
            threads.remove(0);
        }
        try {
            for (int i = 1; i <= 20; i++) {
                JsonObject request = kept.get(0).getAsJsonObject().deepCopy();
                request.addProperty("threadId", "TH-R" + i);
                request.addProperty("subtype", "ITEM_LOST");
                request.addProperty("unreadCount", 0);
                request.getAsJsonObject("content").addProperty("subject", "Request " + i);
                request.getAsJsonObject("content").addProperty("status", "PENDING");
                if (i == 20) {
                    request.remove(drop);
                    request.getAsJsonObject("content").remove(drop);
                }
                threads.add(request);
            }
            UserSupportActivity support = messagingFromMore();
            androidx.recyclerview.widget.RecyclerView list = support.findViewById(ViewIds.messaging_thread_list);
            View last = SignedInApp.poll(() -> {
                list.scrollBy(0, 200);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return SignedInApp.withText(list, "Request 20");
            });
            assertNotNull("the last request is not shown", last);
            while (list.indexOfChild(last) < 0) {
                last = (View) last.getParent();
            }
            return last.findViewById(ViewIds.message_topic_status_info_view);
        } finally {
            while (threads.size() > 0) {
                threads.remove(0);
            }
            threads.addAll(kept);
        }
    }

    // A service request about none of the customer's accounts, scrolled to in the Messaging tab,
    // shows no account (not that of a request drawn before it in the row).
    @Test
    public void aRequestAboutNoAccountShowsNone() {
        TopicStatusAndAccountView info = lastOfTwentyRequests("accountId");
        assertTrue(info.isShown());
        org.junit.Assert.assertFalse(info.accountText.isShown());
    }

    // A service request with no status, scrolled to in the Messaging tab, shows no status
    // (not that of a request drawn before it in the row).
    @Test
    public void aRequestWithNoStatusShowsNone() {
        TopicStatusAndAccountView info = lastOfTwentyRequests("status");
        assertTrue(info.isShown());
        org.junit.Assert.assertFalse(info.statusText.isShown());
    }

    // The compose button of the Messaging tab (which says there are no messages yet) opens
    // a new inquiry; its topic picked on the topic screen and its text start a new thread on the server.
    @Test
    public void startANewInquiry() {
        JsonArray threads = JobRun.server().bank().list("threads");
        JsonArray kept = threads.deepCopy();
        while (threads.size() > 0) {
            threads.remove(0);
        }
        try {
            startANewInquiry(threads);
        } finally {
            while (threads.size() > 0) {
                threads.remove(0);
            }
            threads.addAll(kept);
        }
    }

    private void startANewInquiry(JsonArray threads) {
        int before = threads.size();
        UserSupportActivity support = messagingFromMore();
        assertNotNull("no word of no messages", SignedInApp.poll(() -> SignedInApp.withText(support.findViewById(ViewIds.messaging_no_message_view),
                support.getString(R.string.messaging_no_messages_label))));
        SignedInApp.usable(support.findViewById(ViewIds.user_support_edit_fab)).performClick();
        SecureMessageActivity screen = SignedIn.start(SignedInApp.nextStarted(support));

        SignedInApp.tap(screen, screen.getString(R.string.select_topic_title));
        ShadowActivity.IntentForResult pick = SignedInApp.poll(() -> shadowOf(screen).getNextStartedActivityForResult());
        assertNotNull("no topic screen", pick);
        TopicSelectionActivity topics = Robolectric.buildActivity(TopicSelectionActivity.class, pick.intent).setup().get();
        SignedInApp.tap(topics, "My card");
        // the topics read above Apply; an account can then be chosen, none shown blank before
        int[] topic = new int[2];
        int[] apply = new int[2];
        SignedInApp.withText(topics.getWindow().getDecorView(), "My card").getLocationInWindow(topic);
        topics.findViewById(ViewIds.topic_selection_cta_button).getLocationInWindow(apply);
        assertTrue(topic[1] < apply[1]);
        SignedInApp.usable(topics.findViewById(ViewIds.topic_selection_select_account_cta));
        org.junit.Assert.assertFalse(topics.findViewById(ViewIds.topic_selection_selected_account_view).isShown());
        JobSession.tap(topics.findViewById(ViewIds.topic_selection_cta_button));
        shadowOf(screen).receiveResult(pick.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertNotNull("topic not shown", SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), "My card")));
        send(screen, "Can I raise my limit?");

        assertNotNull("no new thread", JobRun.poll(() -> threads.size() == before + 1 ? true : null));
        // the app's own answer: the new thread, fetched, shows the message
        assertNotNull("message not shown", SignedInApp.poll(() -> SignedInApp.withText(screen.findViewById(ViewIds.secure_message_list), "Can I raise my limit?")));
        assertEquals("CARD", threads.get(before).getAsJsonObject().get("topic").getAsString());
        // the new thread is shown with the message
        assertNotNull("message not shown", SignedInApp.poll(() -> SignedInApp.withText(screen.findViewById(ViewIds.secure_message_list), "Can I raise my limit?")));
    }
}
