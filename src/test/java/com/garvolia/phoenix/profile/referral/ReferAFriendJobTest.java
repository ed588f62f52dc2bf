package com.garvolia.phoenix.profile.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.ids.ViewIds;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferAFriendJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    // Job 138: the customer's referral code comes from the server, and sharing it hands it on.
    @Test
    public void referAFriend() {
        JobRun.signIn();
        ReferAFriendActivity screen = Robolectric.buildActivity(ReferAFriendActivity.class).setup().get();
        TextView code = screen.findViewById(ViewIds.referralCode);
        assertNotNull("no referral code", JobRun.poll(() -> code.getText().length() > 0 ? true : null));
        assertEquals("JORDAN7Q2", code.getText().toString());

        screen.findViewById(ViewIds.shareButton).findViewById(ViewIds.button_cta).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("JORDAN7Q2"));
    }
}
