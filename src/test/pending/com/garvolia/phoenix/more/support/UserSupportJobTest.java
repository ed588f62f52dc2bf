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

/**
 * Job 127. Waits: resuming UserSupportActivity ends in App.onAppForegrounded, which casts every
 * BaseActivity's presenter to TwoFactorPresenter; this screen's MessageCenterPresenter is not one.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSupportJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    // Job 127: the FAQ button of the help tab opens the FAQ page in the browser.
    @Test
    public void getHelp() {
        JobRun.signIn();
        Activity screen = Robolectric.buildActivity(UserSupportActivity.class).setup().get();
        JobRun.idle();
        screen.findViewById(ViewIds.faq_search).performClick();

        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no browser", browser);
        assertEquals(screen.getString(R.string.search_faq_url), browser.getDataString());
    }
}
