/*
 * Dialog click listener that opens the phone dialer with the stored number filled in, through an
 * ACTION_DIAL intent, which shows the number without placing the call.
 */
package app.common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

public final class DialClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String number;

    public DialClickListener(String str, Context context2) {
        this.number = str;
        this.context = context2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.intent.action.DIAL");
        StringBuilder sb = new StringBuilder();
        sb.append("tel:");
        // The number is appended unchanged; a null number would give the text tel:null.
        sb.append(this.number);
        intent.setData(Uri.parse(sb.toString()));
        ContextCompat.startActivity(this.context, intent, null);
    }
}
