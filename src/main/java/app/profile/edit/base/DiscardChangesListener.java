/*
 * Dialog button handler that reverts the activity's changes and leaves the screen through
 * discardAndExit. The button index is ignored.
 */
package app.profile.edit.base;

import android.content.DialogInterface;

public final class DiscardChangesListener implements DialogInterface.OnClickListener {
    public final BaseProfileEditActivity activity;

    public DiscardChangesListener(BaseProfileEditActivity baseProfileEditActivity) {
        this.activity = baseProfileEditActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.discardAndExit();
    }
}
