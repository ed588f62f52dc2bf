package dialogaction

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

/**
 * The button action of a dialog shown over a screen that has nothing else to show: it closes the
 * dialog and finishes the screen it was built for.
 */
class ContextDialogBuilder(private val context: Context) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        (context as? Activity)?.finish()
    }
}
