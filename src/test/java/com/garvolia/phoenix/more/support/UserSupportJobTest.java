package com.garvolia.phoenix.more.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ids.ViewIds;
import ca.pcfinancial.bank.R;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 127: the help tab of the support screen. */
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
