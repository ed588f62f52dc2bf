/*
 * Shows a blocking dialog each time the screen resumes, using header, body and button text from
 * resources, and terminates the whole process when that dialog is dismissed.
 */
package com.garvolia.phoenix.security;

import android.content.DialogInterface;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.common.ui.DialogHelper;
import androidx.appcompat.app.AppCompatActivity;

public final class RootDetectedActivity extends AppCompatActivity {
  @Override public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_root_detected);
  }

  @Override public void onResume() {
    super.onResume();
    // Building the dialog in onResume rather than onCreate means it is shown again whenever the
    // activity comes back to the foreground.
    DialogHelper dialogHelper = DialogHelper.INSTANCE;
    String string = getString(R.string.security_rooting_access_header);
    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.security_rooting_access_header)");
    String string2 = getString(R.string.security_rooting_access_body);
    Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.security_rooting_access_body)");
    String string3 = getString(R.string.security_rooting_access_cta);
    Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.security_rooting_access_cta)");
    // Dismissing the dialog closes the app completely.
    DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, string2, string3, null, false,
        new DialogInterface.OnDismissListener() {
          @Override public final void onDismiss(DialogInterface dialogInterface) {
            // All activities in the task are finished and the task removed before System.exit(0)
            // stops the process.
            RootDetectedActivity.this.finishAndRemoveTask();
            System.exit(0);
          }
        }, false, 128);
  }
}
