package com.garvolia.phoenix.more.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.ids.ViewIds;
import app.messages.thread.MessageDetails;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.api.swagger.models.GeneralInquiryTopic;
import com.garvolia.phoenix.api.swagger.models.TopicContent;
import com.garvolia.phoenix.more.support.compose.SecureMessageActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 129-131: the secure messages kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    private static JsonObject thread(String id) {
        return JobRun.server().bank().find("threads", "threadId", id);
    }

    /** Opens the message screen from the support screen, which builds the component it reads. */
    private static SecureMessageActivity open(MessageDetails details) {
        org.robolectric.android.controller.ActivityController<UserSupportActivity> support =
                Robolectric.buildActivity(UserSupportActivity.class).create();
        SecureMessageActivity screen = Robolectric.buildActivity(SecureMessageActivity.class,
                SecureMessageActivity.newIntent(RuntimeEnvironment.getApplication(), details)).setup().get();
        support.destroy();
        return screen;
    }

    private static MessageDetails threadOne() {
        TopicContent content = new Gson().fromJson("{\"threadId\":\"TH-1\",\"subject\":\"Card replacement\"}", TopicContent.class);
        return new MessageDetails(R.string.secure_message_title, "ACC-CC-1", null, content);
    }

    private static void send(Activity screen, String text) {
        ((EditText) screen.findViewById(ViewIds.secure_message_input)).setText(text);
        screen.findViewById(ViewIds.secure_message_send).performClick();
    }

    // Job 129: opening a thread loads its messages and marks it read on the server.
    @Test
    public void readASecureMessage() {
        thread("TH-1").addProperty("unreadCount", 1);
        JobRun.signIn();
        open(threadOne());

        assertNotNull("thread not marked read", JobRun.poll(() -> thread("TH-1").get("unreadCount").getAsInt() == 0 ? true : null));
    }

    // Job 130: a reply typed in an open thread is added to it on the server.
    @Test
    public void replyToASecureMessage() {
        JobRun.signIn();
        JsonArray messages = thread("TH-1").getAsJsonArray("messages");
        int before = messages.size();
        SecureMessageActivity screen = open(threadOne());
        JobRun.poll(() -> messages.size() > 0 && thread("TH-1").get("unreadCount").getAsInt() == 0 ? true : null);
        send(screen, "Thanks, it arrived.");

        assertNotNull("no reply", JobRun.poll(() -> messages.size() == before + 1 ? true : null));
        assertEquals("Thanks, it arrived.", messages.get(before).getAsJsonObject().get("message").getAsString());
    }

    // Job 131: a new inquiry with its topic and text starts a new thread on the server.
    @Test
    public void startANewInquiry() {
        JobRun.signIn();
        JsonArray threads = JobRun.server().bank().list("threads");
        int before = threads.size();
        SecureMessageActivity screen = open(new MessageDetails(R.string.secure_message_title, null, null, null, 14));
        GeneralInquiryTopic topic = new GeneralInquiryTopic();
        topic.setEnum("CARD");
        topic.setGeneralInquiryTopicId("2");
        topic.label("My card");
        // The topic picker's answer (request 21).
        screen.onActivityResult(21, Activity.RESULT_OK, new Intent().putExtra("intent_extra_topic", topic).putExtra("intent_extra_account_id", "ACC-CC-1"));
        send(screen, "Can I raise my limit?");

        assertNotNull("no new thread", JobRun.poll(() -> threads.size() == before + 1 ? true : null));
        assertEquals("CARD", threads.get(before).getAsJsonObject().get("topic").getAsString());
    }
}
