package com.garvolia.phoenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.developer.DeveloperActivity;
import com.garvolia.phoenix.reset_access.ResetAccessActivity;
import com.garvolia.phoenix.security.RootDetectedActivity;
import com.garvolia.phoenix.session.SessionTimeoutWarningActivity;
import com.garvolia.phoenix.twofa.TwoFAActivity;
import com.garvolia.phoenix.ui.InputFieldWithCTA;
import com.garvolia.phoenix.ui.NumberInput;

/**
 * Area A01's sign-in side jobs (forgot password/username, 2-step code, reset access, session
 * timeout, rooted device, developer shortcut), from their screens against the bank server's
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
  static {
    SignedInApp.SERVER.url();
  }

  // Job 14: the developer screen goes straight on to reset access with its fixed username.
  @Test
  public void developerShortcutOpensResetAccess() {
    Activity screen = JobSession.open(DeveloperActivity.class, null);
    Intent next = SignedInApp.nextStarted(screen);
    assertEquals(ResetAccessActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("test", next.getStringExtra("username"));
  }

  // Job 13: on a device the root check flags (a test-keys build), a screen hands over to the
  // blocking screen, which shows only its dialog.
  @Test
  public void rootedDeviceIsBlocked() {
    ShadowBuild.setTags("test-keys");
    Activity screen = Robolectric.buildActivity(ResetAccessActivity.class).create().get();
    Intent next = SignedInApp.nextStarted(screen);
    assertEquals(RootDetectedActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(screen.isFinishing());
    Activity blocked = JobSession.open(RootDetectedActivity.class, null);
    assertNotNull(SignedInApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        blocked.getString(R.string.security_rooting_access_header)));
  }

  // Job 10: the password is needed (a blank one keeps submit off); then the username the caller
  // gave and the password go back to it.
  @Test
  public void resetAccessReturnsPassword() {
    Intent extras = new Intent().putExtra("username", "jordan.lee");
    Activity screen = JobSession.open(ResetAccessActivity.class, extras);
    InputFieldWithCTA password = screen.findViewById(ViewIds.reset_access_password_input_view);
    assertFalse(screen.findViewById(ViewIds.reset_access_submit_button).findViewById(ViewIds.button_cta).isEnabled());
    password.getEditText().setText("Maple-2024");
    JobSession.tap(screen.findViewById(ViewIds.reset_access_submit_button));
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    Intent result = shadowOf(screen).getResultIntent();
    assertEquals("jordan.lee", result.getStringExtra("username"));
    assertArrayEquals("Maple-2024".toCharArray(), result.getCharArrayExtra("TOKEN_CHAR_ARRAY"));
  }

  // Job 11: the warning shows the server's timeouts (300 s, warned 60 s ahead); tapping on keeps
  // the session (result 3).
  @Test
  public void sessionTimeoutWarningKeepsSession() {
    SignedInApp.signIn();
    Activity screen = JobSession.open(SessionTimeoutWarningActivity.class, null);
    assertEquals("Timeout 4", ((TextView) screen.findViewById(ViewIds.timeout_body)).getText().toString());
    JobSession.tap(screen.findViewById(ViewIds.timeout_cta));
    assertTrue(screen.isFinishing());
    assertEquals(3, shadowOf(screen).getResultCode());
  }

  // Job 9: signed in, the seed user passes the new-device page, sends a code to the first of the
  // server's channels, types a wrong one (refused in a dialog), then the right one: RESULT_OK.
  @Test
  public void oneTimeCodeVerifiesIdentity() {
    JobSession.signIn();
    TwoFAActivity screen = JobSession.open(TwoFAActivity.class,
        TwoFAActivity.createIntent(RuntimeEnvironment.getApplication(), "jordan.lee", false));
    JobSession.tap(shown(screen, ViewIds.cta_button));
    ExpandableListView methods = (ExpandableListView) shown(screen, ViewIds.expandableListView);
    SignedInApp.poll(() -> methods.getExpandableListAdapter() != null ? true : null);
    JobSession.tap(shown(screen, ViewIds.buttonSendCode));
    ((TextView) shown(screen, ViewIds.numberInput).findViewById(ViewIds.editText)).setText("135791");
    JobSession.tap(screen.findViewById(ViewIds.ctaButtonVerify));
    JobSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    assertNotNull(SignedInApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        screen.getString(R.string.er_01_0005_title)));
    ShadowDialog.getLatestDialog().dismiss();
    assertFalse(screen.isFinishing());
    ((TextView) shown(screen, ViewIds.numberInput).findViewById(ViewIds.editText)).setText("246810");
    JobSession.tap(screen.findViewById(ViewIds.ctaButtonVerify));
    JobSession.await(screen::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    assertTrue(SignedInApp.SERVER.bank().obj("login").remove("verified").getAsBoolean());
  }

  private static View shown(Activity screen, int id) {
    View view = SignedInApp.poll(() -> {
      View v = screen.findViewById(id);
      return v != null && v.isShown() ? v : null;
    });
    assertNotNull("not shown: " + screen.getResources().getResourceEntryName(id), view);
    return view;
  }
}
