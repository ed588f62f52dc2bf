/*
 * Button listener that only dismisses its dialog; LoginActivity.showMessage passes this shared
 * INSTANCE as that dialog's button listener.
 */
package com.garvolia.phoenix.login;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
