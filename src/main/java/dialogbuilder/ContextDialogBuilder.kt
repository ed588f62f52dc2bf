/*
 * One listener serves both buttons, so it tells them apart by the which argument, BUTTON_POSITIVE
 * or BUTTON_NEGATIVE. The dialog is created but not shown, and the caller calls show().
 */
package dialogbuilder

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Builds the screens' two-button dialogs on the given context.
 */
class ContextDialogBuilder(val context: Context) {
    fun build(title: String, message: String, positiveText: String, negativeText: String,
              listener: DialogInterface.OnClickListener): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, listener)
            .setNegativeButton(negativeText, listener)
            .create()
}
