package com.garvolia.phoenix.profile.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import app.ui.common.NavigationTab;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.main.MainActivity;
import jobs.JobRun;
import jobs.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferAFriendJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    // More's refer-a-friend row opens the customer's referral code from the server; a tap on
    // the code copies it, sharing hands it on, and the terms link opens the terms' PDF the bank serves.
    @Test
    public void referAFriend() throws Exception {
        JobSession.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.MORE)).setup().get();
        SignedInApp.tap(main, main.getString(R.string.raf_mobile_label));
        ReferAFriendActivity screen;
        synchronized (JobRun.server().bank()) { // the bank answers once the screen is up
            screen = SignedIn.start(SignedInApp.nextStarted(main));
            // no code to copy or share until it has loaded (a failure shows only Try again)
            assertEquals(false, screen.findViewById(ViewIds.shareButton).isShown() || screen.findViewById(ViewIds.referralCodeLayout).isShown());
        }
        TextView code = screen.findViewById(ViewIds.referralCode);
        assertNotNull("no referral code", JobRun.poll(() -> code.getText().length() > 0 ? true : null));
        assertEquals("JORDAN7Q2", code.getText().toString());
        // the info button next to the text is drawn, to be tapped
        SignedInApp.usable(screen.findViewById(ViewIds.referralInfoBody2Tooltip));

        SignedInApp.usable(screen.findViewById(ViewIds.referralCodeLayout)).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JORDAN7Q2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        SignedInApp.tap(screen, screen.getString(R.string.referral_share_cta));
        Intent share = SignedInApp.nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("JORDAN7Q2"));

        SignedInApp.usable(screen.findViewById(ViewIds.referralTermsDownload)).performClick();
        Intent terms = SignedInApp.nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        byte[] head = new byte[5];
        try (java.io.DataInputStream pdf = new java.io.DataInputStream(new java.net.URL(terms.getDataString()).openStream())) {
            pdf.readFully(head);
        }
        assertEquals("%PDF-", new String(head, java.nio.charset.StandardCharsets.ISO_8859_1));
    }
}
