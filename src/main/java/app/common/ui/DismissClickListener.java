/*
 * Shared stateless click listener that dismisses whichever dialog was clicked; the
 * call-verification dialog uses it for its no button.
 */
package app.common.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
