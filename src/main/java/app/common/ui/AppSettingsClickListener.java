/*
 * Dialog click listener that, on any button, starts the system application-details settings screen
 * for a package fixed in the URI, using the context given at construction.
 */
package app.common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public AppSettingsClickListener(Context context2) {
        this.context = context2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:ca.pcfinancial.bank")));
    }
}
