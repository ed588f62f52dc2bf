/*
 * Dialog button listener that closes its dialog, whichever button was pressed.
 */
package app.travel.notification

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
