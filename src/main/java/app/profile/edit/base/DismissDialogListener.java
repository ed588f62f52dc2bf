/*
 * Shared, stateless handler that only closes the dialog and leaves the activity and its unsaved
 * changes as they were.
 */
package app.profile.edit.base;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
