/*
 * Adapts a Kotlin no-argument function to a dialog click listener. Any button click invokes it,
 * ignoring both the dialog and which button was pressed.
 */
package app.verification;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final Function0 dismissListener;

    public DialogDismissListener(Function0 dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dismissListener.invoke();
    }
}
