/*
 * A dialog click listener that first runs an optional callback and then opens the system security
 * settings screen.
 */
package app.common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class SecuritySettingsClickListener implements DialogInterface.OnClickListener {

    public final Runnable beforeOpenSettings;
    public final Context context;

    public SecuritySettingsClickListener(Runnable runnable, Context context) {
        this.beforeOpenSettings = runnable;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Runnable runnable = this.beforeOpenSettings;
        if (runnable != null) {
            runnable.run();
        }
        // No new-task flag is set, so context must be able to start an activity as it is, as an
        // Activity can.
        this.context.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
    }
}
