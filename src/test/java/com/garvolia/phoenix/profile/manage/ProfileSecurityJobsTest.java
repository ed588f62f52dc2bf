package com.garvolia.phoenix.profile.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import jobs.JobRun;
import app.jobs.SignedInApp;
import com.garvolia.phoenix.profile.ProfileJobsTest;
import com.garvolia.phoenix.profile.ProfileSettingsActivity;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.profile.manage.devices.ManageTrustedDevicesActivity;
import com.garvolia.phoenix.profile.manage.password.ChangePasswordActivity;

/**
 * Change password and remove all trusted devices, signed in as the seed user,
 * against the bank server's replacement (signed in through the login request).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSecurityJobsTest {
  private static BankServer server;

  /** The settings screen opened on the way goes, as leaving it does. */
  @After
  public void leave() {
    new ProfileJobsTest().leave();
    // the seed's password, also when the change-password test failed before it put it back: every later sign-in uses it
    server.bank().obj("login").addProperty("password", "Maple-2024");
  }

  @BeforeClass
  public static void startServer() {
    server = JobRun.server();
  }

  // From the profile's "Trusted devices" row, confirming the removal clears the devices
  // kept as safe and returns OK.
  @Test
  public void removeAllTrustedDevices() {
    JsonArray devices = new JsonArray();
    devices.add(new JsonPrimitive("pixel-1"));
    devices.add(new JsonPrimitive("tablet-2"));
    server.bank().obj("login").add("trustedDevices", devices);
    ProfileSettingsActivity settings = ProfileJobsTest.settings();
    SignedInApp.tap(settings, settings.getString(R.string.trusted_devices_nav));
    Activity screen = ProfileJobsTest.started(settings, ManageTrustedDevicesActivity.class);
    // the screen is titled with what it manages
    assertEquals(screen.getString(R.string.trusted_devices_nav), ((androidx.appcompat.app.AppCompatActivity) screen).getSupportActionBar().getTitle().toString());
    SignedInApp.usable(screen.findViewById(R.id.manage_devices_remove_button)).performClick();
    confirm();
    assertTrue("screen did not close", poll(() -> screen.isFinishing() ? true : null) != null);
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    assertEquals(0, server.bank().obj("login").getAsJsonArray("trustedDevices").size());
    ProfileJobsTest.confirmed(settings, screen, R.string.remove_trusted_devices_success);
  }

  // From the profile's "Change password" row, a new password that passes the rule is saved; a mismatch is refused on the screen.
  @Test
  public void changePassword() {
    ProfileSettingsActivity settings = ProfileJobsTest.settings();
    SignedInApp.tap(settings, settings.getString(R.string.change_password_nav));
    Activity screen = ProfileJobsTest.started(settings, ChangePasswordActivity.class);
    // the screen is titled with what it does
    assertEquals(screen.getString(R.string.change_password_nav), ((androidx.appcompat.app.AppCompatActivity) screen).getSupportActionBar().getTitle().toString());
    type(screen, "Maple-2024", "Birch-2025-new", "Birch-2025-typo");
    SignedInApp.usable(screen.findViewById(R.id.change_password_save_button)).performClick();
    idle();
    assertEquals(screen.getString(R.string.change_password_mismatch),
        ((TextView) screen.findViewById(R.id.change_password_error)).getText().toString());

    type(screen, "Maple-2024", "Birch-2025-new", "Birch-2025-new");
    SignedInApp.usable(screen.findViewById(R.id.change_password_save_button)).performClick();
    confirm();
    assertTrue("screen did not close", poll(() -> screen.isFinishing() ? true : null) != null);
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    try {
      assertEquals("Birch-2025-new", server.bank().obj("login").get("password").getAsString());
      ProfileJobsTest.confirmed(settings, screen, R.string.change_password_success);
    } finally {
      server.bank().obj("login").addProperty("password", "Maple-2024");
    }
  }

  private static void type(Activity screen, String current, String next, String again) {
    SignedInApp.type((EditText) screen.findViewById(R.id.current_password_input), current);
    SignedInApp.type((EditText) screen.findViewById(R.id.new_password_input), next);
    SignedInApp.type((EditText) screen.findViewById(R.id.confirm_password_input), again);
  }

  private static void confirm() {
    Dialog dialog = poll(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d != null && d.isShowing() ? d : null;
    });
    assertNotNull("no confirmation", dialog);
    SignedInApp.usable(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
    idle();
  }

  private static void signIn() {
    JobRun.signIn();
  }

  private static <T> T poll(Supplier<T> check) {
    return JobRun.poll(check);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
