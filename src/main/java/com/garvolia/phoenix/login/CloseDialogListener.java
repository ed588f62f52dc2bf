/*
 * Dismisses the dialog whose button was clicked; a single shared instance serves every caller
 * because the listener holds no state.
 */
package com.garvolia.phoenix.login;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {

    public static final CloseDialogListener instance = new CloseDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
