/*
 * Dialog click listener whose click does nothing, exposed as the shared INSTANCE.
 */
package com.garvolia.phoenix.interac;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
