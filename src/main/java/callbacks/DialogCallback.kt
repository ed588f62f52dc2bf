package callbacks

import android.content.DialogInterface

/**
 * Answer to a modal that only closes it, whichever button was tapped.
 */
object DialogCallback : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

    /** The same answer, under the name the alert category screen passes it by. */
    @JvmField
    val NONE: DialogInterface.OnClickListener = this
}
