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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import jobs.JobRun;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.profile.manage.devices.ManageTrustedDevicesActivity;
import com.garvolia.phoenix.profile.manage.password.ChangePasswordActivity;

/**
 * Jobs 119 (change password) and 120 (remove all trusted devices), signed in as the seed user,
 * against the bank server's replacement (signed in through the login request).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSecurityJobsTest {
  private static BankServer server;

  @BeforeClass
  public static void startServer() {
    server = JobRun.server();
  }

  // Job 120: confirming the removal clears the devices kept as safe and returns OK.
  @Test
  public void removeAllTrustedDevices() {
    signIn();
    JsonArray devices = new JsonArray();
    devices.add(new JsonPrimitive("pixel-1"));
    devices.add(new JsonPrimitive("tablet-2"));
    server.bank().obj("login").add("trustedDevices", devices);
    Activity screen = Robolectric.buildActivity(ManageTrustedDevicesActivity.class).setup().get();
    idle();
    screen.findViewById(R.id.manage_devices_remove_button).performClick();
    confirm();
    assertTrue("screen did not close", poll(() -> screen.isFinishing() ? true : null) != null);
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    assertEquals(0, server.bank().obj("login").getAsJsonArray("trustedDevices").size());
  }

  // Job 119: a new password that passes the rule is saved; a mismatch is refused on the screen.
  @Test
  public void changePassword() {
    signIn();
    Activity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    idle();
    type(screen, "Maple-2024", "Birch-2025-new", "Birch-2025-typo");
    screen.findViewById(R.id.change_password_save_button).performClick();
    idle();
    assertEquals(screen.getString(R.string.change_password_mismatch),
        ((TextView) screen.findViewById(R.id.change_password_error)).getText().toString());

    type(screen, "Maple-2024", "Birch-2025-new", "Birch-2025-new");
    screen.findViewById(R.id.change_password_save_button).performClick();
    confirm();
    assertTrue("screen did not close", poll(() -> screen.isFinishing() ? true : null) != null);
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    assertEquals("Birch-2025-new", server.bank().obj("login").get("password").getAsString());
    server.bank().obj("login").addProperty("password", "Maple-2024");
  }

  private static void type(Activity screen, String current, String next, String again) {
    ((EditText) screen.findViewById(R.id.current_password_input)).setText(current);
    ((EditText) screen.findViewById(R.id.new_password_input)).setText(next);
    ((EditText) screen.findViewById(R.id.confirm_password_input)).setText(again);
  }

  private static void confirm() {
    Dialog dialog = poll(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d != null && d.isShowing() ? d : null;
    });
    assertNotNull("no confirmation", dialog);
    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
